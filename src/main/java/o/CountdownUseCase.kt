/*
 * Builds a once-per-second countdown flow toward a timestamp read through AppLogUtils, using a
 * lookup key that decodeChars produces at run time. decodeChars walks charBuffer and passes each
 * char through two static methods found by reflection, then moves a shared DecodeCursor forward
 * through a third. ReflectionCache.methodCache stores those Method objects under fixed integer
 * keys, so the class and name lookups run only on first use. decodeMethodName supplies two of the
 * method names. initState resets the companion fields charBuffer and readValue, and decodeChars
 * reads them.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import java.lang.reflect.Method

class CountdownUseCase : BaseUseCase() {

    companion object {
        @JvmField
        val EMPTY_BYTES = ByteArray(0)
        /**
         * Passed unchanged as the third argument to the second per-character method in
         * decodeChars.
         */
        private var readValue: Long = 8407356311120308637

        private var charBuffer = CharArray(0)

        @JvmStatic
        internal fun initState() {
            charBuffer = CharArray(0)
            readValue = 8407356311120308637
        }

        const val DECODE_MASK = 138

        init {
            initState()
            // The results of these framework calls are discarded, so only initState changes
            // companion state here.
            TextUtils.lastIndexOf("", '0')
            View.getDefaultSize(0, 0)
            TypedValue.complexToFraction(0, 0.0f, 0.0f)
            Process.myPid()
            View.MeasureSpec.makeMeasureSpec(0, 0)
            AndroidCharacter.getMirror('0')
            TextUtils.indexOf("", '0', 0)
            ViewConfiguration.getTapTimeout()
            Gravity.getAbsoluteGravity(0, 0)
        }

        @JvmStatic
        fun Long.formatValue(): String = when (this < 10) {
            true -> "0$this"
            false -> this.toString()
        }

        // Decodes a string from charBuffer through reflectively loaded helper methods.
        private fun decodeChars(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // The loop reads cursor.index but never increments it itself, so it ends only because
            // the reflective call at the end of each pass moves the cursor forward.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The index is captured before the cursor-advancing call, so the result goes to
                // the slot of the character that was just read.
                val position = cursor.index
                val encoded = charBuffer[offset + cursor.index]
                val unmasked = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ReflectionCache.methodCache[45042844]
                    // On a cache miss the owner class and method name are resolved once and then
                    // stored, so later characters skip loadClass and getMethod.
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val owner = ReflectionCache.loadClass(
                            2 - ExpandableListView.getPackedPositionChild(0L),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            1572 - uptimeMillis.compareTo(0L)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[45042844] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a failure thrown by the invoked method, so its cause is
                    // rethrown, and the original Throwable is rethrown when there is no cause.
                    throw e.cause ?: e
                }
                val decoded = try {
                    // The unmasked value is combined with the character's position, readValue and
                    // the key, so the same encoded char can decode differently at different
                    // positions.
                    val args = arrayOf<Any?>(unmasked, cursor.index.toLong(), readValue, key.code)
                    var method = ReflectionCache.methodCache[1271561666]
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (Gravity.getAbsoluteGravity(0, 0) + 10171).toChar(),
                            1272 - packedPositionForGroup.compareTo(0L)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1271561666] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                // Advances the cursor.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache[-214946341]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            25 - ImageFormat.getBitsPerPixel(0),
                            (26877 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-214946341] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each long to a Char, keeping only the low 16 bits of the
            // Int.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                // Advances the cursor.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache[-214946341]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0, 0) + 27,
                            (TextUtils.getCapsMode("", 0, 0) + 26878).toChar(),
                            1812 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-214946341] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds a reflection method name from EMPTY_BYTES.
        private fun decodeMethodName(lengthSeed: Short, offsetSeed: Byte, valueSeed: Short, out: Array<Any?>) {
            // Both call sites pass lengthSeed 0, so the length is 1. The loop then stores a single
            // byte and returns on its first pass, before table is indexed, so the empty
            // EMPTY_BYTES array is never read.
            val length = 1 - lengthSeed * 3
            val table = EMPTY_BYTES
            var position = 3 - offsetSeed * 2
            // The one stored byte is 121 minus twice valueSeed, so the two call sites with
            // valueSeed 0 and 1 get different names.
            var value = 121 - valueSeed * 2
            val result = ByteArray(length)
            val last = length - 1
            var i = 0
            while (true) {
                result[i] = value.toByte()
                if (i == last) {
                    // ISO_8859_1 maps each byte directly to one char, so the name has exactly
                    // length characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                i++
                value = -table[position] + value
            }
        }
    }

    fun createLogFlow(context: Context): Any {
        onExecute()
        Color.blue(0)
        Process.getGidForName("")
        ViewConfiguration.getMaximumDrawingCacheSize()
        val utils = AppLogUtils.INSTANCE
        // elapsedRealtimeNanos is positive on a running device, so compareTo gives 1 and the
        // length is 30.
        val length = SystemClock.elapsedRealtimeNanos().compareTo(0L) + 29
        val complexToFloat = TypedValue.complexToFloat(0)
        // complexToFloat(0) is 0.0, which selects the middle branch and gives an offset of 5.
        val offset = 5 - if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
        val key = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(length, offset, key, decoded)
        // Time left until the stored timestamp, in milliseconds.
        val remaining = AppLogUtils.getLongValue(utils, context, (decoded[0] as String).intern()) +
            ServerClock.current.offset - System.currentTimeMillis()

        // For example, with remaining at 3500 the range yields 3500, 2500, 1500 and 500. onStart
        // sends remaining at once, onEach holds each range value for one second, conflate lets a
        // slow collector skip to the newest value, and map formats each one through
        // formatCountdown, including the onStart value. onCompletion adds "00:00:00" after map, so
        // that string is not formatted. If remaining is negative the range is empty, so only the
        // starting value and "00:00:00" are emitted.
        return (remaining downTo 0L step 1000L)
            .asFlow()
            .onEach { delay(1000L) }
            .onStart { emit(remaining) }
            .conflate()
            .map { millis -> formatCountdown(millis) }
            .onCompletion { emit("00:00:00") }
    }
}
