/*
 * Holds one event's timing, request and tab fields as a value type with field-by-field equality
 * and hashing, and renders it as text. toString puts a string produced at call time by one of two
 * decoders in the companion object before each field. Both decoders send their per-character work
 * through invokeCached. That function resolves a static Method on first use, stores it in
 * ReflectionCache.methods under an integer key and reuses it afterwards. The byte decoder reads
 * the shared mutable byteTable, shortTable, baseKey, offsetKey and seedKey, and decodeMethodName
 * builds the names of the resolved methods from nameTable.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.Date
import o.CharCipherState
import o.ReflectionCache
import o.ByteCipherState

/**
 * Defaults fill when with the current time and message, requestId and requestToken from
 * StringUtils2.generate(); source defaults to NaN rather than null, so it always holds a number,
 * while the other optional fields default to null.
 */
class EventRecord(
    val `when`: Date = Date(),
    var message: String = StringUtils2.generate(),
    var position: String = o.StringUtils2.emptyString(),
    var source: Double = Double.NaN,
    var duration: Double? = null,
    val offset: Double? = null,
    val type: String? = null,
    val requestId: String = StringUtils2.generate(),
    val requestType: String? = null,
    val requestToken: String = StringUtils2.generate(),
    val score: Double? = null,
    var meta: String? = null,
    var execution: String? = null,
    val responseIssue: Boolean = false,
    val tabId: String? = null,
    val onExcess: String? = null,
) {
    /**
     * The class is not a data class, so this method and hashCode both name all sixteen constructor
     * properties by hand, and a new property has to be added to both in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventRecord) return false

        if (`when` != other.`when`) return false
        if (message != other.message) return false
        if (position != other.position) return false
        // source is compared with compareTo rather than != so that two NaN values, which is the
        // default, count as equal; compareTo also treats 0.0 and -0.0 as different, which matches
        // how Double.hashCode treats them below.
        if (source.compareTo(other.source) != 0) return false
        if (duration != other.duration) return false
        if (offset != other.offset) return false
        if (type != other.type) return false
        if (requestId != other.requestId) return false
        if (requestType != other.requestType) return false
        if (requestToken != other.requestToken) return false
        if (score != other.score) return false
        if (meta != other.meta) return false
        if (execution != other.execution) return false
        if (responseIssue != other.responseIssue) return false
        if (tabId != other.tabId) return false
        if (onExcess != other.onExcess) return false

        return true
    }

    /**
     * Folds each property into the running value as 31 * result + hash, in the same order as
     * equals, with 0 standing in for a null field.
     */
    override fun hashCode(): Int {
        var result = `when`.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (offset?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + requestId.hashCode()
        result = 31 * result + (requestType?.hashCode() ?: 0)
        result = 31 * result + requestToken.hashCode()
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (meta?.hashCode() ?: 0)
        result = 31 * result + (execution?.hashCode() ?: 0)
        // The flag adds 1 for true and 0 for false.
        result = 31 * result + (if (responseIssue) 1 else 0)
        result = 31 * result + (tabId?.hashCode() ?: 0)
        result = 31 * result + (onExcess?.hashCode() ?: 0)
        return result
    }

    /**
     * Output alternates a decoded string with each property value for all sixteen properties and
     * ends with ')'; StringBuilder.append writes a null property as the text null.
     */
    override fun toString(): String {
        // Every toString call runs the decoders again; intern() only makes repeated results share
        // one pooled String instance per decoded text.
        return StringBuilder()
            .append(decryptByteString(261882103 - (KeyEvent.getMaxKeyCode() shr 16), -772514912 - TextUtils.indexOf("", ""), TextUtils.getTrimmedLength("").toByte(), -30 - (ViewConfiguration.getScrollBarSize() shr 8), ((ViewConfiguration.getScrollBarFadeDuration() shr 16) - 42).toShort()).intern())
            .append(`when`)
            .append(decryptByteString(signOf(ViewConfiguration.getZoomControlsTimeout()) + 261882063, ((Process.getThreadPriority(0) + 20) shr 6) - 772514897, (ViewConfiguration.getPressedStateDuration() shr 16).toByte(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 30, (99 - MotionEvent.axisFromString("")).toShort()).intern())
            .append(message)
            .append(decryptByteString(261882064 - View.MeasureSpec.getSize(0), TextUtils.indexOf("", '0', 0, 0) - 772514882, (signOf(ViewConfiguration.getScrollFriction()) - 1).toByte(), (ViewConfiguration.getDoubleTapTimeout() shr 16) - 30, (signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)) - 73).toShort()).intern())
            .append(position)
            .append(decryptByteString(signOf(ExpandableListView.getPackedPositionForGroup(0)) + 261882064, -772514867 - TextUtils.indexOf("", ""), View.MeasureSpec.getSize(0).toByte(), -30 - View.MeasureSpec.getSize(0), (signOf(AudioTrack.getMinVolume()) - 3).toShort()).intern())
            .append(source)
            .append(decryptCharString(charArrayOf(), View.MeasureSpec.getSize(0) + 10, false, Color.argb(0, 0, 0, 0) + 209, Process.getGidForName("") + 8).intern())
            .append(duration)
            .append(decryptByteString(View.resolveSizeAndState(0, 0, 0) + 261882064, TextUtils.lastIndexOf("", '0', 0, 0) - 772514857, View.getDefaultSize(0, 0).toByte(), -30 - (ViewConfiguration.getJumpTapTimeout() shr 16), (33 - ImageFormat.getBitsPerPixel(0)).toShort()).intern())
            .append(offset)
            .append(decryptCharString(charArrayOf(), 14 - signOf(AudioTrack.getMaxVolume()), true, 215 - signOf(ExpandableListView.getPackedPositionForChild(0, 0)), View.getDefaultSize(0, 0) + 6).intern())
            .append(type)
            .append(decryptCharString(charArrayOf(), View.combineMeasuredStates(0, 0) + 16, false, 215 - TextUtils.indexOf("", "", 0), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 15).intern())
            .append(requestId)
            .append(decryptByteString((ViewConfiguration.getEdgeSlop() shr 16) + 261882064, -772514844 - Color.blue(0), (1 - signOf(AudioTrack.getMaxVolume())).toByte(), -31 - Process.getGidForName(""), (-69 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toShort()).intern())
            .append(requestType)
            .append(decryptByteString(View.MeasureSpec.getMode(0) + 261882064, -772514827 - ImageFormat.getBitsPerPixel(0), (signOf(AudioTrack.getMaxVolume()) - 1).toByte(), signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) - 30, (-10 - (Process.myTid() shr 22)).toShort()).intern())
            .append(requestToken)
            .append(decryptCharString(charArrayOf(), 16 - TextUtils.lastIndexOf("", '0'), false, View.MeasureSpec.getMode(0) + 215, 16 - TextUtils.getOffsetAfter("", 0)).intern())
            .append(score)
            .append(decryptCharString(charArrayOf(), signOf(SystemClock.elapsedRealtimeNanos()) + 15, true, 213 - TextUtils.indexOf("", ""), signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 5).intern())
            .append(meta)
            .append(decryptCharString(charArrayOf(), (Process.myTid() shr 22) + 16, true, 213 - signOf(ExpandableListView.getPackedPositionForGroup(0)), signOf(ViewConfiguration.getGlobalActionKeyTimeout()) + 2).intern())
            .append(execution)
            .append(decryptByteString((ViewConfiguration.getScrollBarSize() shr 8) + 261882064, signOf(SystemClock.elapsedRealtimeNanos()) - 772514816, Color.green(0).toByte(), -31 - TextUtils.indexOf("", '0', 0), (-32 - KeyEvent.getDeadChar(0, 0)).toShort()).intern())
            .append(responseIssue)
            .append(decryptCharString(charArrayOf(), 16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), true, (ViewConfiguration.getTouchSlop() shr 8) + 215, signOf(AudioTrack.getMinVolume()) + 12).intern())
            .append(tabId)
            .append(decryptCharString(charArrayOf(), signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 14, false, 215 - (KeyEvent.getMaxKeyCode() shr 16), Color.red(0) + 2).intern())
            .append(onExcess)
            .append(')')
            .toString()
    }

    /**
     * The tables and keys here are shared by all instances and are vars, so each decode reads
     * whatever values they hold at the moment of the call.
     */
    companion object {
        @JvmField
        val nameTable: ByteArray? = byteArrayOf()

        const val NAME_TABLE_SEED: Int = 57

        /**
         * Every table entry and key is XORed with this 64-bit value before use, and only the low
         * bits survive the following toInt, toByte or toShort narrowing.
         */
        private const val XOR_KEY = 0x73dbdd700d310ca6L

        // Tables and keys used to decode the encrypted strings.
        private var shortTable: ShortArray? = null
        /**
         * After un-XORing and narrowing to Int, baseKey is added to a length read from a table,
         * and offsetKey shifts the table index the byte decoder starts from; seedKey and charKey
         * are only passed on to reflected methods.
         */
        private var baseKey = 221318331
        private var offsetKey = 591046854
        private var byteTable: ByteArray? = byteArrayOf()
        private var seedKey = -44895238
        private var charKey = 1972952914

        /**
         * Returns -1, 0 or 1; NaN fails both comparisons and so yields -1.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * The Long overload tests the negative case first but returns the same three values.
         */
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        // Invokes a static method that is resolved once by reflection and cached under the given key.
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // lookup runs only when the cache has no entry for key, so only the first call per
                // key pays for reflection; every caller using a given key must therefore resolve
                // the same method.
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                // A null receiver means the resolved method must be static; args are spread as its
                // parameters in order.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method in
                // InvocationTargetException, so rethrowing the cause surfaces the original
                // exception; failures with no cause, such as a missing method, are rethrown
                // unchanged.
                throw e.cause ?: e
            }
        }

        // Decodes an encrypted string from the byte or short table.
        private fun decryptByteString(seed: Int, offset: Int, mask: Byte, lengthSeed: Int, delta: Short): String {
            // state carries index, counter and the current and previous characters through the
            // loop, and it is also handed to the reflected call that produces the first character.
            val state = ByteCipherState()
            val builder = StringBuilder()
            // The length comes from a static two-int method applied to lengthSeed and baseKey.
            var length = invokeCached(2054213153, arrayOf<Any?>(lengthSeed, baseKey)) {
                val cls = ReflectionCache.loadClass(40 - Process.getGidForName(""), (Color.rgb(0, 0, 0) + 16833874).toChar(), Drawable.resolveOpacity(0, 0) + 1371) as Class<*>
                val first: Byte = 0
                val second = (first + 3).toByte()
                cls.getMethod(decodeMethodName(first.toInt(), second, (second - 4).toByte()), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            } as Int
            // A length of -1 means the real length has to be read from byteTable or, when
            // byteTable is null, from shortTable.
            val rawTable = length == -1
            if (rawTable) {
                var bytes = byteTable
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (n in bytes.indices) {
                        decoded[n] = invokeCached(284324604, arrayOf<Any?>(bytes[n].toInt())) {
                            val cls = ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 44, (50484 - Color.alpha(0)).toChar(), 320 - ((Process.getThreadPriority(0) + 20) shr 6)) as Class<*>
                            val first: Byte = 0
                            val second = first
                            cls.getMethod(decodeMethodName(first.toInt(), second, (second - 1).toByte()), Int::class.javaPrimitiveType)
                        } as Byte
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = byteTable
                    val index = invokeCached(2054213153, arrayOf<Any?>(offset, offsetKey)) {
                        val cls = ReflectionCache.loadClass(41 - (ViewConfiguration.getDoubleTapTimeout() shr 16), (56658 - View.combineMeasuredStates(0, 0)).toChar(), 1370 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
                        val first: Byte = 0
                        val second = (first + 3).toByte()
                        cls.getMethod(decodeMethodName(first.toInt(), second, (second - 4).toByte()), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Int
                    // The sum is narrowed to a byte, so for example 120 + 10 gives 130, which
                    // wraps to -126; such a non-positive length skips decoding and returns an
                    // empty string.
                    length = ((table!![index].toLong() xor XOR_KEY).toInt().toByte() + (baseKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // The short path reads the entry at offset plus the offsetKey shift and
                    // narrows the sum to 16 bits instead of 8.
                    length = ((shortTable!![offset + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() + (baseKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // Zero or negative lengths leave builder empty.
            if (length > 0) {
                // The loop reads length - 1 entries backwards from this index; with offset 10, a
                // zero key shift and length 4 on the non-raw path, it reads 12, 11 and then 10.
                state.index = offset + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt() + (if (rawTable) 1 else 0)
                val target = invokeCached(564501388, arrayOf<Any?>(state, seed, seedKey, builder)) {
                    val cls = ReflectionCache.loadClass(((Process.getThreadPriority(0) + 20) shr 6) + 70, (View.MeasureSpec.getMode(0) + 17357).toChar(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 539) as Class<*>
                    val first: Byte = 0
                    val second = (first + 2).toByte()
                    cls.getMethod(decodeMethodName(first.toInt(), second, (second - 3).toByte()), Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = byteTable
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (n in bytes.indices) {
                        decoded[n] = (bytes[n].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                // useBytes depends only on whether byteTable is null, so the loop reads byteTable
                // when it exists and shortTable otherwise.
                val useBytes = bytes != null
                state.counter = 1
                while (state.counter < length) {
                    if (useBytes) {
                        val value = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each character is the previous character's code plus (value + delta),
                        // narrowed to a byte and XORed with mask, so with previous code 97, value
                        // + delta of 3 and mask 0 the next code is 100; an error in one entry
                        // therefore shifts every later character.
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        // Same running sum as the byte path, but value + delta is narrowed to 16
                        // bits.
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            return builder.toString()
        }

        // Decodes an encrypted string from a char array, optionally rotated and reversed.
        private fun decryptCharString(source: CharArray, length: Int, reverse: Boolean, base: Int, rotation: Int): String {
            val state = CharCipherState()
            // The output buffer has the requested length, and source is indexed up to length - 1,
            // so source must hold at least length chars.
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Each output char starts as base plus the source char code and is then replaced
                // by a cached two-int method applied to it and charKey.
                chars[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val c = chars[position]
                chars[position] = invokeCached(1275234762, arrayOf<Any?>(c.code, charKey)) {
                    (ReflectionCache.loadClass(15 - ExpandableListView.getPackedPositionGroup(0L), (Process.myTid() shr 22).toChar(), Color.alpha(0) + 1838) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Char
                // Nothing else in this loop changes state.index, so the loop advances only through
                // this call, which receives state as both arguments.
                invokeCached(-682232408, arrayOf<Any?>(state, state)) {
                    val cls = ReflectionCache.loadClass(3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), (ViewConfiguration.getPressedStateDuration() shr 16).toChar(), 1248 - TextUtils.indexOf("", "", 0, 0)) as Class<*>
                    val first: Byte = 0
                    val second = (first + 1).toByte()
                    cls.getMethod(decodeMethodName(first.toInt(), second, (-second).toByte()), Any::class.java, Any::class.java)
                }
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab,
            // because the first two chars move to the end; rotation may not exceed length.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal is applied after rotation, so the example above would end as baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                // As in the first loop, state.index advances only through the cached call below.
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    invokeCached(-682232408, arrayOf<Any?>(state, state)) {
                        val cls = ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 3, Gravity.getAbsoluteGravity(0, 0).toChar(), 1248 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        cls.getMethod(decodeMethodName(first.toInt(), second, (-second).toByte()), Any::class.java, Any::class.java)
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        // Builds the name of a reflectively resolved method from the name table.
        private fun decodeMethodName(count: Int, start: Byte, offset: Byte): String {
            // The output length is count * 4 + 1; every caller shown passes count 0, so they each
            // receive a one-byte name equal to start + 97.
            val length = count * 4 + 1
            var value = start + 97
            var position = offset + 4
            val table = nameTable
            val result = ByteArray(length)
            val last = length - 1
            var n = 0
            // With no table, the first byte becomes position minus value instead.
            if (table == null) {
                value = -value + position
            }
            while (true) {
                result[n] = value.toByte()
                position++
                val next = n + 1
                // The loop returns right after writing the byte at index last, so exactly length
                // bytes are written.
                if (n == last) {
                    // Each byte maps to one char with a zero high byte.
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each later byte subtracts the next nameTable entry from the previous byte, so
                // the bytes form a running difference over the table that starts at offset + 5.
                value = -table!![position] + value
                n = next
            }
        }
    }

}
