/*
 * Indexes certificates by subject name. For a given certificate it returns the indexed certificate
 * whose subject matches the given one's issuer and whose public key verifies its signature.
 * Equality and hashing follow the index map.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;
import kotlin.jvm.internal.Intrinsics;

public final class CertificateIndex implements CertificateTransformer {
	/**
	 * Maps each subject X500Principal to a LinkedHashSet of the certificates with that subject, in
	 * argument order; an equal certificate passed twice is stored once.
	 */
	public final LinkedHashMap certificatesBySubject;

	public CertificateIndex(X509Certificate... certificates) {
		LinkedHashMap res = new LinkedHashMap();
		for (X509Certificate element : certificates) {
			X500Principal subjectPrincipal = element.getSubjectX500Principal();
			Set subjectSet = (Set) res.get(subjectPrincipal);
			if (subjectSet == null) {
				subjectSet = new LinkedHashSet();
				res.put(subjectPrincipal, subjectSet);
			}

			subjectSet.add(element);
		}

		this.certificatesBySubject = res;
	}

	@Override
	public final X509Certificate transformCertificate(X509Certificate certificate) {
		// The lookup goes by issuer name first, so only certificates whose subject matches are
		// tried; when none match, the result is null.
		X500Principal issuer = certificate.getIssuerX500Principal();
		Set candidates = (Set) this.certificatesBySubject.get(issuer);
		Object match = null;
		if (candidates == null) {
			return null;
		}

		for (Object candidate : candidates) {
			X509Certificate signer = (X509Certificate) candidate;
			try {
				// verify throws when the key does not match the signature, and any exception moves
				// on to the next candidate. The first candidate that verifies is returned, or null
				// if none does.
				certificate.verify(signer.getPublicKey());
				match = candidate;
			} catch (Exception e) {
				continue;
			}
			break;
		}

		return (X509Certificate) match;
	}

	@Override
	public final boolean equals(Object other) {
		boolean result;
		if (other != this) {
			label34: {
				if (other instanceof CertificateIndex) {
					CertificateIndex source = (CertificateIndex) other;
					if (Intrinsics.areEqual(source.certificatesBySubject, certificatesBySubject)) {
						break label34;
					}
				}

				result = false;
				return result;
			}
		}

		result = true;
		return result;
	}

	@Override
	public final int hashCode() {
		return this.certificatesBySubject.hashCode();
	}
}
