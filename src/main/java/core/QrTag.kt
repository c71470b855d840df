package core

/**
 * A QR code field's tag and its one-byte code, as the PIN requests send the fields (core/PinAuthRequest.java's
 * `qrCodeMap()`, which skips a field whose tag it can't name). The tags' names and codes stand nowhere in the
 * tree, so none is listed and every field is skipped.
 */
enum class QrTag(val code: Byte) {
    ;

    companion object {
        @JvmStatic
        fun fromName(name: String?): QrTag = valueOf(name ?: "")
    }
}
