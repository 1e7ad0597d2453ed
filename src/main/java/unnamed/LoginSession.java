// Holds the single pending QQ authorization (QqSdk.store); QQAuthActivity checks it with isValid and reports to it once with complete.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoginSession {
   public static final long TIMEOUT_MS = 600000L;
   public static final LoginSession state = new LoginSession();
   public volatile PendingLogin current;
   public final Function0 supplier = new Function0() {
      @Override
      public Object invoke() {
         return SystemClock.elapsedRealtime() + TIMEOUT_MS;
      }
   };

   public static boolean isValid(String requestId) {
      synchronized (state) {
         PendingLogin pending = state.current;
         return requestId != null && pending != null && requestId.equals(pending.requestId) && pending.expiresAt > SystemClock.elapsedRealtime();
      }
   }

   public static void complete(String requestId, LoginResult result) {
      final PendingLogin pending;
      synchronized (state) {
         pending = state.current;
         if (requestId == null || pending == null || !requestId.equals(pending.requestId)) {
            return;
         }
         state.current = null;
      }
      final Function1 callback = pending.callback;
      if (callback == null) {
         return;
      }
      final LoginResult delivered = pending.expiresAt > SystemClock.elapsedRealtime() ? result : new AuthFailure("QQ 授权已超时，请重新发起");
      if (Looper.myLooper() == Looper.getMainLooper()) {
         callback.invoke(delivered);
      } else {
         new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
               callback.invoke(delivered);
            }
         });
      }
   }
}
