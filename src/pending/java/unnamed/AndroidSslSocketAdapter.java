package unnamed;

import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * ALPN support through the platform SSLSockets API.
 */
public final class AndroidSslSocketAdapter implements SocketAlpnSupport {
    @Override // unnamed.SocketAlpnSupport
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        String applicationProtocol = sslSocket.getApplicationProtocol();
        // An empty protocol means none was negotiated, so it is reported as null like a missing
        // one.
        if (applicationProtocol == null ? true : applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override // unnamed.SocketAlpnSupport
    public final boolean isSupported(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override // unnamed.SocketAlpnSupport
    public final boolean isAvailable() {
        PlatformInfo platformInfo = PlatformInfo.INSTANCE;
        return AndroidCompat.isAlpnAvailable();
    }

    @Override // unnamed.SocketAlpnSupport
    public final void setProtocols(SSLSocket sslSocket, String hostname, List protocols) throws IOException {
        protocols.getClass();
        try {
            // Session tickets are enabled for every socket that gets protocols set.
            SSLSockets.setUseSessionTickets(sslSocket, true);
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            PlatformInfo platformInfo = PlatformInfo.INSTANCE;
            // The protocol list is filtered before being set on the parameters.
            sslParameters.setApplicationProtocols((String[]) AndroidCompat.filterProtocols(protocols).toArray(new String[0]));
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            throw new IOException("Android internal error", e);
        }
    }
}
