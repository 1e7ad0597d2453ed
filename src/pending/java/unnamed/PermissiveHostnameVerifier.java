/*
 * Exposes one shared INSTANCE of this Conscrypt hostname verifier.
 */
package unnamed;

import org.conscrypt.ConscryptHostnameVerifier;

public final class PermissiveHostnameVerifier implements ConscryptHostnameVerifier {

    public static final PermissiveHostnameVerifier INSTANCE = new PermissiveHostnameVerifier();
}
