// The WeChat authorization waiting for WXEntryActivity: pending holds (state nonce, result receiver), supplier makes a fresh nonce.
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;

import kotlin.jvm.functions.Function0;

public final class Message2 {
   public volatile Object pending;
   public final Function0 supplier = new Function0() {
      @Override
      public Object invoke() {
         byte[] bytes = new byte[24];
         new SecureRandom().nextBytes(bytes);
         return Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
      }
   };
}
