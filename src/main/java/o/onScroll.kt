package o

import app.QrFields
import com.ixvoza.mpesa.network.logic.entities.QrCodeData

/**
 * The payment bodies' identifier helper (o/AutoCallback.java, o/RemoteCallService.kt), written from their calls
 * (DEVELOPERS.md step 3): a phone number as a message carries it (its digits, o.Identifiers.normalize), and the payer
 * identifier of a scanned QR code (app.QrFields.identifier, as app/BillPaymentRequest.java takes it; empty when the
 * code names none, as app.RequestUtils.encode writes a missing one).
 */
object onScroll {
    @JvmStatic
    fun RemoteActionCompatParcelizer(number: String?): String? = Identifiers.normalize(number)

    @JvmStatic
    fun deriveKey(qrCodeData: QrCodeData?): String = QrFields.identifier(qrCodeData?.qrCodeData) ?: ""
}
