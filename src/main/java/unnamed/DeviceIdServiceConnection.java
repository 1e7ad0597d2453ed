/*
 * ServiceConnection that hands a bound service's binder to a DeviceIdClient as an AidlInterface
 * and clears it again on disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class DeviceIdServiceConnection implements ServiceConnection {
    public final DeviceIdClient listener;

    public DeviceIdServiceConnection(DeviceIdClient listener) {
        this.listener = listener;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName componentName, IBinder binder) {
        DeviceIdClient listener = this.listener;
        int stubValue = DeviceIdStub.value;
        AidlInterface service;
        if (binder == null) {
            service = null;
        } else {
            // If the binder is in this process and already implements AidlInterface, it is used
            // directly; otherwise, including when the local object has another type, calls go
            // through a BinderProxy that wraps the raw binder.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof AidlInterface)) {
                BinderProxy proxy = new BinderProxy();
                proxy.binder = binder;
                service = proxy;
            } else {
                service = (AidlInterface) queryLocalInterface;
            }
        }
        // A null binder leaves the client's service null, the same state as after a disconnect.
        listener.service = service;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.listener.service = null;
    }
}
