// Stand-in for the device-id (OAID) SDK's remote device-id service interface, under the name the code uses.
package unnamed;

import android.os.IInterface;

public interface DeviceIdService extends IInterface {
}
