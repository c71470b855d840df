/*
 * Builds a DecimalFormat for amounts. The pattern text comes from decoding a character array
 * through decryptString, while the fraction-digit limit and the separator characters come from
 * AmountFormatter. Decoding runs each character through helper methods that are looked up by
 * reflection once and kept in ReflectionCache.methodCache under fixed integer ids. The helper
 * result is then XORed with a mask built from cipherKey. cipherKey is set by initCipherKey in the
 * companion initializer, so it holds its value before createFormat can run, and a CipherState
 * object carries the key and current index between decryptString and the helpers.
 */
package o

import app.AmountFormatter
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.util.Pair
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.sign

class NumberFormatter : FormatterBase() {
    companion object {
        /**
         * Half of the XOR mask applied to each decoded character; it stays zero until
         * initCipherKey runs, which the companion initializer does first.
         */
        private var cipherKey: Long = 0L

        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val methodNameSeed: Int = 224

        private var branchCounter: Int = 0
        private var branchState: Int = 1
        private var flowCounter: Int = 0
        private var flowState: Int = 1

        /**
         * initCipherKey is called before anything else so that cipherKey holds its value by the
         * time any decoding happens.
         */
        init {
            initCipherKey()
            ExpandableListView.getPackedPositionForChild(0, 0)
            val step = flowState + 11
            flowCounter = step % 128
            val parity = step % 2
        }

        @JvmStatic
        fun createFormat(decimals: String): Pair<DecimalFormat, Int> {
            val fractionDigits = AmountFormatter.fractionDigitsOf(decimals)
            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // sign yields -1, 0 or 1, so the decoding key always lies between 7455 and 7457.
            val key = keyTimeout.sign + 7456
            val encrypted = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decryptString(key, encrypted, result)
            // The decoded pattern is interned; the DecimalFormat constructor throws
            // IllegalArgumentException if the decoded text is not a valid pattern.
            val pattern = (result[0] as String).intern()
            val format = DecimalFormat(pattern)
            // These limits are set after the pattern, so they override whatever digit counts the
            // pattern itself declares.
            format.minimumFractionDigits = 0
            format.maximumFractionDigits = fractionDigits
            // Only the two separators are overridden; every other symbol keeps the default-locale
            // value of a new DecimalFormatSymbols.
            val symbols = DecimalFormatSymbols()
            symbols.decimalSeparator = AmountFormatter.readDecimalSeparator()
            symbols.groupingSeparator = AmountFormatter.readGroupingSeparator()
            format.decimalFormatSymbols = symbols
            val pair = Pair(format, fractionDigits)
            val step = flowState + 95
            flowCounter = step % 128
            val parity = step % 2
            return pair
        }

        // Decrypts the given chars into out[0]; helper methods are resolved reflectively and cached by id
        private fun decryptString(key: Int, encrypted: CharArray, out: Array<Any?>) {
            // The same state object goes to every helper call, so the helpers can read the key and
            // move the index. Nothing in this method increments state.index inside the loops, so
            // each loop ends only when the second helper advances it.
            val state = CipherState()
            state.key = key
            val length = encrypted.size
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < encrypted.size) {
                val step = branchState + 3
                branchCounter = step % 128
                val parity = step % 2
                val position = state.index
                val c = encrypted[state.index]
                // The first helper takes the character code plus the state twice and must return a
                // Long, otherwise the cast throws ClassCastException.
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // On a cache miss the class is loaded and the method resolved, then stored
                    // under the id, so later characters and later calls skip the reflective
                    // lookup.
                    var method = ReflectionCache.methodCache.get(-551805195)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            2 - ImageFormat.getBitsPerPixel(0),
                            (android.os.Process.getGidForName("") + 39135).toChar(),
                            View.resolveSize(0, 0) + 233
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameOffset = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed.toInt(), nameOffset, nameOffset, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the helper's own exception; rethrowing the cause surfaces
                    // that exception to the caller, and the wrapper itself is rethrown only when
                    // it has no cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Each helper result is XORed with the same mask, cipherKey xor the constant,
                // which is fixed for the whole call.
                decoded[position] = value xor (cipherKey xor 0xf5bf9adbd83219c1UL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // This uses the same cache id as the lookup in the second loop, so whichever
                    // loop resolves it first fills the entry for both.
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        val classKey = (ViewConfiguration.getLongPressTimeout() shr 16) + 41
                        val classChar = (Color.rgb(0, 0, 0) + 16777216).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(classKey, classChar, elapsedCpuTime.sign + 1706) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The second pass keeps only the low 16 bits of each decoded value: 0x10041 becomes
            // 65601 as an Int and 0x0041 as a Char.
            val chars = CharArray(length)
            // The index is reset because the first pass left it at the end; this loop again relies
            // on the helper to advance it.
            state.index = 0
            while (state.index < encrypted.size) {
                val step = branchCounter + 111
                branchState = step % 128
                val parity = step % 2
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        val classKey = View.MeasureSpec.getMode(0) + 41
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            classKey,
                            (elapsedRealtimeNanos.sign - 1).toChar(),
                            Color.argb(0, 0, 0, 0) + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(chars)
        }

        // Builds a method name from methodNameBytes into out[0]
        private fun decodeMethodName(seed: Int, offset: Byte, base: Byte, out: Array<Any?>) {
            // With the seed of 0 used by the caller, the name is one byte long: last is 0, so the
            // loop stores the starting value and returns before reading any entry of
            // methodNameBytes.
            val source = methodNameBytes
            val length = seed * 3 + 1
            // The first byte comes from base alone (base*2 + 111). Later bytes are running sums,
            // so each source byte acts as a delta from the previous output byte.
            var value = base * 2 + 111
            var position = offset * 4 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (source == null) {
                position++
                index = 0
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char, so the name has exactly length
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // For larger seeds, reading starts at offset*4 + 4; running past the end of
                // methodNameBytes throws ArrayIndexOutOfBoundsException.
                val b = source[position]
                position++
                index = next
                // The sum is truncated by toByte on the next store, so stored values wrap modulo
                // 256.
                value = b + value
            }
        }

        @JvmStatic
        internal fun initCipherKey() {
            // Called from the companion initializer; calling it again only rewrites the same
            // value.
            cipherKey = -7974823622543991325L
        }
    }
}
