/*
 * Holds a nullable active flag and a nullable string value, stored under the Gson names "active"
 * and "value", and compares instances by both fields. toString builds its text from two labels
 * made by decode. decode runs each encoded char through methods found by reflection and caches
 * each method in ReflectionCache.methodCache under an int id, so the lookup happens once per id.
 * The name of the per-char method comes from decodeMethodName.
 */
package app

import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

class ActiveValue private constructor(
    @SerializedName("active") var active: Boolean?,
    @SerializedName("value") var value: String?
) {
    /**
     * Gives Gson and other callers an instance with both fields null, to be filled in afterwards.
     */
    constructor() : this(null, null)

    /**
     * Each label is decoded into a one-slot array and interned before its field is appended, and
     * the text ends with a closing brace.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val activeLabel = arrayOfNulls<Any>(1)
        decode(4481 - KeyEvent.keyCodeFromString(""), charArrayOf(), activeLabel)
        builder.append((activeLabel[0] as String).intern()).append(active)
        val valueLabel = arrayOfNulls<Any>(1)
        decode(TextUtils.indexOf("", '0', 0, 0) + 30254, charArrayOf(), valueLabel)
        return builder.append((valueLabel[0] as String).intern()).append(value).append('}').toString()
    }

    /**
     * Kotlin's == on the nullable fields is null-safe, so two instances with both fields null are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveValue) return false
        if (active != other.active) return false
        return value == other.value
    }

    /**
     * A null field counts as 0, which matches equals. For example, active = true and value = null
     * give 1231 * 31 = 38161.
     */
    override fun hashCode(): Int {
        return (active?.hashCode() ?: 0) * 31 + (value?.hashCode() ?: 0)
    }

    companion object {
        @JvmField
        val NAME_DATA = byteArrayOf()
        const val NAME_SEED = 0
        private const val DECODE_KEY = 5427135957519017223L

        // Decodes an encoded string through reflectively loaded helpers and stores it in out[0].
        private fun decode(key: Int, encoded: CharArray, out: Array<Any?>) {
            // Two passes share one DecodeState. The first pass fills values, and the second turns
            // them into chars. Neither loop advances state.index itself, so each loop ends only
            // through the reflected method called with (state, state).
            val state = DecodeState()
            state.key = key
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                // The slot is read before any call, so the slot written at the end of this step
                // does not depend on what the calls do to state.
                val index = state.index
                val c = encoded[state.index]
                val decoded: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    var method: Any? = ReflectionCache.methodCache.get(-551805195)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0) + 3,
                            (39134 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                            View.resolveSize(0, 0) + 233
                        ) as Class<*>
                        val seed = NAME_SEED.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(seed, seed, seed.toInt(), nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-551805195, method)
                    }
                    decoded = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the underlying cause is
                    // rethrown when there is one.
                    throw e.cause ?: e
                }
                // Each raw long is XORed with a mask made from DECODE_KEY and a second constant
                // before it is stored.
                values[index] = decoded xor (DECODE_KEY xor 0xf5bf9adbd83219c1UL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            41 - ExpandableListView.getPackedPositionType(0L),
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            1707 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                // Converting to Int and then to Char keeps only the low 16 bits of each value.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            41 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            1707 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        /**
         * The output has 1 - 2b bytes. A positive b gives a negative size, and ByteArray then
         * throws. With the zero seeds used by decode, index = 4, length = 1 and value = 111, so
         * the loop returns after writing one byte and never reads data. Otherwise each later byte
         * is the previous one minus data[index].
         */
        private fun decodeMethodName(b: Byte, b1: Byte, i: Int, out: Array<Any?>) {
            var index = b1 * 3 + 4
            val length = 1 - b * 2
            val data = NAME_DATA
            var value = i * 4 + 111
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Masking with 0xff reads each byte as unsigned, so every char falls in
                    // 0..255.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = data[index]
                index++
                position = next
                value = -step + value
            }
        }
    }
}
