/*
 * Builds a verified certificate chain starting from the first certificate offered. On each step
 * the anchor finder is asked for a trusted certificate matching the chain's last entry. When it
 * returns null, the remaining offered certificates are searched for one whose subject matches the
 * issuer and whose key verifies the signature. The chain is returned once a self-signed trusted
 * certificate verifies, or once no further signer exists after a trusted one was reached. Any
 * other outcome throws SSLPeerUnverifiedException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import okhttp3.internal.tls.CertificateChainCleaner;
import kotlin.jvm.internal.Intrinsics;

public final class CertChainBuilder extends CertificateChainCleaner {
    public final CertificateTransformer anchorFinder;

    public CertChainBuilder(CertificateTransformer anchorFinder) {
        super();
        // getClass() here is only a null check: a null anchor finder throws NullPointerException
        // before the field is set.
        anchorFinder.getClass();
        this.anchorFinder = anchorFinder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CertChainBuilder)) {
            return false;
        }
        // Two builders are equal exactly when their anchor finders are equal, and hashCode below
        // uses the same field so the two stay consistent.
        return Intrinsics.areEqual(((CertChainBuilder) o).anchorFinder, this.anchorFinder);
    }

    @Override
    public final int hashCode() {
        return this.anchorFinder.hashCode();
    }

    @Override
    public final List clean(List certificates, String hostname) {
        try {
            certificates.getClass();
            hostname.getClass();
            // The offered list is copied into a deque so used signers can be removed without
            // touching the caller's list; an empty list makes removeFirst throw
            // NoSuchElementException.
            var queue = new ArrayDeque(certificates);
            var chain = new ArrayList();
            Object first = queue.removeFirst();
            first.getClass();
            chain.add(first);
            // Becomes true once any pass has reached a trusted certificate; it decides whether
            // running out of signers is an error or a normal end.
            boolean signedActualCert = false;
            // Walk up the issuers until a self-signed trusted certificate ends the chain.
            outer:
            for (int i = 0; i < 9; i++) {
                // Each pass looks only at the chain's newest entry. After 9 passes without
                // finishing, the loop ends in the "too long" exception.
                Object last = chain.get(chain.size() - 1);
                last.getClass();
                var x509Certificate = (X509Certificate) last;
                // A null result means the last entry is not known as trusted, so its signer must
                // come from the offered certificates.
                X509Certificate trustedCert = this.anchorFinder.transformCertificate(x509Certificate);
                if (trustedCert == null) {
                    Iterator iterator = queue.iterator();
                    iterator.getClass();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        next.getClass();
                        X509Certificate signingCert = (X509Certificate) next;
                        // A name match alone is not enough: the signature must verify with the
                        // candidate's public key. A failed verify is swallowed, and the search
                        // moves on to the next candidate with the same name.
                        if (Intrinsics.areEqual(x509Certificate.getIssuerDN(), signingCert.getSubjectDN())) {
                            try {
                                x509Certificate.verify(signingCert.getPublicKey());
                                // Removing the used signer keeps it from being matched twice, and
                                // continue outer restarts the walk from the newly added
                                // certificate.
                                iterator.remove();
                                chain.add(signingCert);
                                continue outer;
                            } catch (GeneralSecurityException ignored) {
                            }
                        }
                    }
                    // With no trusted certificate ever reached this is fatal; otherwise the chain
                    // gathered so far is returned as is.
                    if (!signedActualCert) {
                        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509Certificate);
                    }
                    return chain;
                }
                // A lone leaf that equals its own trusted match is not added again. Example:
                // offered [A], and A is trusted as itself, so the chain stays [A].
                if (chain.size() > 1 || !x509Certificate.equals(trustedCert)) {
                    chain.add(trustedCert);
                }
                // A trusted certificate ends the chain only if it is self-issued and its own
                // public key verifies it; if verification fails, the walk continues from it.
                if (Intrinsics.areEqual(trustedCert.getIssuerDN(), trustedCert.getSubjectDN())) {
                    try {
                        trustedCert.verify(trustedCert.getPublicKey());
                        return chain;
                    } catch (GeneralSecurityException ignored) {
                    }
                }
                signedActualCert = true;
            }
            throw new SSLPeerUnverifiedException("Certificate chain too long: " + chain);
        } catch (Throwable thrown) {
            // Every failure, including the checked SSLPeerUnverifiedException, leaves the method
            // unchanged even though clean declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass the compiler; the RuntimeException
        // return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
