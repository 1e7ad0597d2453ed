// Identifying header of the diagnostics uploads: the device code (X-Device-Code), as the update check sends it.
package unnamed;

import android.content.Context;
import java.net.HttpURLConnection;

public final class ClientHeaders {
   public static final ClientHeaders INSTANCE = new ClientHeaders();

   public static void apply(HttpURLConnection connection, Context context) {
      connection.setRequestProperty("X-Device-Code", DeviceCode.get(context));
   }
}
