package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

/**
 * Adapts only Conscrypt sockets, and only when Conscrypt is present at runtime.
 */
public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean isSupported(SSLSocket socket) {
        return ConscryptAvailability.available && Conscrypt.isConscrypt(socket);
    }

    @Override
    public final PlatformSocketAdapter create(SSLSocket socket) {
        // The adapter carries no per-socket state, so the socket argument is not used.
        return new ConscryptAdapter();
    }
}
