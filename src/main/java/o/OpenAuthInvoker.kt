/*
 * Builds an outgoing HTTP request and hands it to a suspended coroutine. invoke forwards to
 * buildRequest, which sets six headers on the shared OkHttp builder and keeps the original
 * request's method. If the original request has a body, it replaces that body with a
 * Gson-serialized TextPayload; then it resumes the continuation with the built request. Every
 * header name and the content type string are produced at runtime by the companion decoders
 * decodeShifted and decodePairs. The decoders look up static helper methods by reflection and
 * memoize them in ReflectionCache.cache under fixed integer keys. The companion counters are
 * shared, mutable state that every call updates modulo 128.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.Gson

import java.lang.reflect.Method

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Request as HttpRequest
import okhttp3.RequestBody as RequestContent

/**
 * A two-argument function object that captures one builder, five header values, the original
 * request and a payload string, and fills the builder in when invoked with a continuation and one
 * more header value.
 */
internal class OpenAuthInvoker(
    private val builder: HttpRequest.Builder,
    private val firstHeaderValue: String,
    private val secondHeaderValue: String,
    private val thirdHeaderValue: String,
    private val fourthHeaderValue: String,
    private val fifthHeaderValue: String,
    private val request: HttpRequest,
    private val payload: String
) : Lambda<Unit>(2), Function2<CancellableContinuation<in HttpRequest>, String, Unit> {

    override fun invoke(continuation: CancellableContinuation<in HttpRequest>, value: String) {
        // The counter arithmetic here and after the call only updates the companion counters and
        // does not affect the request that is built.
        val step = invokeCounter + 87
        invokeCounterAlt = step % 128
        // All the work happens in buildRequest; invoke adds nothing besides the counter updates
        // around it.
        buildRequest(continuation, value)
        val next = invokeCounter + 57
        invokeCounterAlt = next % 128
    }

    /**
     * Adds the headers to the builder, replaces the body with a JSON payload when the
     * original request has one, and resumes [continuation] with the built request.
     */
    fun buildRequest(continuation: CancellableContinuation<in HttpRequest>, value: String) {
        val step = invokeCounterAlt + 73
        invokeCounter = step % 128
        // OkHttp's Request.Builder.header mutates the builder and returns the same instance, so
        // every withX value below is this one builder. That is why the later builder reference
        // still carries all six headers.
        val initialBuilder = builder
        // The numeric arguments are computed from platform calls whose results do not depend on
        // input here, so each decoded name is the same on every call. intern() makes repeated
        // calls share one String instance.
        val firstName = decodeShifted(
            false,
            charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 11,
            221 - (ViewConfiguration.getJumpTapTimeout() shr 16), 11 - TextUtils.lastIndexOf("", '0')
        ).intern()
        val firstValue = decodeShifted(
            true,
            charArrayOf(), 12 - View.MeasureSpec.getMode(0),
            225 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), 16 - View.MeasureSpec.getMode(0)
        ).intern()
        // header() replaces any existing value for that name rather than appending a second one,
        // so headers already on the builder are overwritten, not duplicated.
        val withFirst = initialBuilder.header(firstName, firstValue)
        val maxVolume = AudioTrack.getMaxVolume()
        // Each of these three arguments is a base number minus the sign of a platform value. For
        // example, with a positive max volume, volumeShift is 12 - 1 = 11; with a zero result from
        // convertQuartSecToDecDegrees(0), degreesLength is 12 - 0 = 12.
        val volumeShift = 12 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val elapsedOffset = 194 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val degreesLength = 12 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)
        val valueName = decodeShifted(false, charArrayOf(), volumeShift, elapsedOffset, degreesLength).intern()
        // This is the only header whose value comes from the invoke argument rather than from the
        // constructor.
        val withValue = withFirst.header(valueName, value)
        // This decodePairs call passes a length of two, so both chars in the array are processed
        // as one pair.
        val secondName = decodePairs(
            (Drawable.resolveOpacity(0, 0) + 22).toByte(), 2 - Color.alpha(0),
            charArrayOf('\u0001', '\u0003')
        ).intern()
        val withSecond = withValue.header(secondName, firstHeaderValue)
        val thirdName = decodePairs(
            (98 - View.getDefaultSize(0, 0)).toByte(), KeyEvent.getDeadChar(0, 0) + 2,
            charArrayOf('\u0002', '\u0003')
        ).intern()
        val withThird = withSecond.header(thirdName, secondHeaderValue)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // The shift argument is the negated sign of a packed list position. When it is zero or
        // negative, decodeShifted skips its rotation step.
        val fourthName = decodeShifted(
            false,
            charArrayOf('\ufff6', '\u000b'),
            -(if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
            182 - Process.getGidForName(""), 2 - View.getDefaultSize(0, 0)
        ).intern()
        val withFourth = withThird.header(fourthName, thirdHeaderValue)
        val fifthName = decodePairs(
            (((Process.getThreadPriority(0) + 20) shr 6) + 7).toByte(), (Process.myTid() shr 22) + 2,
            charArrayOf('\u0002', '\u0001')
        ).intern()
        val withFifth = withFourth.header(fifthName, fourthHeaderValue)
        val sixthName = decodeShifted(
            false,
            charArrayOf('\ufff7', '\n'), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1,
            Gravity.getAbsoluteGravity(0, 0) + 184, 2 - TextUtils.indexOf("", "", 0, 0)
        ).intern()
        // The return value is dropped because the builder was mutated in place; the final
        // name/value pair is fifthHeaderValue under the sixth decoded name.
        withFifth.header(sixthName, fifthHeaderValue)
        val requestBuilder = builder
        // The original method is reused, so only the headers and possibly the body differ from the
        // source request.
        val method = request.method
        val body: RequestContent?
        if (request.body != null) {
            val contentType = ContentType.parse(
                decodeShifted(
                    true,
                    charArrayOf(), 12 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    TextUtils.indexOf("", '0', 0) + 226, 16 - View.getDefaultSize(0, 0)
                ).intern()
            )
            // The original body content is discarded; the new body is the JSON form of a
            // TextPayload wrapping the constructor's payload string.
            val json: String = Gson().toJson(RequestPayloads.TextPayload(payload))
            body = RequestContent.create(json, contentType)
        } else {
            body = null
            val next = invokeCounter + 93
            invokeCounterAlt = next % 128
        }
        // method() is called after all header() calls on the same builder, so the headers set
        // above survive.
        requestBuilder.method(method, body)
        // The built request is delivered through the continuation instead of being returned,
        // because this function returns Unit.
        Continuations.resume(continuation, builder.build())
    }

    companion object {

        /**
         * Source bytes for decodeName: each byte is added to a running value to produce the next
         * output byte.
         */
        @JvmField
        val nameBytes = byteArrayOf()

        @JvmField
        val nameSeed = 242

        /**
         * decodeCounter/decodeCounterAlt and invokeCounter/invokeCounterAlt are updated
         * alternately, each assignment taking a sum modulo 128, so they stay in 0..127.
         */
        private var decodeCounter = 0

        private var decodeCounterAlt = 1

        private var invokeCounter = 0

        private var invokeCounterAlt = 1

        /**
         * Passed as the second argument to the reflective char mapper in decodeShifted, for every
         * char it decodes.
         */
        private var charKey = 1972952914

        /**
         * Mapped through the reflective mapper in decodePairs; the resulting char's code is used
         * as the grid width of the decoded table.
         */
        private var tableKey = '\ub73e'

        /**
         * Re-decoded on every decodePairs call into a local array; the decoded form is never
         * stored back here.
         */
        private var charTable: CharArray? = charArrayOf()

        // Offsets and maps each char, then rotates the result and optionally reverses it.
        private fun decodeShifted(reverse: Boolean, chars: CharArray, shift: Int, offset: Int, length: Int): String {
            // The state object is passed to reflective helpers, which read and change its fields.
            // The loop below depends on one of them to move state.index forward, since nothing
            // else in the loop changes it.
            val state = DecodeState3()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeCounterAlt + 1
                decodeCounter = step % 128
                state.current = chars[state.index]
                // Each output char starts as offset plus the input char's code, for example offset
                // 10 and input code 5 give code 15, before being passed to the mapper. chars must
                // have at least length entries.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                val key = charKey
                val mapped: Char
                try {
                    // The Method is resolved once and cached under a fixed key, so later calls
                    // skip class loading and getMethod.
                    var mapper = ReflectionCache.cache.get(1275234762)
                    if (mapper == null) {
                        mapper = (ReflectionCache.loadClass(
                            15 - (Process.myTid() shr 22),
                            (Process.getGidForName("") + 1).toChar(),
                            1837 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        ReflectionCache.cache.put(1275234762, mapper)
                    }
                    // Invoked as a static method with a null receiver; its Char result overwrites
                    // the offset value stored just above.
                    mapped = (mapper as Method).invoke(null, encoded.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, and the wrapper is
                    // rethrown only when it has no cause.
                    throw e.cause ?: e
                }
                result[position] = mapped
                try {
                    var advance = ReflectionCache.cache.get(-682232408)
                    if (advance == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val advanceClass = ReflectionCache.loadClass(
                            3 - Color.alpha(0),
                            KeyEvent.normalizeMetaState(0).toChar(),
                            1249 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        ) as Class<*>
                        advance = advanceClass.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-682232408, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A positive shift rotates the chars left by shift places. For example, "abcde" with
            // shift 2 becomes "cdeab". shift must not exceed length or arraycopy throws.
            if (shift > 0) {
                val step = decodeCounterAlt + 95
                decodeCounter = step % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // The first shift chars of the copy move to the tail of result.
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                // The remaining length - shift chars move to the front, completing the rotation.
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after rotation, so the two steps compose in that order. For example,
            // "cdeab" reversed gives "baedc".
            if (reverse) {
                val step = decodeCounter + 29
                decodeCounterAlt = step % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // The reversal reads from the rotated result, so it uses the same reflective
                    // index advance as the first loop.
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var advance = ReflectionCache.cache.get(-682232408)
                        if (advance == null) {
                            val advanceClass = ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0', 0) + 4,
                                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                View.combineMeasuredStates(0, 0) + 1248
                            ) as Class<*>
                            advance = advanceClass.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-682232408, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed array replaces result, and that array is the one turned into the
                // returned String.
                result = reversed
            }
            return String(result)
        }

        // Decodes char pairs against a key table, then xors every char.
        private fun decodePairs(key: Byte, length: Int, chars: CharArray): String {
            // The key char is subtracted from single chars, and the decoded table is indexed as a
            // grid whose width is keyChar.code. The exact pair rule is chosen by reflective
            // helpers that fill in state's row and column fields.
            val state = PairDecodeState()
            val source = charTable
            var table: CharArray? = source
            // When charTable is null, table stays null and any pair that reaches a table lookup
            // fails on table!!.
            if (source != null) {
                val step = decodeCounter + 31
                decodeCounterAlt = step % 128
                val size = source.size
                val decodedTable = CharArray(size)
                var position = 0
                // Whether position advances depends on the parity of the counter sum computed on
                // the next line.
                while (position < size) {
                    val next = decodeCounter + 119
                    decodeCounterAlt = next % 128
                    val decoded: Char
                    try {
                        var mapper = ReflectionCache.cache.get(-270175727)
                        if (mapper == null) {
                            val mapperClass = ReflectionCache.loadClass(
                                (Process.myPid() shr 22) + 3,
                                (44459 - Drawable.resolveOpacity(0, 0)).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 1269
                            ) as Class<*>
                            mapper = mapperClass.getMethod(decodeName(0, 0xb, 0), Int::class.java)
                            ReflectionCache.cache.put(-270175727, mapper)
                        }
                        // Each table char goes through the same one-argument mapper that later
                        // maps tableKey.
                        decoded = (mapper as Method).invoke(null, source[position].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[position] = decoded
                    if (next % 2 == 0) {
                        position %= 0
                    } else {
                        position++
                    }
                }
                table = decodedTable
            }
            // The mapped key char sets the grid width. A table index is row * width + column, for
            // example row 2, column 1 with width 5 gives 11.
            val keySource = tableKey
            val keyChar: Char
            try {
                var mapper = ReflectionCache.cache.get(-270175727)
                if (mapper == null) {
                    val mapperClass = ReflectionCache.loadClass(
                        3 - (Process.myTid() shr 22),
                        (44459 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                        1269 - View.resolveSizeAndState(0, 0, 0)
                    ) as Class<*>
                    mapper = mapperClass.getMethod(decodeName(0, 0xb, 0), Int::class.java)
                    ReflectionCache.cache.put(-270175727, mapper)
                }
                keyChar = (mapper as Method).invoke(null, keySource.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairedLength: Int
            // For an odd length, the last char has no partner, so it is decoded alone by
            // subtracting key. Only the even-length prefix is processed as pairs.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (chars[pairedLength].code - key).toChar()
                val next = decodeCounterAlt + 103
                decodeCounter = next % 128
            } else {
                pairedLength = length
            }
            // A length below two leaves only the single-char tail, if any, so the pair loop is
            // skipped.
            if (pairedLength > 1) {
                val next = decodeCounter + 7
                decodeCounterAlt = next % 128
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // Two equal chars are not looked up in the table; each is just shifted down by
                    // key.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val column: Int
                        try {
                            var locate = ReflectionCache.cache.get(540449222)
                            if (locate == null) {
                                val locateClass = ReflectionCache.loadClass(
                                    42 - Process.getGidForName(""),
                                    (50484 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                    320 - View.combineMeasuredStates(0, 0)
                                ) as Class<*>
                                locate = locateClass.getMethod(
                                    decodeName(0, 0xc, 0), Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java
                                )
                                ReflectionCache.cache.put(540449222, locate)
                            }
                            // The helper fills the row, column and shift fields of state and
                            // returns a column value. The value is compared with state.rowShift to
                            // choose one of three table rules.
                            column = (locate as Method).invoke(
                                null, state, state, keyChar.code, state, state, keyChar.code, state,
                                state, keyChar.code, state, state, keyChar.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case the first index comes from a second reflective helper, and
                        // the second index uses row and rowShift directly.
                        if (column == state.rowShift) {
                            val firstIndex: Int
                            try {
                                var locate = ReflectionCache.cache.get(-761177570)
                                if (locate == null) {
                                    val locateClass = ReflectionCache.loadClass(
                                        TextUtils.indexOf("", "", 0) + 3,
                                        (View.getDefaultSize(0, 0) + 12495).toChar(),
                                        TextUtils.indexOf("", '0', 0) + 1578
                                    ) as Class<*>
                                    locate = locateClass.getMethod(
                                        decodeName(0, 9, 0), Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Int::class.java, Any::class.java
                                    )
                                    ReflectionCache.cache.put(-761177570, locate)
                                }
                                firstIndex = (locate as Method).invoke(
                                    null, state, state, keyChar.code, keyChar.code, state, state,
                                    keyChar.code, keyChar.code, state, keyChar.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.row * keyChar.code + state.rowShift
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                            val after = decodeCounterAlt + 95
                            decodeCounter = after % 128
                        } else if (state.col == state.row) {
                            val after = decodeCounter + 13
                            decodeCounterAlt = after % 128
                            state.colShift = (state.colShift + keyChar.code - 1) % keyChar.code
                            state.rowShift = (state.rowShift + keyChar.code - 1) % keyChar.code
                            val firstIndex = state.col * keyChar.code + state.colShift
                            val secondIndex = state.row * keyChar.code + state.rowShift
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // In the remaining case the two shifts are swapped between the pair's
                            // positions: col pairs with rowShift and row pairs with colShift.
                            val firstIndex = state.col * keyChar.code + state.rowShift
                            val secondIndex = state.row * keyChar.code + state.colShift
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The xor runs over every output char, including the odd tail char and the equal-pair
            // chars, after all other decoding.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds a reflective member name from the byte table.
        private fun decodeName(offset: Int, seed: Byte, size: Short): String {
            // The output holds size * 4 + 1 bytes, so size 0 gives exactly one byte.
            val length = size * 4 + 1
            // The first output byte is seed + 98, truncated to a byte. Each later byte is the
            // previous value plus the next nameBytes entry.
            var current = seed + 98
            // Reading starts at nameBytes index 4 - offset * 3; the calls shown pass offset 0, so
            // reading starts at index 4.
            var position = 4 - offset * 3
            val bytes = nameBytes
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            if (bytes == null) {
                current = position + last
                position++
            }
            // The loop writes the current byte and returns once the last slot is filled. Otherwise
            // it reads one more delta, so with length 1 nameBytes is never read.
            while (true) {
                result[index] = current.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // byte-to-char conversion is one-to-one.
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                val delta = bytes[position]
                position++
                current = delta + current
            }
        }
    }
}
