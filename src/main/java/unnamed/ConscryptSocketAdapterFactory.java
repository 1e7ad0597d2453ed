/*
 * Lets a deferred socket adapter pick the Conscrypt adapter: a socket matches only when the
 * Conscrypt platform is supported and the socket is a Conscrypt one, and create ignores its socket
 * and returns a new ConscryptSocketAdapter.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.platform.ConscryptPlatform;

public final class ConscryptSocketAdapterFactory implements DeferredSocketAdapter.Factory {
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return ConscryptPlatform.Companion.isSupported() && Conscrypt.isConscrypt(socket);
    }

    @Override
    public final SocketAdapter create(SSLSocket socket) {
        return new ConscryptSocketAdapter();
    }
}
