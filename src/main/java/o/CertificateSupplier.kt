package o

import java.security.cert.Certificate
import kotlin.jvm.internal.Lambda

/**
 * Supplies the cleaned peer certificate chain for the host of the given address.
 */
internal class CertificateSupplier(private val pinning: CertificatePinning,
                                   private val handshake: HandshakeInfo,
                                   private val address: ServerAddress) : Lambda<List<Certificate>>(0),
    () -> List<Certificate> {
    override fun invoke(): List<Certificate> {
        // Throws if no certificate cleaner is set; the chain is cleaned for the URL's host, not
        // the full address.
        return pinning.certificateCleaner!!.clean(handshake.peerCertificates.get(), address.url.host)
    }
}
