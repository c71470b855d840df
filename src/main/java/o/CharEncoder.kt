package o

import android.content.Context
import android.util.Base64
import java.nio.CharBuffer
import java.util.Arrays

/**
 * Encodes a secret value for storage (o/StorageHelper.java keeps the value and its encoded form): Base64 of its
 * UTF-8 bytes, the temporary bytes wiped afterwards.
 */
object CharEncoder {
    @JvmStatic
    fun encode(context: Context, chars: CharArray): CharArray {
        val buffer = Charsets.UTF_8.encode(CharBuffer.wrap(chars))
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        Arrays.fill(buffer.array(), 0.toByte())
        val encoded = Base64.encode(bytes, Base64.NO_WRAP)
        Arrays.fill(bytes, 0.toByte())
        val result = CharArray(encoded.size) { encoded[it].toInt().toChar() }
        Arrays.fill(encoded, 0.toByte())
        return result
    }
}
