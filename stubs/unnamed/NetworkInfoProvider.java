// Stand-in for the device-id (OAID) SDK's network lookup, under the name the code uses: kind 1 answers the active NetworkInfo.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.Callable;

public final class NetworkInfoProvider implements Callable {
    public final Context context;
    public final int kind;

    public NetworkInfoProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (this.context == null || this.kind != 1) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService("connectivity");
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
