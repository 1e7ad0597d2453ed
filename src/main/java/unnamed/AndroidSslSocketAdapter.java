/*
 * Adapts SSL sockets that Android's platform SSLSockets helper supports to the SocketAdapter
 * contract. matchesSocket picks the sockets this adapter handles, configureTlsExtensions turns on
 * session tickets and sets the ALPN protocol list before the handshake, and getSelectedProtocol
 * reads the negotiated protocol afterwards. Socket factories are never matched, and no trust
 * manager is taken from them.
 */
package unnamed;

import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class AndroidSslSocketAdapter implements SocketAdapter {
    @Override // okhttp3.internal.platform.android.SocketAdapter
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        String applicationProtocol = sslSocket.getApplicationProtocol();
        // An absent and an empty ALPN result both mean no protocol was negotiated, so both become
        // null.
        if (applicationProtocol == null ? true : applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override // okhttp3.internal.platform.android.SocketAdapter
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override // okhttp3.internal.platform.android.SocketAdapter
    public final boolean isSupported() {
        Platform.Companion platformInfo = Platform.Companion;
        // Support is decided entirely by the Android 10 adapter's platform check.
        return Android10SocketAdapter.Companion.isSupported();
    }

    @Override // okhttp3.internal.platform.android.SocketAdapter
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        // Throws NullPointerException at once when the protocol list is null.
        protocols.getClass();
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true);
            // The SSLParameters object is edited separately and only takes effect once
            // setSSLParameters writes it back below.
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            Platform.Companion platformInfo = Platform.Companion;
            sslParameters.setApplicationProtocols((String[]) platformInfo.alpnProtocolNames(protocols).toArray(new String[0]));
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            // The platform's IllegalArgumentException leaves as an IOException, even though this
            // method does not declare it.
            throw sneakyThrow(new IOException("Android internal error", e));
        }
    }

    @Override // okhttp3.internal.platform.android.SocketAdapter
    public final X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        return null;
    }

    @Override // okhttp3.internal.platform.android.SocketAdapter
    public final boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
