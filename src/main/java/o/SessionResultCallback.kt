/*
 * Turns the outcome of one SMS session request, identified by index, into the resumption of a
 * suspended coroutine. onResult logs that a result arrived, releases the session slot through
 * SmsSessionManager, then branches on the response status. Success goes to the SuccessHandler and
 * resumes with null; failure becomes SmsForbiddenAccess, SmsSessionExpired or a plain Exception;
 * any other status resumes with the response itself. Every log and error text is built at run time
 * by the companion's decodeChars and decodeSegments, which write into one-element arrays and
 * resolve helpers by reflection, caching each Method in ReflectionCache.methods under a fixed
 * integer key.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.safaricom.smschannel.exception.SmsForbiddenAccess
import com.dortatra.safaricom.smschannel.exception.SmsSessionExpired
import java.lang.reflect.Method
import kotlinx.coroutines.CancellableContinuation

/**
 * Bound to one session index, which is logged and passed to SmsSessionManager.release. Each branch
 * of onResult resumes the continuation once and returns, so a callback instance serves a single
 * result.
 */
class SessionResultCallback internal constructor(
    private val index: Int,
    private val check: SuccessHandler,
    private val continuation: CancellableContinuation<in SmsResponse?>
) : ResultCallback {

    /**
     * Logging and release come first, so they happen whatever the status is. Status then picks how
     * the continuation ends: normal value, typed exception or generic exception.
     */
    override fun onResult(response: SmsResponse) {
        val received = StringBuilder()
        // decodeChars returns nothing and writes its text into slot 0 of this array, which is cast
        // to String and interned below.
        val receivedPrefix = arrayOfNulls<Any>(1)
        decodeChars(
            false,
            charArrayOf(),
            Color.green(0) + 9,
            128 - TextUtils.indexOf("", ""),
            14 - TextUtils.getTrimmedLength(""),
            receivedPrefix
        )
        // The log line is decoded prefix, then the session index, then the suffix decoded by
        // decodeSegments below.
        received.append((receivedPrefix[0] as String).intern()).append(index)
        val receivedShift = (63 - Process.getGidForName("")).toByte()
        // SystemClock.uptimeMillis counts from boot and is normally positive, so the sign term is
        // 1 and decodeSegments receives a length of 22.
        val uptimeMillis = SystemClock.uptimeMillis()
        val receivedSuffix = arrayOfNulls<Any>(1)
        decodeSegments(
            receivedShift,
            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 21,
            charArrayOf(),
            receivedSuffix
        )
        SmsLog.log(received.append((receivedSuffix[0] as String).intern()).toString())
        // Release happens before the status check, so the slot is freed on success, failure and
        // unknown statuses alike.
        SmsSessionManager.release(index)

        val status = response.status()
        if (status != ResponseStatus.SUCCESS) {
            itemCounter = (searchCounter + 37) % 128
            // A status that is neither SUCCESS nor FAILURE is not treated as an error: the caller
            // gets the raw response and must inspect it itself.
            if (status != ResponseStatus.FAILURE) {
                continuation.resumeWith(Result.success(response))
                return
            }
            // Safe cast: a FAILURE response of another type leaves errorCode null, and a null code
            // falls through to the generic Exception branch below.
            val failedResponse = response as? FailedResponse
            var errorCode: ErrorCode? = null
            if (failedResponse != null) {
                errorCode = failedResponse.errorCode()
            } else {
                itemCounter = (searchCounter + 35) % 128
            }

            val failed = StringBuilder()
            val failedPrefix = arrayOfNulls<Any>(1)
            decodeChars(
                false,
                charArrayOf(),
                TextUtils.getTrimmedLength("") + 10,
                130 - KeyEvent.getModifierMetaStateMask().toByte(),
                TextUtils.indexOf("", '0', 0, 0) + 28,
                failedPrefix
            )
            failed.append((failedPrefix[0] as String).intern()).append(index)
            val failedSuffix = arrayOfNulls<Any>(1)
            decodeSegments(
                (Drawable.resolveOpacity(0, 0) + 101).toByte(),
                View.combineMeasuredStates(0, 0) + 17,
                charArrayOf(),
                failedSuffix
            )
            // StringBuilder.append with a null errorCode writes the text "null", so this log line
            // is produced even without an error code.
            SmsLog.log(failed.append((failedSuffix[0] as String).intern()).append(errorCode).toString())

            if (errorCode == null) {
                itemCounter = (searchCounter + 57) % 128
            }
            // Checks run in a fixed order, FORBIDDEN first, then SESSION_EXPIRED. Every other
            // code, null included, ends in a plain Exception whose message holds the index.
            if (errorCode != ErrorCode.FORBIDDEN) {
                if (errorCode != ErrorCode.SESSION_EXPIRED) {
                    val errorMessage = StringBuilder()
                    val errorPrefix = arrayOfNulls<Any>(1)
                    // The only call here with reverse set, so this prefix is rotated and then
                    // reversed before use.
                    decodeChars(
                        true,
                        charArrayOf(),
                        3 - ImageFormat.getBitsPerPixel(0),
                        TextUtils.indexOf("", "", 0) + 109,
                        5 - PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                        errorPrefix
                    )
                    errorMessage.append((errorPrefix[0] as String).intern()).append(index)
                    val errorSuffix = arrayOfNulls<Any>(1)
                    decodeChars(
                        false,
                        charArrayOf(),
                        AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 11,
                        136 - TextUtils.lastIndexOf("", '0'),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 12,
                        errorSuffix
                    )
                    errorMessage.append((errorSuffix[0] as String).intern())
                    // The message is decoded prefix, session index, decoded suffix. Callers can
                    // tell this case from the two typed failures only by exception type.
                    val error: Throwable = Exception(errorMessage.toString())
                    continuation.resumeWith(Result.failure(error))
                    return
                }
                val expired = StringBuilder()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                // Process.getElapsedCpuTime is normally positive for a running process, giving a
                // sign term of 1 and a shift of 14.
                val expiredShift = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 13).toByte()
                val expiredText = arrayOfNulls<Any>(1)
                decodeSegments(
                    expiredShift,
                    ExpandableListView.getPackedPositionChild(0L) + 28,
                    charArrayOf(),
                    expiredText
                )
                // The index is followed by a closing parenthesis, matching the forbidden log line
                // further down.
                SmsLog.log(expired.append((expiredText[0] as String).intern()).append(index).append(')').toString())
                // A dedicated exception type lets the awaiting caller handle an expired session
                // apart from other failures.
                continuation.resumeWith(Result.failure(SmsSessionExpired()))
                return
            }
            val forbidden = StringBuilder()
            val forbiddenText = arrayOfNulls<Any>(1)
            decodeChars(
                false,
                charArrayOf(),
                View.MeasureSpec.getSize(0) + 20,
                Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 132,
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 34,
                forbiddenText
            )
            SmsLog.log(forbidden.append((forbiddenText[0] as String).intern()).append(index).append(')').toString())
            // Forbidden access ends the same way as expiry, but with its own exception type and
            // log text.
            continuation.resumeWith(Result.failure(SmsForbiddenAccess()))
            return
        }

        val succeeded = StringBuilder()
        val succeededPrefix = arrayOfNulls<Any>(1)
        decodeChars(
            false,
            charArrayOf(),
            9 - (KeyEvent.getMaxKeyCode() shr 16),
            TextUtils.indexOf("", "") + 128,
            Color.argb(0, 0, 0, 0) + 14,
            succeededPrefix
        )
        succeeded.append((succeededPrefix[0] as String).intern()).append(index)
        val succeededShift = (52 - ExpandableListView.getPackedPositionType(0L)).toByte()
        val succeededSuffix = arrayOfNulls<Any>(1)
        // Same pattern as the failure path: decodeChars prefix, index, then decodeSegments suffix
        // joined into one log line.
        decodeSegments(succeededShift, 30 - View.MeasureSpec.getMode(0), charArrayOf(), succeededSuffix)
        SmsLog.log(succeeded.append((succeededSuffix[0] as String).intern()).toString())
        // Relies on SUCCESS responses being SuccessResponse instances; any other type throws
        // ClassCastException here, before the log is flushed or the continuation resumed.
        check.handle(response as SuccessResponse)
        // Flush comes after the handler has run and before the coroutine resumes, so the handler's
        // log output is written out first.
        SmsLog.flush()
        // Success resumes with null; the response data reaches the program only through the
        // SuccessHandler call above.
        continuation.resumeWith(Result.success(null))
        searchCounter = (itemCounter + 125) % 128
    }

    companion object {

        /**
         * Byte source that unpackString walks when building reflective method names.
         */
        @JvmField
        val EMPTY_BYTES = byteArrayOf()
        const val KEY_LENGTH = 192
        /**
         * counterA and counterB are rewritten modulo 128 inside the decoders. counterA also fixes
         * the branch taken in decodeSegments' final masking loop, so that output depends on
         * earlier calls.
         */
        private var counterA = 0
        private var counterB = 1
        private var searchCounter = 0
        private var itemCounter = 1
        /**
         * Second argument to the reflective char-mixing call in decodeChars, applied to every
         * decoded char.
         */
        private var writeKey: Int = 1972952838
        /**
         * Run through the same single-int reflective transform as the table entries; the resulting
         * char's code is the table row width in decodeSegments.
         */
        private var marker: Char = '\ub73a'
        /**
         * Nullable char table; when null, decodeSegments skips the per-call table transform and
         * uses the null value as it stands.
         */
        private var sourceChars: CharArray? = charArrayOf()

        /**
         * Decodes a string by offsetting and mixing each char, then optionally
         * rotating and reversing the result.
         */
        private fun decodeChars(
            reverse: Boolean,
            encoded: CharArray,
            rotation: Int,
            offset: Int,
            length: Int,
            out: Array<Any?>
        ) {
            // state carries the loop position, the current char and the rotation, and is passed to
            // the reflective helpers.
            val state = ShiftCipherState()
            var decoded = CharArray(length)
            state.position = 0
            // state.position is never incremented in this method; the loop moves forward only
            // through what the reflective call cached under -682232408 does to state.
            while (state.position < length) {
                state.current = encoded[state.position]
                // Each char gets offset added first; the sum is then passed with writeKey through
                // the reflective mixer, and its result replaces the char.
                decoded[state.position] = (offset + state.current.code).toChar()
                val position = state.position
                val mixed = try {
                    val args = arrayOf<Any?>(decoded[position].code, writeKey)
                    // The first call loads the owner class through ReflectionCache.loadClass and
                    // looks up the method. Later calls reuse the cached Method under the same key.
                    var method: Any? = ReflectionCache.methods[1275234762]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 15,
                            TextUtils.indexOf("", "", 0).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1838
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1275234762] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause passes the original exception out.
                    throw e.cause ?: e
                }
                decoded[position] = mixed
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods[-682232408]
                    if (method == null) {
                        val classIndex = 3 - View.getDefaultSize(0, 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = ReflectionCache.loadClass(
                            classIndex,
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            1247 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unpackString(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-682232408] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by rotation places. Example: length 5 and rotation 2 turn "abcde" into
            // "cdeab", because copy[0..1] goes to the end and copy[2..4] to the start. The
            // arraycopy bounds need rotation to be no larger than length.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
                counterB = (counterA + 81) % 128
            }
            // Reversal runs after rotation, so a reversed output is the rotated text read
            // backwards.
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    // Reads from the end of decoded; the position again moves only through the
                    // reflective call on state below.
                    reversed[state.position] = decoded[length - state.position - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methods[-682232408]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (Process.myTid() shr 22) + 3,
                                KeyEvent.keyCodeFromString("").toChar(),
                                Drawable.resolveOpacity(0, 0) + 1248
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            unpackString(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-682232408] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    counterA = (counterB + 61) % 128
                }
                decoded = reversed
            }
            // The result goes into the caller's one-element array rather than being returned.
            out[0] = String(decoded)
        }

        /**
         * Decodes a string pairwise against a char table whose row width is
         * derived from [marker], then masks each char.
         */
        private fun decodeSegments(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // state holds the current pair of chars, their rows and columns, and the position; the
            // reflective calls below read and fill these fields.
            val state = TableCipherState()
            var table = sourceChars
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                // Each table entry goes through the reflective single-int transform into a fresh
                // array, so sourceChars itself stays unchanged between calls.
                for (position in 0 until size) {
                    counterA = (counterB + 107) % 128
                    val entry = table[position]
                    decodedTable[position] = try {
                        val args = arrayOf<Any?>(entry.code)
                        var method: Any? = ReflectionCache.methods[-270175727]
                        if (method == null) {
                            val classIndex = 3 - Color.green(0)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val owner = ReflectionCache.loadClass(
                                classIndex,
                                ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 44458).toChar(),
                                TextUtils.getTrimmedLength("") + 1269
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            unpackString(0, 0, 0xb, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-270175727] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                counterB = (counterA + 115) % 128
                table = decodedTable
            }
            // key is the transformed marker. key.code is the table row width, so a cell sits at
            // row * key.code + column.
            val key = try {
                val args = arrayOf<Any?>(marker.code)
                var method: Any? = ReflectionCache.methods[-270175727]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        ImageFormat.getBitsPerPixel(0) + 4,
                        (44459 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                        TextUtils.indexOf("", '0', 0, 0) + 1270
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    unpackString(0, 0, 0xb, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-270175727] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairedLength: Int
            // An odd length leaves one char without a partner; it is shifted down alone. Example:
            // length 5 gives pairedLength 4, decoded[4] = encoded[4] - shift, and pairs (0,1) and
            // (2,3).
            if (length % 2 != 0) {
                pairedLength = length - 1
                decoded[pairedLength] = (encoded[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.position = 0
                while (state.position < pairedLength) {
                    state.first = encoded[state.position]
                    state.second = encoded[state.position + 1]
                    // Two equal chars skip the table and are each shifted down by shift. Otherwise
                    // the table lookup below uses rows and columns stored in state.
                    if (state.first != state.second) {
                        // The thirteen-argument reflective call gets state and key width and
                        // returns a column. The branch taken depends on whether it equals
                        // state.secondColumn.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state
                            )
                            var method: Any? = ReflectionCache.methods[540449222]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    View.resolveSizeAndState(0, 0, 0) + 43,
                                    (50484 - Color.green(0)).toChar(),
                                    320 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                unpackString(0, 0, 0xc, name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods[540449222] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            counterA = (counterB + 35) % 128
                            // The first cell comes from another reflective call. The second is
                            // computed directly: with width 8, row 2 and column 3 give index 19.
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                var method: Any? = ReflectionCache.methods[-761177570]
                                if (method == null) {
                                    val classIndex = View.MeasureSpec.getSize(0) + 3
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val owner = ReflectionCache.loadClass(
                                        classIndex,
                                        (12496 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1576
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    unpackString(0, 0, 9, name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods[-761177570] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left, wrapping around.
                            counterA = (counterB + 79) % 128
                            // Adding key.code - 1 before the modulo keeps the column non-negative:
                            // with width 8, column 0 becomes (0 + 8 - 1) % 8 = 7.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: swap the columns.
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            // Each char keeps its own row but takes the other's column. With width
                            // 8, rows 1 and 2 and columns 3 and 5 give indices 13 and 19.
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                            counterB = (counterA + 105) % 128
                        }
                    } else {
                        decoded[state.position] = (state.first.code - shift).toChar()
                        decoded[state.position + 1] = (state.second.code - shift).toChar()
                    }
                    // Pairs advance two places at a time; an odd tail was already filled before
                    // this loop.
                    state.position += 2
                }
            }
            var position = 0
            while (position < length) {
                // counterA does not change inside this loop, so step's parity is fixed for the
                // whole pass. Even counterA makes step odd, and every char is XORed; odd counterA
                // makes step even, and only positions 0, 108, 216 and so on are ANDed.
                val step = counterA + 95
                counterB = step % 128
                if (step % 2 == 0) {
                    decoded[position] = (decoded[position].code and 0x6738).toChar()
                    position += 108
                    continue
                }
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
                position++
            }
            // As in decodeChars, the result goes into slot 0 of the caller's array.
            out[0] = String(decoded)
        }

        /** Builds a reflective method name from running differences over [EMPTY_BYTES]. */
        private fun unpackString(start: Short, halfLength: Short, base: Byte, out: Array<Any?>) {
            // value starts at base + 98 and becomes the first byte of the name.
            var value = base + 98
            // size is always odd. With halfLength 0, as in every call shown, size is 1, and the
            // loop returns after one byte without reading source.
            val size = halfLength * 2 + 1
            var cursor = start * 3 + 4
            val source: ByteArray? = EMPTY_BYTES
            // last is the index at which the loop stops; once bytes[last] is written, the array is
            // turned into a string and returned.
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value = cursor++ + -value
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has size chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Every later byte is the previous value minus the next source byte, read from
                // cursor onwards; cursor starts at start * 3 + 4.
                val delta = source!![cursor]
                position++
                cursor++
                value += -delta
            }
        }
    }
}
