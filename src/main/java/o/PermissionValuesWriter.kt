/*
 * Writes two entries into a ContentValues: the permission names joined by a separator, and the
 * name of PermissionAccess.Mode.READ, each under a key that decode produces at run time. invoke
 * hands off to writeValues, which calls decode three times with keys derived from platform
 * queries. decode passes every char through a method found by reflection and cached in
 * ReflectionCache.methodCache, unmasks the Long result with cipherKey and narrows it back to a
 * char, relying on a second reflective call to step through the chars. buildName supplies the
 * first method's name, and because slotA is never written, invoke takes the same path on every
 * call.
 */
package o

import android.content.ContentValues
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

internal class PermissionValuesWriter(private val permissionNames: List<String>) : Function1<ContentValues, Unit> {
    override fun invoke(contentValues: ContentValues) {
        val i = slotA + 105
        slotB = i % 128
        writeValues(contentValues)
        // slotA stays 0, so i4 is 119 and odd, giving 20 and skipping the early return;
        // writeValues has already run by this point.
        val i4 = slotA + 119
        slotB = i4 % 128
        if ((if (i4 % 2 == 0) 33 else 20) != 20) {
            // Unreachable while the counters stay at their start values
            (null as Array<Any?>?)!!.size
            return
        }
    }

    fun writeValues(values: ContentValues) {
        val i = slotA + 47
        slotB = i % 128
        val keyOut = arrayOfNulls<Any>(1)
        decode(46091 - (Process.myTid() shr 22), charArrayOf(), keyOut)
        val key = (keyOut[0] as String).intern()
        val complexToFloat = TypedValue.complexToFloat(0)
        // TypedValue.complexToFloat(0) is 0, so the sign term is 0 and the separator key is 13033,
        // which decodes the single char in the array.
        val separatorKey = 13033 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        val separatorOut = arrayOfNulls<Any>(1)
        decode(separatorKey, charArrayOf('\ucdd0'), separatorOut)
        // Names are joined in list order; a single name is stored with no separator, and an empty
        // list stores an empty string.
        values.put(key, permissionNames.joinToString((separatorOut[0] as String).intern()))
        val modeOut = arrayOfNulls<Any>(1)
        decode(ExpandableListView.getPackedPositionChild(0L) + 12144, charArrayOf(), modeOut)
        // This entry stores the enum constant's name string, not its ordinal.
        values.put((modeOut[0] as String).intern(), PermissionAccess.Mode.READ.name)
        val i5 = slotA + 3
        slotB = i5 % 128
    }

    companion object {
        @JvmField
        val NAME_BYTES = byteArrayOf()
        const val NAME_SEED = 35
        private var cipherSlotA = 0
        private var cipherSlotB = 1
        private var slotA = 0
        private var slotB = 1
        private var cipherKey = 513666029362074685L

        // Each char is turned into a long by a reflectively loaded routine, unmasked with the key, then narrowed back
        private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
            // state carries the decoding key and the current index into both reflective methods;
            // decode never increments state.index itself, so each loop ends only when the second
            // call advances it.
            val state = LongDecodeState()
            state.key = key
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                // The first method is invoked statically with the char code and state passed
                // twice, and its result is cast to Long.
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    var method: Any? = ReflectionCache.methodCache[-551805195]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val classKey = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2
                        val classChar = ((ViewConfiguration.getLongPressTimeout() shr 16) + 39134).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.loadClass(classKey, classChar,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 233) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(0, 0, 0, nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The mask is cipherKey xor a fixed constant; xoring the method's result with it
                // gives a long whose low 16 bits become the output char.
                decoded[index] = value xor (cipherKey xor -0xa40652427cde63fL)
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache[1149731116]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L) + 41,
                            Color.blue(0).toChar(), 1707 - View.MeasureSpec.getMode(0)) as Class<*>)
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
            // After state.index is reset to 0, the second pass converts each long through Int to
            // Char, keeping only the low 16 bits, so 0x10041 yields the char with code 0x41.
            val result = CharArray(length)
            state.index = 0
            // The 70/72 selection is only the loop test: it gives 70 while index is below
            // chars.size.
            while ((if (state.index < chars.size) 70 else 72) != 72) {
                val i1 = cipherSlotB + 83
                cipherSlotA = i1 % 128
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache[1149731116]
                    if (method == null) {
                        val classKey = (Process.myTid() shr 22) + 41
                        val classChar = (-1 - TextUtils.indexOf("", '0')).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(classKey, classChar,
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1706) as Class<*>)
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
                val i3 = cipherSlotA + 69
                cipherSlotB = i3 % 128
            }
            out[0] = String(result)
        }

        // Builds a method name from NAME_BYTES as running differences
        private fun buildName(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
            // pos starts at 4 - 2 * s, the length is 3 * s1 + 1 and the first byte is 111 + 2 *
            // s2; with all-zero arguments the result is one byte and NAME_BYTES is not read, and
            // otherwise each later byte subtracts the next entry from the previous byte.
            var pos = 4 - s * 2
            val length = s1 * 3 + 1
            var value = s2 * 2 + 111
            val source = NAME_BYTES
            val result = ByteArray(length)
            var step = 0
            var count = 0
            var done = false
            if (source == null) {
                step = length
                count = 0
                value = pos
            } else {
                count = 1
                result[0] = value.toByte()
                if (count == length) {
                    done = true
                } else {
                    step = source[pos].toInt()
                }
            }
            if (!done) {
                while (true) {
                    pos++
                    val p = count
                    value += -step
                    count = p + 1
                    result[p] = value.toByte()
                    if (count == length) {
                        break
                    }
                    step = source[pos].toInt()
                }
            }
            // ISO-8859-1 turns each byte into one char of the same value, so the name is exactly
            // length chars long.
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
