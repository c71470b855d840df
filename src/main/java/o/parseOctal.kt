/*
 * Converts byte arrays to and from hexadecimal text with Bouncy Castle's Hex, and reads an
 * InputStream fully with Streams.readAll. The outer object's static methods forward to the
 * companion of Decoder, and both sides update counters modulo 128 around each call and branch on
 * their parity. A failed hex decode takes its own path: a log tag and a message are decoded from
 * charTable through reflectively resolved helpers and passed to extractTarHeader.log with the
 * input, and the error is rethrown as MPesaDecoderException. All counters are plain mutable fields
 * shared by every caller, with no synchronization.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmetra.security.exceptions.MPesaDecoderException
import java.io.InputStream
import java.lang.reflect.Method
import org.bouncycastle.util.encoders.DecoderException
import org.bouncycastle.util.encoders.Hex
import org.bouncycastle.util.io.Streams

object parseOctal {
    private var decodeIndexC: Char = '\u0000'
    private var decodeIndexB: Char = '\u0000'
    private var decodeIndexA: Char = '\u0000'
    private var write: Char = '\u0000'
    private var predicateState: Int = 0
    private var predicateSeed: Int = 1

    @JvmField
    val read: Decoder

    init {
        predicateSeed = 1
        initDecodeIndexes()
        ExpandableListView.getPackedPositionChild(0L)
        read = Decoder()
        // predicateState is still 0 here, so predicateSeed becomes 57. No other code writes
        // predicateSeed, so every later parity guard sees that same value.
        predicateSeed = (predicateState + 57) % 128
    }

    /**
     * The constructor is internal, and the read field above holds the instance built during init;
     * the working code lives in the companion.
     */
    class Decoder internal constructor() {
        companion object {
            @JvmField
            val emptyBytes: ByteArray = byteArrayOf()

            @JvmField
            val tableSize: Int = 123

            private var seqB: Int = 0
            private var seqA: Int = 1
            private var read: Int = 0
            private var write: Int = 1
            /**
             * Passed unchanged as the third argument to the reflective mixing helper for every
             * character that decodeInto handles.
             */
            private var decodeKey: Long = 4419345134666339953L
            private var charTable: CharArray = charArrayOf()

            @JvmStatic
            fun decodeHex(hex: String): ByteArray {
                // write only ever holds odd values. It starts at 1 and is always set to an even
                // read plus 41 or 3, while read is always set to write plus an odd constant. So
                // next is always even and the first branch returns; for example, write 1 gives
                // next 98.
                val next = write + 97
                read = next % 128
                try {
                    if (next % 2 == 0) {
                        return Hex.decode(hex)
                    }
                    Hex.decode(hex)
                } catch (e: DecoderException) {
                    val args = arrayOf<Any?>(hex)
                    // Each input here is a platform call that is either folded to a sign or
                    // shifted right by 16 bits, so for typical return values the count, offset and
                    // key come out as small fixed constants.
                    val tagCount = Color.blue(0) + 12
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val tagOffset = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1
                    val tagKey = (10350 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                    val tagResult = arrayOfNulls<Any>(1)
                    // decodeInto places its String in slot 0 of the one-element array, and intern
                    // returns the canonical instance of that text.
                    decodeInto(tagCount, tagOffset, tagKey, tagResult)
                    val tag = (tagResult[0] as String).intern()
                    val messageCount = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 89
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val messageOffset = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 12
                    val messageKey = ((ViewConfiguration.getTapTimeout() shr 16) + 36433).toChar()
                    val messageResult = arrayOfNulls<Any>(1)
                    decodeInto(messageCount, messageOffset, messageKey, messageResult)
                    extractTarHeader.log(tag, (messageResult[0] as String).intern(), e, args)
                    // The DecoderException is kept as the cause, so callers of either decodeHex
                    // can still see why the input was rejected.
                    throw MPesaDecoderException(e)
                }
                // guard branch, not reached with the initial counter values
                throw NullPointerException()
            }

            @JvmStatic
            fun write(bytes: ByteArray?): String {
                val next = read + 41
                write = next % 128
                val encoded: String?
                if (bytes != null) {
                    // Hex.encode emits two lowercase hex digits per byte, so an n-byte array
                    // becomes 2n characters; for example, {0x0A, 0xFF} gives "0aff".
                    encoded = String(Hex.encode(bytes), GriverH5AppInfo.DEFAULT_CHARSET)
                } else {
                    // A null array yields an empty string, not null. The extra update keeps read
                    // even, because write is odd.
                    encoded = null
                    read = (write + 25) % 128
                }
                return encoded ?: ""
            }

            @JvmStatic
            fun readBytes(stream: InputStream): ByteArray {
                read = (write + 87) % 128
                // Reads until end of stream and returns everything as one array; an empty stream
                // gives an empty array.
                val bs = Streams.readAll(stream)
                write = (read + 3) % 128
                return bs
            }

            // Builds a single-byte string: each byte maps to the char with the same low eight bits
            private fun decodeString(first: Int, second: Int, third: Int, result: Array<Any?>) {
                // length is 1 - 3 * second, so second 0 gives a one-byte result. The loop then
                // returns after its first store and never indexes source, while the stored value
                // starts at 121 - 2 * first.
                val length = 1 - second * 3
                var index = 3 - third * 2
                val source: ByteArray? = emptyBytes
                var value = 121 - first * 2
                val out = ByteArray(length)
                var position = 0
                if (source == null) {
                    value = -length + index
                }
                while (true) {
                    val next = position + 1
                    out[position] = value.toByte()
                    index++
                    if (next == length) {
                        result[0] = String(out, Charsets.ISO_8859_1)
                        return
                    }
                    val b = source!![index]
                    position = next
                    value = -b + value
                }
            }

            // Decodes count chars of charTable starting at offset through reflectively resolved helpers
            private fun decodeInto(count: Int, offset: Int, key: Char, result: Array<Any?>) {
                // holder.read is the loop index, but only the third reflective call below can
                // change it, so the loop ends only if that call moves it forward.
                val holder = IndexHolder()
                val values = LongArray(count)
                holder.read = 0
                while (holder.read < count) {
                    val index = holder.read
                    val encoded = charTable[offset + holder.read]
                    val charValue: Long
                    try {
                        // Each helper is resolved once and stored in ReflectionCache.methodCache
                        // under a fixed integer key; later characters and later calls reuse the
                        // cached Method.
                        var method = ReflectionCache.methodCache[45042844]
                        if (method == null) {
                            val clazz = ReflectionCache.read(3 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                1571 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                            val first = (tableSize and 5).toByte()
                            val second = (first - 1).toByte()
                            val nameResult = arrayOfNulls<Any>(1)
                            decodeString(first.toInt(), second.toInt(), second.toInt(), nameResult)
                            // The single int parameter type selects the overload, and the helper
                            // is static, so invoke gets null as its receiver.
                            method = clazz.getMethod(nameResult[0] as String, Int::class.java)
                            ReflectionCache.methodCache[45042844] = method
                        }
                        charValue = (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps anything the helper throws in
                        // InvocationTargetException; rethrowing the cause surfaces the helper's
                        // own exception.
                        throw e.cause ?: e
                    }
                    val position = holder.read.toLong()
                    val mixed: Long
                    try {
                        // The argument order is converted char value, position, decodeKey and the
                        // key's char code, which matches the long, long, long, int signature
                        // looked up below.
                        val methodArgs = arrayOfNulls<Any>(4)
                        methodArgs[3] = key.code
                        methodArgs[2] = decodeKey
                        methodArgs[1] = position
                        methodArgs[0] = charValue
                        var method = ReflectionCache.methodCache[1271561666]
                        if (method == null) {
                            val clazz = ReflectionCache.read(3 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                (10171 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                1272 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                            val first = 0.toByte()
                            val nameResult = arrayOfNulls<Any>(1)
                            decodeString(first.toInt(), first.toInt(), first.toInt(), nameResult)
                            method = clazz.getMethod(nameResult[0] as String, Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            ReflectionCache.methodCache[1271561666] = method
                        }
                        mixed = (method as Method).invoke(null, *methodArgs) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = mixed
                    try {
                        var method = ReflectionCache.methodCache[-214946341]
                        if (method == null) {
                            val fraction = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.read(26 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                (26878 - TextUtils.indexOf("", "", 0)).toChar(),
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1812) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-214946341] = method
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The second pass keeps the low 16 bits of each mixed long as one char, and it
                // again relies on the reflective helper to advance holder.read.
                val output = CharArray(count)
                holder.read = 0
                seqB = (seqA + 97) % 128
                while (holder.read < count) {
                    output[holder.read] = values[holder.read].toInt().toChar()
                    try {
                        var method = ReflectionCache.methodCache[-214946341]
                        if (method == null) {
                            method = (ReflectionCache.read(25 - MotionEvent.axisFromString(""),
                                (TextUtils.getOffsetAfter("", 0) + 26878).toChar(),
                                1812 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-214946341] = method
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val decoded = String(output)
                seqA = (seqB + 105) % 128
                result[0] = decoded
            }
        }
    }

    // Counter-based guards; the throwing branches are not reached with the initial counter values
    @JvmStatic
    fun encodeHex(bytes: ByteArray?): String {
        // With predicateSeed fixed at 57, first is 70 and second is 104. Both are even, so neither
        // guard throws and the encoded string is returned.
        val first = predicateSeed + 13
        predicateState = first % 128
        val odd = first % 2 != 0
        val encoded = Decoder.write(bytes)
        if (odd) {
            throw ArithmeticException("/ by zero")
        }
        val second = predicateSeed + 47
        predicateState = second % 128
        if (second % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return encoded
    }

    @JvmStatic
    fun readBytes(stream: InputStream): ByteArray {
        predicateState = (predicateSeed + 27) % 128
        val ret = Decoder.readBytes(stream)
        // predicateSeed 57 gives next 166, which is even, so the stream's bytes are returned.
        val next = predicateSeed + 109
        predicateState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return ret
    }

    @JvmStatic
    fun decodeHex(hex: String): ByteArray {
        // Only predicateState changes around the call; any MPesaDecoderException from
        // Decoder.decodeHex propagates unchanged.
        predicateState = (predicateSeed + 69) % 128
        val ret = Decoder.decodeHex(hex)
        predicateState = (predicateSeed + 123) % 128
        return ret
    }

    internal fun initDecodeIndexes() {
        decodeIndexC = '\ufd5a'
        decodeIndexB = '\u19ae'
        decodeIndexA = '\uf879'
        write = '\uf860'
    }
}
