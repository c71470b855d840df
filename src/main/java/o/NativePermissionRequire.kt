/*
 * Builds a feedback report request whose category and feedback become JSON fields and parts of a
 * readable summary. Both toJson and toString get their keys and labels at run time from
 * decodeText, which writes its text into a one-element array that the caller then casts and
 * interns. decodeText reads the companion's cipher fields and calls helper methods found by
 * reflection. decodeString builds the names of those helpers, and each resolved Method is cached
 * in ReflectionCache under an integer key. The companion fields are shared by every call, and no
 * method shown here writes to them.
 */
package o

import app.BaseRequest
import app.EventCatalog

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import java.util.HashMap
import org.json.JSONObject

/**
 * Both values are held as given, and each toJson or toString call reads them again.
 */
class NativePermissionRequire(
    @JvmField @SerializedName("category") val category: String,
    @JvmField @SerializedName("feedback") val feedback: String
) : BaseRequest() {
    /**
     * Marks this request as a report form.
     */
    override fun getRequestType(): EventCatalog.Type {
        return EventCatalog.Type.REPORT_FORM
    }

    override fun toJson(): String {
        // Copies baseParams into a new map, so the changes below do not touch the map that call
        // returned.
        val paramMap: HashMap<String, Any?> = HashMap(baseParams())
        // Holds the text that decodeText produces, which becomes the map key for category.
        val categoryKey = arrayOfNulls<Any>(1)
        decodeText(
            Drawable.resolveOpacity(0, 0) - 1485635952,
            Color.blue(0) - 212608468,
            (SystemClock.elapsedRealtime().compareTo(0L) - 1).toByte(),
            -48 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            Gravity.getAbsoluteGravity(0, 0).toShort(),
            categoryKey
        )
        // The key is interned, so equal keys from different calls share one String instance.
        paramMap[(categoryKey[0] as String).intern()] = category
        val feedbackKey = arrayOfNulls<Any>(1)
        decodeText(
            Color.blue(0) - 1485635949,
            -212608460 - SystemClock.elapsedRealtime().compareTo(0L),
            (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toByte(),
            -49 - Color.argb(0, 0, 0, 0),
            KeyEvent.getDeadChar(0, 0).toShort(),
            feedbackKey
        )
        paramMap[(feedbackKey[0] as String).intern()] = feedback
        // extraParams is added after category and feedback, so any entry with the same key
        // replaces those values.
        paramMap.putAll(extraParams())
        // Removes every entry whose value is null, so such keys never reach the JSON output.
        paramMap.values.removeAll(setOf(null))
        // The cast lets the map be passed as a plain Map to the JSONObject constructor.
        return JSONObject(paramMap as Map<*, *>).toString()
    }

    /**
     * Builds a summary of decoded label plus category, decoded label plus feedback, then a decoded
     * suffix, the parent's toString and a closing brace.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val categoryLabel = arrayOfNulls<Any>(1)
        decodeText(
            TextUtils.getOffsetAfter("", 0) - 1485635928,
            -212608455 - TextUtils.indexOf("", '0', 0, 0),
            (-1 - ImageFormat.getBitsPerPixel(0)).toByte(),
            -21 - Color.argb(0, 0, 0, 0),
            Color.green(0).toShort(),
            categoryLabel
        )
        builder.append((categoryLabel[0] as String).intern()).append(category)
        val feedbackLabel = arrayOfNulls<Any>(1)
        decodeText(
            -1485636017 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            -212608419 - ExpandableListView.getPackedPositionGroup(0L),
            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toByte(),
            SystemClock.elapsedRealtimeNanos().compareTo(0L) - 44,
            Drawable.resolveOpacity(0, 0).toShort(),
            feedbackLabel
        )
        builder.append((feedbackLabel[0] as String).intern()).append(feedback)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val fractionSign = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // PointF.length(0, 0) is the length of a zero vector, so pointLength is 0 and its sign
        // term below is 0.
        val pointLength = PointF.length(0.0f, 0.0f)
        val suffixLabel = arrayOfNulls<Any>(1)
        decodeText(
            -1485636017 - Color.blue(0),
            -212608406 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
            (if (fractionSign > 0.0f) 1 else if (fractionSign == 0.0f) 0 else -1).toByte(),
            -51 - TextUtils.getOffsetAfter("", 0),
            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toShort(),
            suffixLabel
        )
        // The parent's own toString text is nested inside this summary, just before the closing
        // brace.
        return builder.append((suffixLabel[0] as String).intern()).append(super.toString()).append('}').toString()
    }

    companion object {
        @JvmField
        val decodeBytes = byteArrayOf()
        const val decodeSalt = 156
        /**
         * keySeed and cipherKey reach the decoder only after XOR with the same 64-bit constant, so
         * their stored values are not used directly.
         */
        private var keySeed = 221318303
        private var cipherKey = 27076978
        /**
         * When this is non-null, decodeText takes characters from it; otherwise it reads
         * shortTable.
         */
        private var cipherBytes: ByteArray? = byteArrayOf()
        private var seedOffset = 1438387573
        private var shortTable: ShortArray? = null

        // Rebuilds a text from the cipher tables; the helper methods it needs are resolved by reflection and cached.
        private fun decodeText(seed: Int, offset: Int, mask: Byte, count: Int, shift: Short, out: Array<Any?>) {
            // state carries the read index, the count and the previous and current characters
            // between the reflective helper and the loop below.
            val state = DecoderState()
            val builder = StringBuilder()
            // A helper called with count and keySeed gives the text length, and a result of -1
            // sends the code to the table lookup that follows.
            var length: Int = try {
                // The Method is looked up once, stored under this key, and reused; the same key is
                // used again below, so both sites share one cached Method.
                var method = ReflectionCache.cache[2054213153]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        KeyEvent.getModifierMetaStateMask().toByte() + 42,
                        (56657 - TextUtils.indexOf("", '0')).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 1371
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache[2054213153] = method
                }
                (method as Method).invoke(null, count, keySeed) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's exception in InvocationTargetException, so the
                // cause is rethrown to keep the helper's own exception visible.
                throw e.cause ?: e
            }
            // useTable also adds one to the start index below, so both ways of finding the length
            // start reading at the right place.
            val useTable = length == -1
            if (useTable) {
                val table = cipherBytes
                var bytes: ByteArray? = table
                if (table != null) {
                    val size = table.size
                    val converted = ByteArray(size)
                    // Each byte goes through a reflective helper that takes one int, one call per
                    // byte of the table.
                    for (i in 0 until size) {
                        converted[i] = try {
                            var method = ReflectionCache.cache[284324604]
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val cls = ReflectionCache.loadClass(
                                    TextUtils.getOffsetAfter("", 0) + 43,
                                    (50484 - packedPosition.compareTo(0L)).toChar(),
                                    320 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(3, 0, 0, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache[284324604] = method
                            }
                            (method as Method).invoke(null, table[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = converted
                }
                if (bytes != null) {
                    // A helper called with offset and cipherKey gives the position in cipherBytes
                    // where the length is stored.
                    val index: Int = try {
                        var method = ReflectionCache.cache[2054213153]
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val cls = ReflectionCache.loadClass(
                                TextUtils.getCapsMode("", 0, 0) + 41,
                                (56658 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                uptime.compareTo(0L) + 1370
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.cache[2054213153] = method
                        }
                        (method as Method).invoke(null, offset, cipherKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte and keySeed are each XORed with the constant, added, and cut
                    // back to a byte, so the length ranges from -128 to 127.
                    length = ((cipherBytes!![index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte() +
                            (keySeed.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    // Without byte data, the length comes from shortTable at offset plus the
                    // unmasked cipherKey and is cut back to a short.
                    length = ((shortTable!![offset + (cipherKey.toLong() xor 0x73dbdd700d310ca6L).toInt()]
                        .toLong() xor 0x73dbdd700d310ca6L).toInt().toShort() +
                            (keySeed.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less leaves the builder empty, so the output is an empty string.
            if (length > 0) {
                // The start index points at the last entry of this text, because the loop below
                // reads backward one entry at a time.
                state.index = offset + length - 2 + (cipherKey.toLong() xor 0x73dbdd700d310ca6L).toInt() +
                        (if (useTable) 1 else 0)
                // This helper gets state, seed, seedOffset and the builder. The builder it returns
                // receives state.current as the first character.
                val target = try {
                    var method = ReflectionCache.cache[564501388]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            70 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 17357).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 539
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(1, 0, 0, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.cache[564501388] = method
                    }
                    (method as Method).invoke(null, state, seed, seedOffset, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Each later character is computed from the one before it, so previous must be set
                // before the loop starts.
                state.previous = state.current
                val table = cipherBytes
                var bytes: ByteArray? = table
                if (table != null) {
                    val size = table.size
                    val converted = ByteArray(size)
                    for (i in 0 until size) {
                        // Each byte is XORed with the same constant, but only whether the result
                        // is null decides which source the loop reads.
                        converted[i] = (table[i].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    bytes = converted
                }
                val useBytes = bytes != null
                // Starts at 1 because the first character is already appended, so the loop adds
                // length minus 1 more.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        // The index goes down after each read, so entries are read from the end of
                        // the text toward its start.
                        val value = (cipherBytes!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        // Each new char is the previous char plus ((value + shift) as a byte, XOR
                        // mask). For example, previous 10, value 3, shift 2, mask 0 gives char
                        // code 15.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The caller reads the result from out[0]; when no character was produced, it is an
            // empty string.
            out[0] = builder.toString()
        }

        // Builds the name of a reflective helper method from decodeBytes.
        private fun decodeString(start: Int, position: Short, size: Byte, out: Array<Any?>) {
            val source = decodeBytes
            // start moves only the first byte, and position picks where reading in decodeBytes
            // begins.
            var value = 100 - start
            var index = 4 + position * 3
            // With size 0 the length is 1, so only the first byte, 100 minus start, is written,
            // and the method returns before reading decodeBytes.
            val length = 1 - size * 4
            val result = ByteArray(length)
            val last = length - 1
            var current = 0

            while (true) {
                result[current] = value.toByte()
                val written = current++
                if (written == last) {
                    // This String constructor puts each byte into the low eight bits of a char and
                    // uses 0 as the high byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }

                // Each later byte equals the one before it minus the next source byte, so the
                // output is a running difference over decodeBytes.
                value += -source[index]
                ++index
            }
        }
    }
}
