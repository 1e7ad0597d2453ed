/*
 * IInterface implementation whose asBinder returns the public, mutable binder field as it stands.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy implements AidlInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
