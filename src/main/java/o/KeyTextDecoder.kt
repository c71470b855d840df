package o

import android.util.Base64

/** A key's text form made bytes again (o/CryptoUtil.java's decodePublicKey): its Base64. */
object KeyTextDecoder {
    @JvmStatic
    fun decode(encodedKey: String): ByteArray = Base64.decode(encodedKey, Base64.DEFAULT)
}
