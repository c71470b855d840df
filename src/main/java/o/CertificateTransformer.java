/*
 * Declares a single hook that maps one X.509 certificate to another.
 */
package o;

import java.security.cert.X509Certificate;

public interface CertificateTransformer {
    X509Certificate transform(X509Certificate orignialCertificate);
}
