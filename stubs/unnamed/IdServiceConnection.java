// Stand-in for the device-id (OAID) SDK's service connection, under the name the code uses: hands the bound service's binder to the waiting caller.
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class IdServiceConnection implements ServiceConnection {
    public final int kind;
    public final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);

    public IdServiceConnection(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        this.binders.offer(service);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }

    public final IBinder awaitBinder() throws InterruptedException {
        IBinder binder = this.binders.poll(3L, TimeUnit.SECONDS);
        if (binder == null) {
            throw new IllegalStateException("service not connected");
        }
        return binder;
    }
}
