/*
 * Holds a flag, an optional list of PrepareCallbackItem and a mutable optional label, with
 * structural equality and hashing. Its toString gets its field labels at run time from decode.
 * decode maps each input char through a reflective static method that takes the char code and a
 * CharCursor, unmasks the Long result with a fixed XOR, and narrows the values to chars in a
 * second pass. Both passes step the cursor through another reflective method, and each resolved
 * Method is memoized in ReflectionCache.cache. decodeName builds the method name needed on a cache
 * miss.
 */
package o

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign

class PrepareCallbackList private constructor(
	val flag: Boolean,
 	val items: List<PrepareCallbackItem>?,
 	@JvmField var label: String?
){
    /**
     * The primary constructor is private, so outside code starts from false, null, null and can
     * later change only label.
     */
    constructor() : this(false, null, null)

    companion object {
        const val DECODE_MASK = 26

        @JvmField
        val NAME_BYTES = ByteArray(0)

        private val XOR_KEY = 5398311808916716125L

        // Decodes an enciphered string into out[0]; the per-char steps are resolved by reflection.
        private fun decode(key: Int, data: CharArray, out: Array<Any?>) {
            // cursor carries key and the current index into every reflective call in both passes.
            val cursor = CharCursor()
            cursor.key = key
            val size = data.size
            val values = LongArray(size)
            cursor.index = 0
            while (cursor.index < data.size) {
                val position = cursor.index
                val c = data[cursor.index]
                val value = try {
                    // On a miss, the owner class comes from ReflectionCache.read, and the method
                    // must be static with parameters (int, Any, Any). Storing it lets later chars
                    // and later calls reuse it.
                    var method: Any? = ReflectionCache.cache[-551805195]
                    if (method == null) {
                        val first = KeyEvent.normalizeMetaState(0) + 3
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = ReflectionCache.read(
                            first,
                            (globalActionKeyTimeout.sign + 39133).toChar(),
                            TextUtils.indexOf("", "", 0) + 233
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.cache[-551805195] = method
                    }
                    (method as Method).invoke(null, c.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    // Rethrows the exception raised inside the reflective call when there is one,
                    // otherwise the throwable itself.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The mask XOR_KEY xor the literal is the same for every char, so applying it
                // twice would restore the original value.
                values[position] = value xor (XOR_KEY xor 0xF5BF9ADBD83219C1uL.toLong())
                // position was read before this call because the call is what moves cursor.index
                // forward; without that step the loop would never end.
                try {
                    var method: Any? = ReflectionCache.cache[1149731116]
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.read(
                            uptimeMillis.sign + 40,
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            TextUtils.indexOf("", "") + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[1149731116] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val chars = CharArray(size)
            // The second pass resets the index and narrows each Long with toInt().toChar(),
            // keeping the low 16 bits; 0x0000000100000005 becomes char code 5.
            cursor.index = 0
            while (cursor.index < data.size) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    // Uses the same cache key as the first pass, so the method resolved there is
                    // reused here.
                    var method: Any? = ReflectionCache.cache[1149731116]
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.read(
                            packedPositionForChild.sign + 42,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            1708 - uptimeMillis.sign
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[1149731116] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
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

        // Builds the reflective method name into out[0].
        private fun decodeName(count: Int, start: Byte, offset: Byte, out: Array<Any?>) {
            // Running-sum builder: the first byte is 111 - offset * 4, and each later byte adds
            // the next table entry. size is count * 2 + 1, so count 0 yields one byte and reads no
            // table entry.
            var value = 111 - offset * 4
            val source = NAME_BYTES
            val size = count * 2 + 1
            var position = start * 3 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                val previous = position
                index = 0
                position++
                value += previous
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = source[position]
                position++
                value += step
            }
        }
    }

    /**
     * Compares all three fields; items and label may be null, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrepareCallbackList) return false

        if (flag != other.flag) return false
        if (items != other.items) return false
        if (label != other.label) return false

        return true
    }

    /**
     * A null items or label contributes 0, so an instance from the no-arg constructor hashes to
     * (31 * 0 + 0) * 31 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = if (flag) 1 else 0
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels are decoded from empty char arrays with keys computed from platform calls, then
     * interned. flag, items and label follow their labels, a null value prints as null, and ')'
     * closes the text.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            val chunk1 = arrayOfNulls<Any>(1)
            decode((ViewConfiguration.getFadingEdgeLength() shr 16) + 9601, CharArray(0), chunk1)
            append((chunk1[0] as String).intern()).append(flag)
            val chunk2 = arrayOfNulls<Any>(1)
            decode(Drawable.resolveOpacity(0, 0) + 58049, CharArray(0), chunk2)
            append((chunk2[0] as String).intern()).append(items)
            val chunk3 = arrayOfNulls<Any>(1)
            decode(View.getDefaultSize(0, 0) + 27407, CharArray(0), chunk3)
            append((chunk3[0] as String).intern())
            append(label)
            append(')')
        }.toString()
    }
}
