/*
 * Holds two optional strings with structural equality and hashing, and builds its toString from
 * labels decoded at run time. decode passes each char through a static method found by reflection
 * and unmasks the Long result with a fixed XOR. A second pass narrows the values to chars, and
 * both passes step a shared CharCursor through another reflective method. Resolved methods are
 * memoized in ReflectionCache.cache, and decodeName produces the method name on a miss.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Both properties default to null, so PrepareCallbackPair() is valid and equals any other instance
 * whose two fields are null.
 */
class PrepareCallbackPair(
 val first: String? = null,
 val second: String? = null
){
    companion object {
        const val DECODE_MASK = 20

        @JvmField
        val NAME_BYTES = ByteArray(0)

        private val XOR_KEY = -7665173826881770444L

        // Decodes an enciphered string into out[0]; the per-char steps are resolved by reflection.
        private fun decode(key: Int, data: CharArray, out: Array<Any?>) {
            // cursor carries key and the index shared by both passes and by every reflective call.
            val cursor = CharCursor()
            cursor.key = key
            val size = data.size
            val values = LongArray(size)
            cursor.index = 0
            while (cursor.index < data.size) {
                val position = cursor.index
                val c = data[cursor.index]
                val value = try {
                    // This is the same cache key PrepareCallbackList uses, so whichever class
                    // resolves the method first fills the entry the other reuses.
                    var method: Any? = ReflectionCache.cache[-551805195]
                    if (method == null) {
                        val owner = ReflectionCache.read(
                            KeyEvent.normalizeMetaState(0) + 3,
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 39134).toChar(),
                            233 - (KeyEvent.getMaxKeyCode() shr 16)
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
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The formula matches PrepareCallbackList, but this class's own XOR_KEY makes the
                // combined mask differ from it.
                values[position] = value xor (XOR_KEY xor 0xF5BF9ADBD83219C1uL.toLong())
                // position was captured before this call, which the loop relies on to advance
                // cursor.index; without the step the loop would not end.
                try {
                    var method: Any? = ReflectionCache.cache[1149731116]
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionCache.read(
                            41 - packedPositionForGroup.sign,
                            (elapsedCpuTime.sign - 1).toChar(),
                            1707 - TextUtils.getOffsetAfter("", 0)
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
            cursor.index = 0
            while (cursor.index < data.size) {
                // Keeps the low 16 bits of each value; for example, 0x12345L becomes char code
                // 0x2345.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    // The lookup arguments differ from the first pass, but both passes store under
                    // key 1149731116, so only the first miss performs a lookup.
                    var method: Any? = ReflectionCache.cache[1149731116]
                    if (method == null) {
                        method = (ReflectionCache.read(
                            MotionEvent.axisFromString("") + 42,
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 1707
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
        private fun decodeName(start: Byte, count: Byte, offset: Int, out: Array<Any?>) {
            // Running-sum builder: the first byte is offset * 3 + 111, and later bytes add table
            // entries from position start * 4 + 4. size is 1 - count * 2, so count 0 gives a
            // single byte and no table read.
            val source = NAME_BYTES
            var position = start * 4 + 4
            val size = 1 - count * 2
            var value = offset * 3 + 111
            val bytes = ByteArray(size)
            var index: Int
            if (source == null) {
                position++
                value = size + value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[position]
                position++
                value += step
                index = next
            }
        }
    }

    /**
     * Field-wise equality, where null equals only null for each field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrepareCallbackPair) return false

        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    /**
     * Example: with both fields null the hash is 0; with first null and second "b" it is 31 * 0 +
     * "b".hashCode() = 98.
     */
    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }

    /**
     * Two decoded, interned labels precede first and second, null fields print as null, and ')'
     * closes the text.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            val chunk1 = arrayOfNulls<Any>(1)
            decode(3370 - MotionEvent.axisFromString(""), CharArray(0), chunk1)
            append((chunk1[0] as String).intern()).append(first)
            val chunk2 = arrayOfNulls<Any>(1)
            decode(10831 - View.MeasureSpec.getMode(0), CharArray(0), chunk2)
            append((chunk2[0] as String).intern()).append(second)
            append(')')
        }.toString()
    }
}
