/*
 * Holds an HTTP client's configuration in public mutable fields, with every default set by the
 * constructor. Each builder gets its own route database, connection pool, event-listener factory
 * and empty interceptor lists. The connection-spec and protocol lists are shared default values
 * instead. No method validates the fields, so they keep whatever values are assigned.
 */
package unnamed;

import okhttp3.internal.connection.RouteDatabase;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class ClientBuilder {
    public FailedRoutes dns;
    public SpacingTokens authenticator;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public long minimumMessageSize;
    public X509TrustManager trustManager;
    public SpacingTokens cookieJar;
    public List connectionSpecs;
    public int readTimeout;
    public int connectTimeout;
    public int writeTimeout;
    public RouteDatabase routeDatabase = new RouteDatabase();
    public TypedHolder connectionPool = new TypedHolder(10);
    /**
     * The interceptor lists are final, so they can only be changed in place and never swapped for
     * other lists.
     */
    public final ArrayList interceptors = new ArrayList<>();
    public final ArrayList networkInterceptors = new ArrayList<>();
    public ThrowHelpers eventListenerFactory = new ThrowHelpers(21);
    /**
     * Retrying after a connection failure is on unless a caller sets this to false.
     */
    public boolean retryOnConnectionFailure = true;
    public SpacingTokens proxyAuthenticator;
    public SpacingTokens connectionAuthenticator;
    public SocketFactory socketFactory;
    public List protocols;
    public HostnameChecker certificateChainCleaner;
    public CertificatePins certificatePinner;
    public SSLSocketFactory sslSocketFactory;
    public ProxySelector proxySelector;
    public CoverFiles hostnameVerifier;

    /**
     * Defaults: redirects followed, 10000 ms connect, read and write timeouts, minimum message
     * size 1024.
     */
    public ClientBuilder() {
        // The same DEFAULT value serves as both authenticator and cookie jar.
        SpacingTokens spacingTokens = this.authenticator = SpacingTokens.DEFAULT;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.proxyAuthenticator = SpacingTokens.EMPTY;
        this.connectionAuthenticator = SpacingTokens.SYSTEM;
        this.cookieJar = spacingTokens;
        SocketFactory factory = SocketFactory.getDefault();
        // getClass throws a NullPointerException if getDefault returned null, so the field is
        // never set to null here.
        factory.getClass();
        this.socketFactory = factory;
        // Both lists reference the NetClient default objects themselves rather than copies.
        this.connectionSpecs = NetClient.DEFAULT_CONNECTION_SPECS;
        this.protocols = NetClient.DEFAULT_PROTOCOLS;
        this.certificateChainCleaner = HostnameChecker.INSTANCE;
        this.certificatePinner = CertificatePins.DEFAULT;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.minimumMessageSize = 1024L;
    }
}
