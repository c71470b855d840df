package o

/**
 * A form field that can be filled from a scanned QR code; its code names the field to the [QrPresenter].
 */
interface QrRequest {
    fun code(): String
}
