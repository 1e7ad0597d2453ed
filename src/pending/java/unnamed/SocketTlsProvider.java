/*
 * Supplies Android TLS hooks for OkHttp through PlatformInfo overrides. It builds a list of socket
 * adapters, keeping only the non-null ones that report support, and uses the first one that
 * matches a socket to configure TLS extensions and to read the selected protocol. It builds a
 * certificate chain cleaner from the trust manager, preferring X509TrustManagerExtensions, and
 * leaves cleartext permission to the platform network security policy.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;
import kotlin.collections.CollectionsKt;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

public final class SocketTlsProvider extends PlatformInfo {
    /**
     * Computed once when the class loads, from the same RenderLock check that the constructor
     * repeats.
     */
    public static final boolean enabled = RenderLock.isSupported();
    /**
     * The adapters keep the fixed order Android, Jdk9SocketAdapter, AlternateTlsAdapters,
     * FallbackTlsAdapters, minus those not supported; this order decides which adapter wins when
     * several match a socket.
     */
    public final ArrayList protocolProviders;

    public SocketTlsProvider() {
        // The Android adapter is only built when RenderLock reports support; a null entry is
        // skipped by the availability filter below.
        AndroidSslSocketAdapter androidAdapter = RenderLock.isSupported() ? new AndroidSslSocketAdapter() : null;
        DeferredSocketAdapter protocolProviderAdapter = new DeferredSocketAdapter(Jdk9SocketAdapter.factory);
        DeferredSocketAdapter protocolProviderAdapter2 = new DeferredSocketAdapter(AlternateTlsAdapters.factory);
        DeferredSocketAdapter protocolProviderAdapter3 = new DeferredSocketAdapter(FallbackTlsAdapters.factory);
        List elements = CollectionsKt.listOf(new SocketAdapter[]{androidAdapter, protocolProviderAdapter, protocolProviderAdapter2, protocolProviderAdapter3});
        Iterator it = elements.iterator();
        ArrayList filterList = new ArrayList();
        while (it.hasNext()) {
            Object next = it.next();
            if (next != null && ((SocketAdapter) next).isSupported()) {
                filterList.add(next);
            }
        }
        this.protocolProviders = filterList;
    }

    @Override // unnamed.PlatformInfo
    public final PixelFormatConverter createCertificateChainCleaner(X509TrustManager trustManager) {
        // The extensions constructor's IllegalArgumentException is caught and leads to the
        // CertChainBuilder fallback, built over the anchor finder for the same trust manager.
        X509TrustManagerExtensions x509TrustManagerExtensions;
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {
            x509TrustManagerExtensions = null;
        }
        AndroidCertChainCleaner androidCertChainCleaner = null;
        if (x509TrustManagerExtensions != null) {
            androidCertChainCleaner = new AndroidCertChainCleaner(trustManager, x509TrustManagerExtensions);
        }
        if (androidCertChainCleaner != null) {
            return androidCertChainCleaner;
        }
        return new CertChainBuilder(createAnchorFinder(trustManager));
    }

    @Override // unnamed.PlatformInfo
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List list) throws IOException, NoSuchMethodException {
        SocketAdapter socketAlpnSupport;
        // A null protocol list throws NullPointerException here, before any adapter is consulted.
        list.getClass();
        ArrayList arrayList = this.protocolProviders;
        int size = arrayList.size();
        int i = 0;
        // Scans for the first adapter whose matchesSocket accepts the socket; if none matches, the
        // socket is left unconfigured and no exception is raised.
        while (true) {
            if (i >= size) {
                socketAlpnSupport = null;
                break;
            }
            Object obj = arrayList.get(i);
            i++;
            socketAlpnSupport = (SocketAdapter) obj;
            if (socketAlpnSupport.matchesSocket(sslSocket)) {
                break;
            }
        }
        if (socketAlpnSupport != null) {
            socketAlpnSupport.configureTlsExtensions(sslSocket, hostname, list);
        }
    }

    @Override // unnamed.PlatformInfo
    public final String selectProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        SocketAdapter socketAlpnSupport;
        ArrayList arrayList = this.protocolProviders;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                socketAlpnSupport = null;
                break;
            }
            Object obj = arrayList.get(i);
            i++;
            socketAlpnSupport = (SocketAdapter) obj;
            if (socketAlpnSupport.matchesSocket(sslSocket)) {
                break;
            }
        }
        // The same first-match scan as above; the method returns null when no adapter matches.
        if (socketAlpnSupport != null) {
            return socketAlpnSupport.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override // unnamed.PlatformInfo
    public final boolean isCleartextTrafficPermitted(String hostname) {
        // A null hostname throws NullPointerException; otherwise the answer comes straight from
        // the platform NetworkSecurityPolicy for that host.
        hostname.getClass();
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
