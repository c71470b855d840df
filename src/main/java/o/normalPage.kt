/*
 * Holds a page record with an id, an optional name key and an optional icon, mapped from JSON
 * fields of the same names by Gson. Equality and hashing use all three fields. toString builds its
 * three field labels at run time through decode. decode reads characters from charTable and passes
 * each one through two helper methods that it finds by reflection and caches in
 * ReflectionCache.methodCache. decodeBytes supplies the names of those helper methods.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class normalPage(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("nameKey")
    val nameKey: String? = null,

    @SerializedName("icon")
    val icon: String? = null
) {
    /**
     * Fields are compared in declaration order, and nullable fields count as equal when both are
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is normalPage) return false

        if (id != other.id) return false
        if (nameKey != other.nameKey) return false
        if (icon != other.icon) return false

        return true
    }

    /**
     * Mixes the fields with multiplier 31 and hashes nulls as 0, which keeps it consistent with
     * equals. For id "" and both other fields null, the result is 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (nameKey?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    /**
     * Each label's length, offset and key come from framework calls on constant input, so every
     * call decodes the same three labels.
     */
    override fun toString(): String {
        val builder = StringBuilder()

        // Color.blue(0) is 0, so this label is 23 characters long.
        val prefixLength = Color.blue(0) + 23
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // elapsedRealtime is positive on a running device, which makes the offset 1 - 1 = 0.
        val prefixOffset = 1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        val minVolume = AudioTrack.getMinVolume()
        // AudioTrack.getMinVolume() returns 0.0f, so the sign term is 0 and the key char has code
        // 25758.
        val prefixKey = (25758 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
        val prefix = arrayOfNulls<Any>(1)
        decode(prefixLength, prefixOffset, prefixKey, prefix)
        // The decoded label is interned and followed by the raw id.
        builder.append((prefix[0] as String).intern()).append(id)

        // getMode(0) is 0, so this label is 10 characters long. complexToFraction of 0 is 0, so it
        // starts at index 23.
        val nameLength = 10 - View.MeasureSpec.getMode(0)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val nameOffset = 23 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
        // The shift gives 0 for any timeout under 65536 ms, which leaves code 63741.
        val nameKeyChar = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 63741).toChar()
        val nameLabel = arrayOfNulls<Any>(1)
        decode(nameLength, nameOffset, nameKeyChar, nameLabel)
        // A null nameKey is appended as the text "null".
        builder.append((nameLabel[0] as String).intern()).append(nameKey)

        val iconLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 7
        // indexOf on the empty string finds nothing and returns -1, so this label starts at index
        // 33.
        val iconOffset = TextUtils.indexOf("", '0', 0) + 34
        // Both states are 0, so the key char has code 0.
        val iconKeyChar = View.combineMeasuredStates(0, 0).toChar()
        val iconLabel = arrayOfNulls<Any>(1)
        decode(iconLength, iconOffset, iconKeyChar, iconLabel)
        return builder.append((iconLabel[0] as String).intern()).append(icon).append(')').toString()
    }

    companion object {
        @JvmField
        val decodeTable: ByteArray = byteArrayOf()

        @JvmField
        val decodeKey: Int = 219

        /**
         * Passed unchanged to the mixing helper for every character.
         */
        private var seed: Long = 3306415724239375785L
        /**
         * A decode call reads charTable[offset] through charTable[offset + length - 1], so those
         * indexes must exist.
         */
        private var charTable: CharArray = "".toCharArray()

        // Decodes a string from charTable; the per-character work is done by reflectively loaded helper methods
        private fun decode(length: Int, offset: Int, key: Char, output: Array<Any?>) {
            // The holder lets a reflective helper change the loop counter, which a local Int could
            // not allow.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                // The index is copied before the helper calls, so the result is stored in the slot
                // being processed.
                val index = holder.index
                val encoded = charTable[offset + holder.index]

                // The first helper takes the character's code and returns a Long. Its Method is
                // looked up once and then reused from methodCache.
                val expanded: Long = try {
                    var method = ReflectionCache.methodCache[45042844]
                    if (method == null) {
                        // indexOf returns -1 here, so the class id is 3.
                        val classId = 2 - TextUtils.indexOf("", '0', 0, 0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val helperClass = ReflectionCache.loadClass(
                            classId,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                            1571 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        // With a keyOffset of 0, decodeBytes makes a one-byte name and never reads
                        // decodeTable.
                        decodeBytes(0, 0, 0, methodName)
                        method = helperClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[45042844] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the helper, so the cause is
                    // rethrown to surface the helper's own exception.
                    throw e.cause ?: e
                }

                val position = holder.index.toLong()
                val seedValue = seed
                // The second helper combines the expanded value with the character's position, the
                // seed and the key char's code.
                val mixed: Long = try {
                    var method = ReflectionCache.methodCache[1271561666]
                    if (method == null) {
                        val classId = KeyEvent.getModifierMetaStateMask().toByte() + 4
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val helperClass = ReflectionCache.loadClass(
                            classId,
                            ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 10172).toChar(),
                            1272 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>
                        // 219 and 5 is 1, so first is 1 and second is 0. That again gives a
                        // one-byte method name.
                        val first = (decodeKey and 5).toByte()
                        val second = (first - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(first.toShort(), second.toShort(), second, methodName)
                        method = helperClass.getMethod(
                            methodName[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1271561666] = method
                    }
                    (method as Method).invoke(null, expanded, position, seedValue, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = mixed

                // Advances holder.index
                try {
                    // The loop ends only if this call changes holder.index, because nothing else
                    // in the loop body changes it.
                    var method = ReflectionCache.methodCache[-214946341]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0) + 27,
                            (TextUtils.indexOf("", "", 0, 0) + 26878).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-214946341] = method
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // toInt().toChar() keeps only the low 16 bits of each mixed Long.
            val chars = CharArray(length)
            // The counter is reset because the first loop left it at length.
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = values[holder.index].toInt().toChar()

                // Advances holder.index
                try {
                    var method = ReflectionCache.methodCache[-214946341]
                    if (method == null) {
                        val classId = 26 - Color.alpha(0)
                        val complex = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            classId,
                            (26878 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)).toChar(),
                            1812 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-214946341] = method
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller reads the result from the one-element array and casts it to String.
            output[0] = String(chars)
        }

        // Builds a method name from decodeTable
        private fun decodeBytes(offset: Short, length: Short, keyOffset: Byte, output: Array<Any?>) {
            // The index is incremented before every read, so the first table entry read is at 3 -
            // 3 * length.
            var index = 2 - length * 3
            // The output has keyOffset * 3 + 1 bytes. The first byte is offset * 2 + 119, and each
            // later byte adds the next table entry to the previous value.
            val size = keyOffset * 3 + 1
            var value = offset * 2 + 119
            val table = decodeTable
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to one char, so the name has exactly size
                    // characters.
                    output[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += table[index]
                position = next
            }
        }
    }
}
