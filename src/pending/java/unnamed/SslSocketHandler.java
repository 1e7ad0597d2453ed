package unnamed;

import javax.net.ssl.SSLSocket;

public final class SslSocketHandler implements SocketAdapterFactory {
    @Override // unnamed.SocketAdapterFactory
    public final boolean matchesSocket(SSLSocket sslSocket) {
        boolean enabled = ShapeTile.enabled;
        return false;
    }

    @Override // unnamed.SocketAdapterFactory
    public final SocketAlpnSupport create(SSLSocket sslSocket) {
        // Returns a new adapter without looking at the socket.
        return new SocketAlpnSupportImpl();
    }
}
