// Stand-in for the open-id SDK's client, under the name the code uses: no open-id service is reachable here, so the service stays null and a query answers "".
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

public final class OpenIdClient {
    public final Object lock = new Object();
    public final OpenIdConnection connection = new OpenIdConnection(this);
    public OpenIdService service;
    public IBinder binder;

    public final String queryOpenId(Context context) throws RemoteException {
        return "";
    }
}
