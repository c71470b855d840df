/*
 * Runs a one-shot coroutine that resolves the session path against the server URL, asks the API
 * for a new session, saves the returned token and passes the stored key to the waiting cancellable
 * continuation. The companion holds two text decoders, decodeShifted and decodePairs, which build
 * log and exception text at run time, and decodeName, which builds names of methods looked up
 * through ReflectionCache. invokeSuspend is a two-state machine: state 0 logs, sets the state to 1
 * and calls requestSession with this object as its continuation. If that call suspends, the
 * resumed value enters state 1, which repeats the same success and failure handling.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.errors.AuthSessionException
import com.dortatra.mpesa.commons.errors.DeviceLockedException

import java.lang.reflect.Method

import javax.crypto.spec.SecretKeySpec

import kotlin.math.sign

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import o.SessionKeyClient as SessionManager
/**
 * Requests a new session, stores it and resumes the waiting continuation with its key.
 */
internal class SessionFetchContinuation(
    private val sdk: SessionManager,
    private val userId: UserIdentifier,
    private var sessionKey: String,
    private var continuation: CancellableContinuation<SecretKeySpec>?,
    continuation2: Continuation<in SessionFetchContinuation>?
) : SuspendLambda(2, continuation2 as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Static values shared by every instance, read by the three decoders below; nothing in this
     * class writes them after initialisation.
     */
    companion object {
        /**
         * decodeName subtracts these bytes one after another from a running value to build each
         * character of a method name.
         */
        @JvmField
        val NAME_TABLE: ByteArray = byteArrayOf()

        /**
         * Its only use is MASK_AND and 0xd, which is 254 & 13 = 12, passed as the offset seed to
         * decodeName.
         */
        @JvmField
        val MASK_AND: Int = 254

        /**
         * Passed as the second argument to the per-character reflected call in decodeShifted, so
         * every shifted decode uses the same key.
         */
        private var shiftKey: Int = 1972952865
        /**
         * Mapped through the same reflected int-to-char call as the table in decodePairs; the code
         * of the result is the row width of the grid.
         */
        private var drain: Char = 0xb73a.toChar()
        /**
         * Grid read by decodePairs; each call maps every entry into a new array, so this array
         * itself is left untouched.
         */
        private var pairTable: CharArray = charArrayOf()

        // Decodes an encoded literal by shifting, rotating and optionally reversing its characters.
        private fun decodeShifted(
            reverse: Boolean,
            source: CharArray,
            rotation: Int,
            offset: Int,
            length: Int
        ): String {
            // The state object carries the loop index and current character into the reflected
            // helper, which gets it twice as both arguments.
            val state = ShiftDecoderState()
            var chars = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself, so progress depends on the
            // reflected call at the end of each pass advancing it.
            while (state.index < length) {
                state.current = source[state.index]
                // Adds the offset to the encoded character before the keyed transform replaces it.
                chars[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val c = chars[index]
                val key = shiftKey
                val decoded = try {
                    // Reflected methods are resolved once and kept in ReflectionCache under a
                    // fixed key, so later characters skip the class load and lookup.
                    var method = ReflectionCache.cache[1275234762]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            15 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            TextUtils.getTrimmedLength("").toChar(),
                            1838 - (android.os.Process.myTid() shr 22)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache[1275234762] = method
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the exception thrown inside
                    // the invoked method, or the wrapper itself when it has no cause.
                    throw e.cause ?: e
                }
                // The transformed character replaces the offset value written a few steps earlier
                // in the same slot.
                chars[index] = decoded
                try {
                    var method = ReflectionCache.cache[-682232408]
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            3 - Color.green(0),
                            KeyEvent.keyCodeFromString("").toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1248
                        ) as Class<*>
                        // The same reflected helper is used again in the reverse loop below and
                        // shares its cache entry.
                        method = holder.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.cache[-682232408] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" copies "ab"
            // to the last two slots and "cde" to the front, giving "cdeab". A rotation larger than
            // length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal runs after rotation, so both steps stack: "cdeab" reversed becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                // As in the first loop, state.index only moves forward through the reflected call
                // inside the body.
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.cache[-682232408]
                        if (method == null) {
                            val holder = ReflectionCache.loadClass(
                                TextUtils.indexOf("", '0', 0, 0) + 4,
                                TextUtils.indexOf("", "", 0).toChar(),
                                MotionEvent.axisFromString("") + 1249
                            ) as Class<*>
                            method = holder.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.cache[-682232408] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed array replaces the working one, so the returned String reflects
                // both the rotation and the reversal.
                chars = reversed
            }
            return String(chars)
        }

        // Decodes an encoded literal pair by pair against the substitution table.
        private fun decodePairs(offset: Byte, length: Int, source: CharArray): String {
            // Holds the pair being decoded and the row and column values that the reflected
            // helpers fill in and the branches below read.
            val state = PairDecoderState()
            var table: CharArray = pairTable
            // Each grid entry goes through a single-int reflected method; the result lives only
            // for this call.
            val mapped = CharArray(table.size)
            var position = 0
            while (position < table.size) {
                val c = table[position]
                val value = try {
                    var method = ReflectionCache.cache[-270175727]
                    if (method == null) {
                        val first = TextUtils.getOffsetAfter("", 0) + 3
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val holder = ReflectionCache.loadClass(
                            first,
                            (zoomControlsTimeout.sign + 44458).toChar(),
                            packedPositionForChild.sign + 1270
                        ) as Class<*>
                        method = holder.getMethod(decodeName(11, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.cache[-270175727] = method
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[position] = value
                position++
            }
            table = mapped

            // The key character gives the grid width, so table indexes are row * key.code +
            // column.
            val c = drain
            val key = try {
                var method = ReflectionCache.cache[-270175727]
                if (method == null) {
                    val holder = ReflectionCache.loadClass(
                        TextUtils.lastIndexOf("", '0', 0, 0) + 4,
                        (TextUtils.indexOf("", '0', 0) + 44460).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 1269
                    ) as Class<*>
                    method = holder.getMethod(decodeName(11, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.cache[-270175727] = method
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // With an odd length the final character has no partner; length 7 gives pairCount 6,
            // and out[6] is source[6] minus offset.
            val out = CharArray(length)
            val pairCount: Int
            if (length % 2 != 0) {
                pairCount = length - 1
                out[pairCount] = (source[pairCount].code - offset).toChar()
            } else {
                pairCount = length
            }
            // A length of 0 or 1 skips pair decoding, leaving at most the odd tail filled in.
            if (pairCount > 1) {
                state.index = 0
                while (state.index < pairCount) {
                    state.first = source[state.index]
                    state.second = source[state.index + 1]
                    // Two equal characters are not looked up in the grid; each just has the offset
                    // subtracted.
                    if (state.first == state.second) {
                        out[state.index] = (state.first.code - offset).toChar()
                        out[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // This helper receives the state and the grid width, fills the row and
                        // column fields, and returns a column value compared with col2 below.
                        val column = try {
                            var method = ReflectionCache.cache[540449222]
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val maxVolume = AudioTrack.getMaxVolume()
                                val holder = ReflectionCache.loadClass(
                                    43 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 50483).toChar(),
                                    320 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                ) as Class<*>
                                // The name comes from decodeName with offset seed 12, taken from
                                // MASK_AND.
                                method = holder.getMethod(
                                    decodeName((MASK_AND and 0xd).toByte(), 0, 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.cache[540449222] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, key.code,
                                state, state, key.code,
                                state, state, key.code,
                                state, state, key.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column != state.col2) {
                            // Same row: each column moves one place left with wrap-around; with
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            if (state.row1 == state.row2) {
                                state.col1 = (state.col1 + key.code - 1) % key.code
                                state.col2 = (state.col2 + key.code - 1) % key.code
                                out[state.index] = table[state.row1 * key.code + state.col1]
                                out[state.index + 1] = table[state.row2 * key.code + state.col2]
                            } else {
                                // Different rows: the two characters keep their rows and swap
                                // columns.
                                out[state.index] = table[state.row1 * key.code + state.col2]
                                out[state.index + 1] = table[state.row2 * key.code + state.col1]
                            }
                        } else {
                            // Matching columns: a second reflected helper returns the full table
                            // index of the first output character, while the second is read
                            // straight from row2 and col2.
                            val tableIndex = try {
                                var method = ReflectionCache.cache[-761177570]
                                if (method == null) {
                                    val holder = ReflectionCache.loadClass(
                                        (android.os.Process.myPid() shr 22) + 3,
                                        (TextUtils.indexOf("", "", 0, 0) + 12495).toChar(),
                                        1576 - MotionEvent.axisFromString("")
                                    ) as Class<*>
                                    method = holder.getMethod(
                                        decodeName(9, 0, 0),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.cache[-761177570] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, key.code, key.code,
                                    state, state, key.code, key.code,
                                    state, key.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            out[state.index] = table[tableIndex]
                            out[state.index + 1] = table[state.row2 * key.code + state.col2]
                        }
                    }
                    // Pairs are consumed two characters at a time, so the loop ends exactly at
                    // pairCount, which is always even.
                    state.index += 2
                }
            }
            // Every output character, including the odd tail and identical pairs, is XORed with
            // the same fixed mask before the String is built.
            var i = 0
            while (i < length) {
                out[i] = (out[i].code xor 0x359a).toChar()
                i++
            }
            return String(out)
        }

        // Builds a reflected method name from the name table.
        private fun decodeName(offsetSeed: Byte, lengthSeed: Byte, indexSeed: Byte): String {
            // index is incremented before each table read, so the first byte read is at 4 - 4 *
            // indexSeed.
            var index = 3 - indexSeed * 4
            var value = offsetSeed + 98
            // Every call in this class passes lengthSeed 0, so length is 1 and the loop returns
            // after writing the first byte, never reading NAME_TABLE.
            val length = lengthSeed * 3 + 1
            val table = NAME_TABLE
            val out = ByteArray(length)
            var position = 0
            while (true) {
                index++
                val next = position + 1
                // Each output byte is the running value truncated to a byte; the first is always
                // offsetSeed + 98.
                out[position] = value.toByte()
                if (next == length) {
                    // The String constructor with a high byte of 0 turns each byte straight into a
                    // char with a zero upper half.
                    return java.lang.String(out, 0).toString()
                }
                // Each later character is the previous value minus the next table byte.
                value -= table[index]
                position = next
            }
        }
    }

    /**
     * Label of the state machine: 0 before the session request is issued, 1 once it has been
     * issued and the coroutine may be resumed with its result.
     */
    private var state: Int = 0

    /**
     * Builds a fresh instance holding the same manager, user, key and waiting continuation, bound
     * to the given completion; the first argument is ignored.
     */
    override fun create(completion: Any?, continuation3: Continuation<*>?): Continuation<Unit> =
        SessionFetchContinuation(
            sdk,
            userId,
            sessionKey,
            continuation,
            continuation3 as Continuation<SessionFetchContinuation>?
        ) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        invoke(p1 as CoroutineScope, p2 as Continuation<Unit>)

    /**
     * Each invocation starts a new copy at state 0 with Unit as input, so repeated calls never
     * share progress.
     */
    private fun invoke(coroutineScope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (create(coroutineScope, completion) as SessionFetchContinuation)
            .invokeSuspend(Unit)

    /**
     * Returns the suspension marker while waiting for requestSession, returns Unit once the
     * continuation has been resumed or failed, and throws for rejected sessions or an unknown
     * state.
     */
    override fun invokeSuspend(result: Any): Any? {
        // Marker compared with the result of requestSession to tell a suspended call from an
        // immediate answer.
        val result2: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (this.state) {
            0 -> {
                // A failed input result is rethrown before any request is made.
                if (result is Result.Failure) throw result.exception
                // Standard URI resolution: a base ending in .../api/ with path session gives
                // .../api/session, while a base ending in .../api gives .../session.
                val resolved = java.net.URI(sdk.serverUrl)
                    .resolve(sdk.sessionPath)
                    .toString()

                DebugLog.log(
                    decodeShifted(
                        true,
                        charArrayOf(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 21,
                        109 - TextUtils.indexOf("", '0'),
                        TextUtils.getOffsetBefore("", 0) + 21
                    ).intern() +
                        sdk.serverUrl +
                        decodePairs(
                            (View.MeasureSpec.getSize(0) + 25).toByte(),
                            8 - SystemClock.elapsedRealtime().sign,
                            charArrayOf()
                        ).intern() +
                        sdk.sessionPath +
                        decodeShifted(
                            true,
                            charArrayOf(),
                            9 - ViewConfiguration.getZoomControlsTimeout().sign,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 96,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 11
                        ).intern() +
                        resolved
                )
                // The state must be set before the call, so that a suspended call resumes in
                // branch 1, not in a fresh run of branch 0.
                this.state = 1
                val result3 = sdk.api.requestSession(
                    resolved,
                    userId,
                    sessionKey,
                    sdk.headersProvider.headers(),
                    this as Continuation<Any>
                )
                // When requestSession suspends, this frame ends here; the response later arrives
                // through invokeSuspend in state 1.
                if (result3 == result2) return result2
                // An immediate response is handled inline below, repeating exactly what state 1
                // does.
                result3 as SessionResponse
                DebugLog.log(
                    decodeShifted(
                        true,
                        charArrayOf(),
                        Color.green(0) + 21,
                        111 - View.resolveSize(0, 0),
                        26 - KeyEvent.normalizeMetaState(0)
                    ).intern() + result3
                )

                if (result3.isSuccess) {
                    // A null payload still produces a record, because calling toString on a null
                    // token gives the text "null".
                    val sessionSuccess = result3.data as SessionPayload?
                    val write = SessionRecord(sessionSuccess?.token.toString())
                    // Details are copied only for the detailed payload subtype; other payloads
                    // leave the record's details at their default.
                    if (sessionSuccess is DetailedSessionPayload) {
                        write.details = sessionSuccess.details
                    }
                    // A null result from saveSession means nothing was stored, which is handled in
                    // the else branch.
                    val store = sdk.api.saveSession(userId, write)
                    if (store != null) {
                        // The key and session id are written onto the shared manager before the
                        // waiting continuation is resumed, so resumed code can read them.
                        sdk.secretKey = store.key
                        sdk.sessionId = store.sessionId
                        // Only the length of the key is logged, with 0 when the manager holds no
                        // key.
                        val keyBytes = sdk.secretKey?.encoded ?: ByteArray(0)

                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        DebugLog.log(
                            decodePairs(
                                ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 104).toByte(),
                                KeyEvent.normalizeMetaState(0) + 30,
                                charArrayOf()
                            ).intern() + keyBytes.size
                        )
                        // The stored key goes to the waiting continuation through resumeSafely,
                        // not through the coroutine's own completion.
                        resumeSafely(continuation, store.key)
                    } else {
                        // With a null continuation nothing is resumed and the coroutine still
                        // finishes with Unit.
                        continuation?.resumeWithException(AuthSessionException("The session could not be stored"))
                    }
                } else {
                    val error = result3.error
                    // Only generic network errors supply a code; for any other error the code is
                    // null, never matches, and leads to AuthSessionException.
                    val code = (error as? ErrorType.Network.Generic)?.code?.toString()
                    // The error code is compared as text with a decoded value; a match selects
                    // DeviceLockedException.
                    if (code == decodePairs(
                            (108 - (android.os.Process.myPid() shr 22)).toByte(),
                            4 - TextUtils.indexOf("", '0', 0),
                            charArrayOf()
                        ).intern()
                    ) {
                        // These exceptions leave invokeSuspend and fail the coroutine's
                        // completion; the stored continuation is not resumed on this path.
                        throw DeviceLockedException(
                            decodePairs(
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 26).toByte(),
                                13 - TextUtils.getCapsMode("", 0, 0),
                                charArrayOf()
                            ).intern()
                        )
                    } else throw AuthSessionException(
                        decodeShifted(
                            false,
                            charArrayOf(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 7,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 101,
                            41 - View.getDefaultSize(0, 0)
                        ).intern()
                    )
                }
                // Reached only after success or store failure, ending the coroutine with Unit.
                Unit
            }
            // Entered when requestSession resumes this object; result holds either the response or
            // a failure.
            1 -> {
                if (result is Result.Failure) throw result.exception
                // From here the handling repeats state 0 step for step: log, store on success,
                // resume, or throw by error code.
                val result3 = result as SessionResponse
                DebugLog.log(
                    decodeShifted(
                        true,
                        charArrayOf(),
                        Color.green(0) + 21,
                        111 - View.resolveSize(0, 0),
                        26 - KeyEvent.normalizeMetaState(0)
                    ).intern() + result3
                )
                if (result3.isSuccess) {
                    val sessionSuccess = result3.data as SessionPayload?
                    val write = SessionRecord(sessionSuccess?.token.toString())
                    if (sessionSuccess is DetailedSessionPayload) {
                        write.details = sessionSuccess.details
                    }
                    val store = sdk.api.saveSession(userId, write)
                    if (store != null) {
                        sdk.secretKey = store.key
                        sdk.sessionId = store.sessionId
                        val keyBytes = sdk.secretKey?.encoded ?: ByteArray(0)

                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        DebugLog.log(
                            decodePairs(
                                ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 104).toByte(),
                                KeyEvent.normalizeMetaState(0) + 30,
                                charArrayOf()
                            ).intern() + keyBytes.size
                        )
                        resumeSafely(continuation, store.key)
                    } else {
                        continuation?.resumeWithException(AuthSessionException("The session could not be stored"))
                    }
                } else {
                    val error = result3.error
                    val code = (error as? ErrorType.Network.Generic)?.code?.toString()
                    if (code == decodePairs(
                            (108 - (android.os.Process.myPid() shr 22)).toByte(),
                            4 - TextUtils.indexOf("", '0', 0),
                            charArrayOf()
                        ).intern()
                    ) {
                        throw DeviceLockedException(
                            decodePairs(
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 26).toByte(),
                                13 - TextUtils.getCapsMode("", 0, 0),
                                charArrayOf()
                            ).intern()
                        )
                    } else throw AuthSessionException(
                        decodeShifted(
                            false,
                            charArrayOf(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 7,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 101,
                            41 - View.getDefaultSize(0, 0)
                        ).intern()
                    )
                }
                Unit
            }
            else -> {
                // Any state other than 0 or 1 throws IllegalStateException with decoded text.
                val complexToFloat = TypedValue.complexToFloat(0)
                throw IllegalStateException(
                    decodeShifted(
                        false,
                        charArrayOf(),
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 23,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 101,
                        47 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    ).intern()
                )
            }
        }
    }
}
