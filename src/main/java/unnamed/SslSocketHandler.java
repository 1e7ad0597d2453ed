/*
 * OkHttp deferred socket adapter factory that answers false to matchesSocket for every socket and
 * returns a new BouncyCastleSocketAdapter when create is called.
 */
package unnamed;

import javax.net.ssl.SSLSocket;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.platform.BouncyCastlePlatform;

public final class SslSocketHandler implements DeferredSocketAdapter.Factory {
    @Override // okhttp3.internal.platform.android.DeferredSocketAdapter.Factory
    public final boolean matchesSocket(SSLSocket sslSocket) {
        boolean enabled = BouncyCastlePlatform.Companion.isSupported();
        return false;
    }

    @Override // okhttp3.internal.platform.android.DeferredSocketAdapter.Factory
    public final SocketAdapter create(SSLSocket sslSocket) {
        // The socket argument is not consulted; each call gets its own adapter.
        return new BouncyCastleSocketAdapter();
    }
}
