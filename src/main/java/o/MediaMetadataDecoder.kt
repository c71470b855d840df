/*
 * A coroutine body that, when run, cancels and waits for an optional job, then hands control to
 * JobOwner.runNext. invoke makes a fresh instance through create and drives its invokeSuspend
 * directly. invokeSuspend is a three-state machine on label: state 0 calls cancelAndJoin, state 1
 * resumes after that call suspends, and state 2 resumes after runNext suspends. The companion
 * keeps wrap-around counters and a string rebuilder used only on the invalid-label path. The
 * rebuilder maps characters through reflected methods, which are cached in ReflectionCache.cache
 * under fixed integer keys.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import java.lang.reflect.Method

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
/**
 * Arity 2 given to SuspendLambda matches the scope-plus-continuation shape of invoke; job and
 * owner are held so create can copy them into each new instance.
 */
internal class MediaMetadataDecoder(
    job: Job?,
    owner: JobOwner,
    filter: Continuation<in MediaMetadataDecoder>?,
) : SuspendLambda(2, filter as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /**
     * When null, state 0 skips cancellation and goes straight to the runNext step.
     */
    private var job: Job? = job
    private var owner: JobOwner = owner
    /**
     * 0 means not started, 1 means suspended in cancelAndJoin, and 2 means suspended in runNext;
     * any other value ends in an exception.
     */
    private var label: Int = 0

    public final override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<in Unit>,
    ): Any? {
        // Both counters stay in 0..127, because each update takes a non-negative sum modulo 128;
        // they never influence the returned value.
        val before = stateA + 87
        stateB = before % 128
        val result = createAndResume(p1, p2)
        val after = stateB + 71
        stateA = after % 128
        return result
    }

    private fun createAndResume(
        p1: CoroutineScope,
        p2: Continuation<in Unit>,
    ): Any? {
        val counter = stateB + 109
        stateA = counter % 128
        val oddCounter = counter % 2 != 0
        // Work runs on a newly created copy rather than on this, so the receiver's own label is
        // left at whatever it was; p1 is ignored by create.
        val result = (create(p1, p2) as MediaMetadataDecoder)
            .invokeSuspend(
                Unit,
            )
        if (oddCounter) {
            (null as MediaMetadataDecoder?)!!.superHashCode()
        }
        return result
    }

    /**
     * obj is ignored; the copy starts at label 0 with the same job and owner, and filter becomes
     * the continuation it completes.
     */
    public final override fun create(obj: Any?, filter: Continuation<*>?): Continuation<Unit> {
        val mediaMetadataDecoder = MediaMetadataDecoder(
            this.job,
            this.owner,
            filter as Continuation<in MediaMetadataDecoder>?,
        ) as Continuation<Unit>
        val counter = stateB + 99
        stateA = counter % 128
        return mediaMetadataDecoder
    }

    public final override fun invokeSuspend(result: Any?): Any? {
        val counter = stateB + 61
        stateA = counter % 128
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                // A failed resume value is rethrown before any work starts.
                if (result is Result.Failure) {
                    val failureCounter = stateA + 85
                    stateB = failureCounter % 128
                    throw result.exception
                }
                val job = this.job
                if (job != null) {
                    val jobCounter = stateA + 17
                    stateB = jobCounter % 128
                    // label is set before the call, so if cancelAndJoin suspends, the later resume
                    // enters branch 1 instead of cancelling again.
                    label = 1
                    // The suspending extension is called through a cast to a plain two-argument
                    // function, with this as the continuation; a non-suspended return falls
                    // through to the runNext step below the when.
                    if ((Job::cancelAndJoin as (Any?, Any?) -> Any?)(job, this) === suspended) {
                        return suspended
                    }
                }
            }

            // Resumed after cancelAndJoin; on success it falls out of the when to the runNext
            // step.
            1 -> {
                if (result is Result.Failure) {
                    throw result.exception
                }
            }

            // Resumed after runNext, so the coroutine is finished.
            2 -> {
                if (result is Result.Failure) {
                    throw result.exception
                }
                return Unit
            }

            else -> {
                // Any other label counts as an invalid resume and ends in an exception.
                val objs = arrayOfNulls<Any>(1)
                decodeString(false, IntArray(0), ByteArray(0), objs)
                val message = (objs[0] as String).intern()
                throw IllegalStateException(message)
            }
        }
        // Reached from state 0 (with or without a job) and from state 1; label becomes 2 before
        // the call, so a suspended runNext resumes into branch 2.
        val owner = this.owner
        this.label = 2
        if (JobOwner.runNext(owner, this) === suspended) {
            val suspendCounter = stateB + 33
            stateA = suspendCounter % 128
            return suspended
        }
        // runNext returned without suspending, so the coroutine completes here.
        return Unit
    }

    /**
     * Calls the SuspendLambda hashCode directly; its only caller is the branch in createAndResume.
     */
    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // Shared array that decodeMethodName reads as its table and that decodeString reads its
        // first byte from.
        @JvmField
        val EMPTY_BYTES = ByteArray(0)

        const val DECODE_MASK = 0x56

        // Counters advanced by the obfuscated control flow; they carry no data.
        private var decodeIndexA = 0
        private var decodeIndexB = 1
        private var stateA = 0
        private var stateB = 1

        // decodeString maps every character of this table through reflectChar before slicing, so
        // each call processes the whole table regardless of the slice length.
        private var charBuffer: CharArray? = CharArray(0)

        // Rebuilds a string from a slice of the character table: each character is mapped
        // through reflected helpers, then the slice is optionally rotated, reversed and shifted.
        private fun decodeString(
            reverse: Boolean,
            params: IntArray,
            flags: ByteArray?,
            out: Array<Any?>,
        ) {
            // In the flags loop, decodeState.index is never advanced locally; each pass relies on
            // the reflected call at its end to move the index forward, or the loop would not
            // finish.
            val decodeState = DecodeState2()
            // params holds start, length, shift and rotation in that order, so it needs at least
            // four entries.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = charBuffer
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    mapped[index] = reflectChar(source[index])
                    index++
                }
                source = mapped
            }
            // The slice from start to start + length must lie inside the mapped table, or
            // arraycopy throws.
            var chars = CharArray(length)
            System.arraycopy(source, start, chars, 0, length)
            // With flags present, each character is combined with the previously decoded one
            // through one of two reflected two-int methods, picked by whether its flag byte equals
            // 1; previous starts at zero.
            if (flags != null) {
                val decoded = CharArray(length)
                decodeState.index = 0
                var previous = '\u0000'
                while (decodeState.index < length) {
                    val loopCounter = decodeIndexB + 59
                    decodeIndexA = loopCounter % 128
                    val position = decodeState.index
                    val current = chars[decodeState.index]
                    if (flags[decodeState.index] != 1.toByte()) {
                        decoded[position] = try {
                            // Each method is resolved once and stored under a fixed key, so later
                            // passes skip the class and name lookup.
                            var method: Any? = ReflectionCache.cache.get(1704763257)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass(
                                    TextUtils.getTrimmedLength("") + 3,
                                    (Color.argb(0, 0, 0, 0) + 10171).toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 1272,
                                ) as Class<*>
                                val first = EMPTY_BYTES[0]
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toInt(), first, (first + 1).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.cache.put(1704763257, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the invoked method, so the
                            // cause is rethrown to surface the original error; lookup errors,
                            // which have no cause, are rethrown unchanged.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        decoded[position] = try {
                            var method: Any? = ReflectionCache.cache.get(-95519441)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = ReflectionCache.resolveClass(
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 3,
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 865,
                                ) as Class<*>
                                val first = EMPTY_BYTES[0]
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toInt(), first, first.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.cache.put(-95519441, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    // The decoded output, not the input character, feeds the next pass, chaining
                    // each result to the one before it.
                    previous = decoded[decodeState.index]
                    try {
                        var method: Any? = ReflectionCache.cache.get(-599858753)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(
                                3 - View.getDefaultSize(0, 0),
                                (ExpandableListView.getPackedPositionGroup(0L) + 17998).toChar(),
                                1463 - AndroidCharacter.getMirror('0').code,
                            ) as Class<*>
                            val first = EMPTY_BYTES[0]
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), first, (first + 5).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-599858753, method)
                        }
                        (method as Method).invoke(null, decodeState, decodeState)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                val endCounter = decodeIndexA + 13
                decodeIndexB = endCounter % 128
                chars = decoded
            }
            // This rotates left by rotation, which must not exceed length: for "abcde" with
            // rotation 2, rest is 3, "ab" is copied to positions 3..4 and "cde" to positions 0..2,
            // giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, chars, rest, rotation)
                System.arraycopy(copy, rotation, chars, 0, rest)
            }
            // Position i takes the character at length - 1 - i, so "abc" becomes "cba"; the
            // counter updates around it change no output.
            if (reverse) {
                val reverseCounter = decodeIndexA + 81
                decodeIndexB = reverseCounter % 128
                val reversed = CharArray(length)
                decodeState.index = 0
                while (decodeState.index < length) {
                    reversed[decodeState.index] = chars[length - decodeState.index - 1]
                    decodeState.index++
                }
                val endCounter = decodeIndexA + 27
                decodeIndexB = endCounter % 128
                chars = reversed
            }
            // Each character code is lowered by params[2], which is the same value as shift; for
            // example, with shift 3 the character 'd' becomes 'a'.
            if (shift > 0) {
                decodeState.index = 0
                val shiftCounter = decodeIndexA + 65
                decodeIndexB = shiftCounter % 128
                while (decodeState.index < length) {
                    val loopCounter = decodeIndexB + 91
                    decodeIndexA = loopCounter % 128
                    chars[decodeState.index] = chars[decodeState.index] - params[2]
                    decodeState.index++
                }
            }
            // The caller reads the result back from out[0] and casts it to String.
            out[0] = String(chars)
        }

        // Builds a method name from the byte table, each byte adding to a running value.
        private fun decodeMethodName(start: Int, size: Byte, seed: Int, out: Array<Any?>) {
            // length is 1 - 2 * size, so size must be zero or negative; with size 0 the length is
            // 1, the seed-derived value is the only byte written, and the table is never read.
            var position = 4 - start * 2
            val length = 1 - size * 2
            var value = seed + 112
            val table: ByteArray? = EMPTY_BYTES
            val result = ByteArray(length)
            var written: Int
            if (table == null) {
                val next = position + 1
                written = 0
                value = position + length
                position = next
            } else {
                written = 0
            }
            // Each pass stores the running value as a byte, then adds the next table byte from
            // position onward, so byte k is seed + 112 plus the first k table bytes, truncated to
            // eight bits when stored.
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                if (next == length) {
                    // Each byte becomes one character with a zero high byte.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = table!![position]
                position++
                written = next
                value = b + value
            }
        }

        // Maps one character through a reflected single-int static method, cached under its own
        // key, and unwraps invocation errors the same way as the lookups in decodeString.
        private fun reflectChar(value: Char): Char =
            try {
                var method: Any? = ReflectionCache.cache.get(-147554735)
                if (method == null) {
                    method = (
                        ReflectionCache.resolveClass(
                            41 - Color.red(0),
                            View.resolveSize(0, 0).toChar(),
                            1707 - (ViewConfiguration.getEdgeSlop() shr 16),
                        ) as Class<*>
                        ).getMethod(
                        "",
                        Int::class.java,
                    )
                    ReflectionCache.cache.put(-147554735, method)
                }
                (method as Method).invoke(
                    null,
                    value.code,
                ) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
    }
}
