// URL checks for the account client.
package unnamed;

public final class UrlUtils {
   public static final UrlUtils INSTANCE = new UrlUtils();

   private UrlUtils() {
   }

   public static boolean isSecure(String url) {
      return url != null && url.regionMatches(true, 0, "https://", 0, 8);
   }
}
