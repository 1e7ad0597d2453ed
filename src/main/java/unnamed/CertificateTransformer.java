/*
 * A single-method contract that maps one X509Certificate to a replacement certificate.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateTransformer {
    X509Certificate transformCertificate(X509Certificate x509Certificate);
}
