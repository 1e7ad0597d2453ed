// A random per-install device code (private prefs "device-code"), sent on register and with reports; no hardware identifier is read.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class DeviceCode {
   public static final DeviceCode INSTANCE = new DeviceCode();

   private DeviceCode() {
   }

   public static String get(Context context) {
      return INSTANCE.getDeviceCode(context);
   }

   public final synchronized String getDeviceCode(Context context) {
      SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("device-code", 0);
      String code = prefs.getString("code", null);
      if (code == null || code.length() != 32) {
         code = UUID.randomUUID().toString().replace("-", "");
         prefs.edit().putString("code", code).apply();
      }
      return code;
   }
}
