// Stand-in for the device-id (OAID) SDK's binder stub, under the name the code uses: wraps a binder in the client proxy.
package unnamed;

import android.os.IBinder;

public final class DeviceIdServiceStub {
    public static DeviceIdService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        DeviceIdServiceProxy proxy = new DeviceIdServiceProxy();
        proxy.remote = binder;
        return proxy;
    }
}
