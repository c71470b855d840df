/*
 * Wraps a nullable string as a value object whose equality, hash and name all come from that
 * string, while toString prepends a prefix produced at runtime by decode. Decode runs each input
 * char through a reflectively loaded method that reads and updates a shared DecoderState, XORs the
 * result with a mask, and then calls a second cached method to move the state on. Both methods are
 * cached in ReflectionCache.methods under fixed integer keys, and methodName builds the name used
 * for the first lookup.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.math.sign

/**
 * Identifies a remote call point by its value.
 */
class ServerRemoteCallPoint(private val value: String? = null) {
    @get:JvmName("getName")
    val name: String?
        get() = value

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return (other is ServerRemoteCallPoint) && value == other.value
    }

    /**
     * A null value hashes to 0, which matches equals treating any two null-valued instances as
     * equal.
     */
    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String {
        // lastIndexOf on an empty string finds nothing and returns -1, so the key passed to decode
        // is 43517.
        val prefix = decode(TextUtils.lastIndexOf("", '0') + 43518, charArrayOf())
        return StringBuilder().append(prefix.intern()).append(value).append(')').toString()
    }

    companion object {

        @JvmField
        val NAME_BYTES = byteArrayOf()

        const val DECODE_MASK = 48

        /**
         * Combined with a fixed constant to form the XOR mask used on each decoded value, so
         * changing it changes every later decode.
         */
        private var keyMask = -8789019318355752665L

        /**
         * Decodes [encoded] one char at a time through the reflective helpers in [ReflectionCache].
         */
        private fun decode(key: Int, encoded: CharArray): String {
            // The same state object is passed as both arguments to the reflective calls, and
            // nothing in this method increments state.index, so both loops rely on the advance
            // call to end.
            val state = DecoderState()
            state.key = key
            val length = encoded.size
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                // The position is captured before the reflective call, because that call receives
                // the state and may change index.
                val position = state.index
                val encodedChar = encoded[state.index]
                val decodedValue = try {
                    // Loading the class and resolving the method happens only on a cache miss, so
                    // later chars and later calls reuse the cached Method.
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 3,
                            (39134 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 233
                        ) as Class<*>
                        method = owner.getMethod(
                            methodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    (method as Method).invoke(null, encodedChar.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions, so this rethrows the underlying cause
                    // when there is one.
                    throw e.cause ?: e
                }
                decoded[position] = decodedValue xor (keyMask xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    advanceMethod(
                        Drawable.resolveOpacity(0, 0) + 41,
                        (1 - SystemClock.uptimeMillis().sign).toChar(),
                        -16775509 - Color.rgb(0, 0, 0)
                    ).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val chars = CharArray(length)
            // The first pass leaves index at the end, so it is reset before the second pass.
            state.index = 0
            while (state.index < encoded.size) {
                // Only the low 16 bits of each decoded long survive the conversion to a char.
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    advanceMethod(
                        42 - ViewConfiguration.getZoomControlsTimeout().sign,
                        TextUtils.getOffsetBefore("", 0).toChar(),
                        SystemClock.uptimeMillis().sign + 1706
                    ).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * Looks up (and caches) the method that moves the decoder state to the next char.
         */
        private fun advanceMethod(first: Int, second: Char, third: Int): Method {
            // The arguments are used only on a cache miss, so later calls ignore them.
            var method = ReflectionCache.methods.get(1149731116)
            if (method == null) {
                method = (ReflectionCache.loadClass(first, second, third) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1149731116, method)
            }
            return method as Method
        }

        /**
         * Builds a reflective method name from [NAME_BYTES].
         */
        private fun methodName(first: Int, second: Int, third: Int): String {
            // For methodName(0, 0, 0), current is 111, length is 1 and last is 0, so one byte is
            // written and the method returns before reading NAME_BYTES.
            var current = 111 - first * 2
            val length = 1 - third * 4
            var position = second * 3 + 4
            val source = NAME_BYTES
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = current.toByte()
                val next = index + 1
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous byte minus the next source byte, starting at
                // position 4 + 3 * second.
                current -= source[position]
                position++
                index = next
            }
        }
    }
}
