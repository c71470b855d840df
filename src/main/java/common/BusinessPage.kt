/*
 * Holds one page of businesses read from JSON through Gson's SerializedName keys, plus a flag
 * saying whether more pages can be fetched. Its toString decodes two label strings each time it
 * runs, using decodeText. decodeText passes each character through a method found by reflection
 * and cached in ReflectionCache.methods, and decodeName supplies that method's name. The
 * reflective lookups run only on first use, and later calls reuse the cached Method objects.
 */
package common

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

class BusinessPage {
    /**
     * Stays null unless the JSON supplies the key, and toString then prints null.
     */
    @JvmField
    @SerializedName("businesses")
    var businesses: List<Business>? = null

    @JvmField
    @SerializedName("canLoadMore")
    var canLoadMore: Boolean = false

    companion object {
        @JvmField
        val encodedBytes = byteArrayOf()

        /**
         * Only its low two bits are used, to derive the arguments decodeText passes to decodeName.
         */
        @JvmField
        val key = 109

        /**
         * XORed with a fixed constant to seed CipherState.prepare, and passed unchanged as the
         * third argument of each per-character reflective call.
         */
        private var cipherKey: Long = -8458500111022386564L

        // Decodes an obfuscated string into out[0]; each character is transformed by reflectively loaded methods.
        private fun decodeText(seed: Int, chars: CharArray, out: Array<Any?>) {
            // Shared cursor: index walks the decoded array and offset is index minus four; the
            // same object is handed to the second reflective call as both arguments.
            val state = CipherState()
            val decoded = CipherState.prepare(cipherKey xor 0xf17ac0b275acd111uL.toLong(), chars, seed)
            // The first four characters form a key block: the loop starts after them, and each
            // later character is XORed with decoded[index % 4].
            state.index = 4
            // The body never increments state.index itself, so the loop ends only because the call
            // at the end of the body updates it through the state object.
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val currentKey = cipherKey
                val decodedChar: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = currentKey
                    args[1] = offset
                    args[0] = mixed
                    // Lookups are cached under fixed integer keys, so class loading and name
                    // decoding run only when the cache has no entry.
                    var method = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        // compareTo returns -1, 0 or 1, so this argument, like the third one
                        // below, shifts by at most one depending on a runtime value's sign.
                        val nameLength = zoomControlsTimeout.compareTo(0L) + 48
                        val marker = Drawable.resolveOpacity(0, 0).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val holder = ReflectionCache.loadClass(
                            nameLength, marker,
                            1511 - elapsedRealtime.compareTo(0L)
                        ) as Class<*>
                        val b = (key and 3).toByte()
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt(), name)
                        // The target must be a public static method taking three primitive longs,
                        // because invoke is called with a null receiver.
                        method = holder.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    decodedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original error, otherwise the caught
                    // throwable propagates as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Only positions from four up are overwritten, so the key block read through index
                // % 4 stays unchanged for the whole loop.
                decoded[position] = decodedChar
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(1319151859)
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            3 - TextUtils.indexOf("", ""),
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            1418 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt(), name)
                        // Two Object parameters match the state object passed twice.
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1319151859, method)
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
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a method name from encodedBytes into out[0].
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SENSELESS_COMPARISON")
        private fun decodeName(base: Short, span: Short, start: Int, out: Array<Any?>) {
            // source is incremented before each read, so bytes are taken from index start + 5
            // onward.
            var source = start + 4
            val bytes = encodedBytes
            var value = base * 4 + 102
            // Output length is 1 - 2 * span: span 0 gives one byte and the loop returns before
            // reading encodedBytes, while span -1 gives three.
            val size = 1 - span * 2
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (bytes == null) {
                value += -last
                index = 0
            } else {
                index = 0
            }
            // The first byte is value itself; each later byte is the previous value minus the next
            // source byte, stopping after the last slot is filled.
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // The deprecated hibyte constructor with 0 maps each byte to the char of its
                    // unsigned value, 0 to 255.
                    out[0] = java.lang.String(result, 0)
                    return
                }
                source++
                val b = bytes[source]
                index++
                value += -b
            }
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val prefix = arrayOfNulls<Any>(1)
        // Both labels are decoded anew on every toString call; only intern shares the resulting
        // strings.
        decodeText((android.os.Process.myPid() shr 22) + 1, charArrayOf(), prefix)
        builder.append((prefix[0] as String).intern()).append(this.businesses)
        val separator = arrayOfNulls<Any>(1)
        decodeText(1 - View.resolveSizeAndState(0, 0, 0), charArrayOf(), separator)
        // Result is the prefix, the list or null, the separator, the flag and a closing
        // parenthesis.
        return builder.append((separator[0] as String).intern()).append(this.canLoadMore).append(')').toString()
    }
}
