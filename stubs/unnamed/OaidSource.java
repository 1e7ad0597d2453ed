// Stand-in for the device-id (OAID) SDK's provider interface, under the name the code uses.
package unnamed;

import android.content.Context;

public interface OaidSource {
    String getOaid(Context context);
}
