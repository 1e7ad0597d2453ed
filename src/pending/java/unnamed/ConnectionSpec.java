/*
 * Describes how a connection is secured, as arrays of Java cipher-suite and protocol names plus
 * two flags, with preset instances built in the static block through SpecBuilder and a direct
 * constructor used for CLEARTEXT. The getters turn the stored names back into immutable typed
 * lists, and isCompatible checks the stored names against an SSLSocket's enabled protocols and
 * suites. When tls is false, equals, hashCode and toString ignore the arrays and extension flag,
 * so all such specs behave as one value.
 */
package unnamed;

import okhttp3.internal.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

import okhttp3.CipherSuite;
import okhttp3.TlsVersion;

public final class ConnectionSpec {
    public static final ConnectionSpec CLEARTEXT;
    public static final ConnectionSpec COMPATIBLE_TLS;
    public static final ConnectionSpec MODERN_TLS;
    /**
     * Java names of the allowed cipher suites, in the order given; null lifts the restriction in
     * isCompatible.
     */
    public final String[] cipherSuites;
    public final boolean supportsTlsExtensions;
    /**
     * When false, isCompatible returns false before any array is read.
     */
    public final boolean tls;
    /**
     * Java protocol names such as "TLSv1.2"; null matches any socket in isCompatible.
     */
    public final String[] tlsVersions;

    static {
        // The first nine entries of both arrays are identical; the second array appends seven CBC,
        // plain-RSA and 3DES suites, giving sixteen in all.
        final CipherSuite[] cipherSuiteArr = {CipherSuite.TLS_AES_128_GCM_SHA256, CipherSuite.TLS_AES_256_GCM_SHA384, CipherSuite.TLS_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256};
        final CipherSuite[] cipherSuiteArr2 = {CipherSuite.TLS_AES_128_GCM_SHA256, CipherSuite.TLS_AES_256_GCM_SHA384, CipherSuite.TLS_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_3DES_EDE_CBC_SHA};
        SpecBuilder restrictedBuilder = new SpecBuilder();
        // The copy length equals the array length, so the builder gets a full fresh copy rather
        // than the local array.
        restrictedBuilder.cipherSuites(Arrays.copyOf(cipherSuiteArr, 9));
        restrictedBuilder.tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2);
        restrictedBuilder.supportsTlsExtensions = true;
        restrictedBuilder.build();
        SpecBuilder specBuilder = new SpecBuilder();
        specBuilder.cipherSuites(Arrays.copyOf(cipherSuiteArr2, 16));
        specBuilder.tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2);
        specBuilder.supportsTlsExtensions = true;
        // MODERN_TLS and COMPATIBLE_TLS share the sixteen suites and differ only in versions: the
        // compatible one also accepts TLS 1.1 and 1.0.
        MODERN_TLS = specBuilder.build();
        SpecBuilder specBuilder2 = new SpecBuilder();
        specBuilder2.cipherSuites(Arrays.copyOf(cipherSuiteArr2, 16));
        specBuilder2.tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0);
        specBuilder2.supportsTlsExtensions = true;
        COMPATIBLE_TLS = specBuilder2.build();
        // Both arrays are null and both flags false.
        CLEARTEXT = new ConnectionSpec(false, false, null, null);
    }

    /**
     * Arguments map in order to tls, supportsTlsExtensions, cipherSuites and tlsVersions; the
     * arrays are kept as passed, not copied here.
     */
    public ConnectionSpec(boolean z, boolean z2, String[] strArr, String[] strArr2) {
        this.tls = z;
        this.supportsTlsExtensions = z2;
        this.cipherSuites = strArr;
        this.tlsVersions = strArr2;
    }

    /**
     * A null list means every suite the socket enables is allowed, as toString shows with "[all
     * enabled]".
     */
    public final List getCipherSuites() {
        String[] strArr = this.cipherSuites;
        if (strArr == null) {
            return null;
        }
        // Each name is converted in array order, so the list mirrors the stored order.
        ArrayList arrayList = new ArrayList(strArr.length);
        for (String str : strArr) {
            arrayList.add(CipherSuite.forJavaName(str));
        }
        return Util.toImmutableList(arrayList);
    }

    public final boolean isCompatible(SSLSocket sSLSocket) {
        String[] strArr;
        // A spec without TLS never fits. A null version or suite list counts as a match; otherwise
        // it needs at least one name in common with the socket's enabled list.
        if (!this.tls || ((strArr = this.tlsVersions) != null && !Util.hasIntersection(strArr, sSLSocket.getEnabledProtocols(), ComparableOrder.ASCENDING))) {
            return false;
        }
        String[] strArr3 = this.cipherSuites;
        // Suites are compared by CipherSuite name order, versions by plain ascending order.
        // Example: a spec allowing TLSv1.3 and TLSv1.2 fits a socket that enables only TLSv1.2,
        // because one name overlaps.
        return strArr3 == null || Util.hasIntersection(strArr3, sSLSocket.getEnabledCipherSuites(), CipherSuite.Companion.getORDER_BY_NAME$okhttp());
    }

    /**
     * Same null rule and conversion as getCipherSuites, using TlsVersion names instead.
     */
    public final List getTlsVersions() {
        String[] strArr = this.tlsVersions;
        if (strArr == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(strArr.length);
        for (String str : strArr) {
            arrayList.add(TlsVersion.Companion.forJavaName(str));
        }
        return Util.toImmutableList(arrayList);
    }

    public final boolean equals(Object obj) {
        // The instanceof test runs first, so a null argument returns false.
        if (!(obj instanceof ConnectionSpec)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Arrays.equals compares element by element in order, so the same suites listed in a
        // different order make two specs unequal.
        ConnectionSpec connectionSpec = (ConnectionSpec) obj;
        boolean z = connectionSpec.tls;
        boolean z2 = this.tls;
        if (z2 != z) {
            return false;
        }
        // Two non-TLS specs are always equal, whatever their arrays hold, which matches hashCode
        // returning 17 for them.
        return !z2 || (Arrays.equals(this.cipherSuites, connectionSpec.cipherSuites) && Arrays.equals(this.tlsVersions, connectionSpec.tlsVersions) && this.supportsTlsExtensions == connectionSpec.supportsTlsExtensions);
    }

    public final int hashCode() {
        if (!this.tls) {
            return 17;
        }
        String[] strArr = this.cipherSuites;
        // 527 is 17 * 31, so the hash keeps folding in each field with 31.
        int hashCode = 527 + (strArr != null ? Arrays.hashCode(strArr) : 0);
        String[] strArr2 = this.tlsVersions;
        // A false supportsTlsExtensions adds 1 and a true one adds 0.
        return (((hashCode * 31) + (strArr2 != null ? Arrays.hashCode(strArr2) : 0)) * 31) + (!this.supportsTlsExtensions ? 1 : 0);
    }

    public final String toString() {
        if (!this.tls) {
            // Only the TLS flag is shown here, matching equals, which treats all non-TLS specs as
            // equal.
            return "ConnectionSpec()";
        }
        return "ConnectionSpec(cipherSuites=" + Objects.toString(getCipherSuites(), "[all enabled]") + ", tlsVersions=" + Objects.toString(getTlsVersions(), "[all enabled]") + ", supportsTlsExtensions=" + this.supportsTlsExtensions + ")";
    }
}
