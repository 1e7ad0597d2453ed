/*
 * Network callback that, once a network becomes available, sends a stored HTTP request over it:
 * url, method, headers and body. It sends only if that network has cellular transport, and only
 * records a tagged message through WatermarkRenderer.refreshSettings on any other network. The
 * request runs as an HttpRequestTask on BackgroundExecutor, with a BridgeCallback built around
 * this object. Any throwable is caught and its stack trace logged, so nothing propagates back to
 * ConnectivityManager.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.HashMap;

public final class ChinaMobileNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final MobileNetworkBridge bridge;
    public final ConnectivityManager connectivityManager;
    public final String url;
    public final String method;
    public final HashMap headers;
    public final String body;

    public ChinaMobileNetworkCallback(MobileNetworkBridge bridge,
            ConnectivityManager manager,
            String url,
            String method,
            HashMap map,
            String str3) {
        this.bridge = bridge;
        this.connectivityManager = manager;
        this.url = url;
        this.method = method;
        this.headers = map;
        this.body = str3;
    }

    @Override
    public final void onAvailable(Network network) {
        // Records the callback under the "mspl" tag before the transport check.
        WatermarkRenderer.refreshSettings("mspl", "AlipayChinaMobileBridge checkNetworkAndRequest onAvailable");
        try {
            // 0 is the cellular transport
            if (this.connectivityManager.getNetworkCapabilities(network).hasTransport(0)) {
                BridgeCallback callback = new BridgeCallback(this, false, this, 5);
                WatermarkRenderer.refreshSettings("mspl", "AlipayChinaMobileBridge sendNetworkAsync");
                // The HTTP exchange runs on the background executor, not on the connectivity
                // callback thread.
                BackgroundExecutor.execute(new HttpRequestTask(this.bridge, network, this.url, this.method, this.headers, this.body, callback));
                return;
            }
            WatermarkRenderer.refreshSettings("mspl", "AlipayChinaMobileBridge sendNetworkByWifiBridge net error ");
        } catch (Throwable th) {
            WatermarkRenderer.logStackTrace(th);
        }
    }
}
