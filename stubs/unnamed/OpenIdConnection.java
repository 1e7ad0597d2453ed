// Stand-in for the open-id SDK's service connection, under the name the code uses: keeps the bound binder on its client and wakes the waiting caller.
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class OpenIdConnection implements ServiceConnection {
    public final OpenIdClient client;

    public OpenIdConnection(OpenIdClient client) {
        this.client = client;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (this.client.lock) {
            this.client.binder = service;
            this.client.lock.notifyAll();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.client.service = null;
        this.client.binder = null;
    }
}
