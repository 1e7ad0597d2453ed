// The app's QQ sign-in entry points: whether the QQ SDK is present and configured, the pending-login store, and ending a pending login with an error.
package unnamed;

public final class QqSdk {
   public static final String APP_ID = "YOUR_QQ_APP_ID";
   public static final LoginSession store = LoginSession.state;

   private QqSdk() {
   }

   public static boolean isAvailable() {
      if (APP_ID.trim().length() <= 0) {
         return false;
      }
      try {
         Class.forName("com.tencent.tauth.Tencent", false, QqSdk.class.getClassLoader());
         return true;
      } catch (Throwable e) {
         return false;
      }
   }

   public static void finishWithError(String requestId, LoginResult failure) {
      LoginSession.complete(requestId, failure);
   }
}
