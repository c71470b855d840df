/*
 * Runs one request fetch as a coroutine body and hands its result to a waiting cancellable
 * continuation. invoke calls run, which makes a fresh copy through create and starts its
 * invokeSuspend. The first pass sets label to 1 and calls RequestExecutor.fetch, returning
 * COROUTINE_SUSPENDED if the fetch suspends; the later resume re-enters with label 1 and the
 * fetched value. With a FetchResult in hand, the block cancels job, resumes the continuation only
 * while the resumed flag is false, and reports the request as finished. The private decode
 * routine, using helper methods looked up by reflection and cached in ReflectionCache, builds the
 * strings for the error message and the tracker report.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Captures the fetch arguments plus the job, flag and continuation used to deliver the result; the
 * arity 2 passed to SuspendLambda matches Function2, so callers invoke it with a scope and a
 * completion.
 */
internal class RequestExecutorFetchBlock(
    private val input: RequestInput,
    private val options: RequestOptions,
    private val session: Tracker.Session,
    private val tag: String,
    private val job: CompletableJob,
    private val resumed: SharedState.Flag,
    private val continuation: CancellableContinuation<*>,
    completion: Continuation<*>
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * Resume point: 0 before the fetch starts, 1 after it has been launched; any other value makes
     * invokeSuspend throw.
     */
    private var label = 0

    /**
     * Kotlin's state machine for this coroutine, where result is either the initial Unit or the
     * value fetch resumed it with.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            // A label other than 0 or 1 means the state machine was entered in an impossible
            // state, so it throws IllegalStateException with a decoded message.
            if (state != 1) {
                val length = 47 - (ViewConfiguration.getTapTimeout() shr 16)
                val data = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(length, data, out)
                val message = (out[0] as String).intern()
                throw IllegalStateException(message)
            }
            // On resume, a Result.Failure from fetch is rethrown here so the error propagates
            // instead of failing the FetchResult cast.
            if (outcome is Result.Failure) {
                throw outcome.exception
            }
        } else {
            if (outcome is Result.Failure) {
                throw outcome.exception
            }
            // The label is set before fetch is called so that the resume it triggers later enters
            // the label-1 branch.
            label = 1
            outcome = RequestExecutor.fetch(input, options, session, tag, this)
            // Returning the marker hands control back to the dispatcher; fetch resumes this block
            // once its result is ready.
            if (outcome === suspended) {
                return suspended
            }
        }
        // Both paths reach this point holding the fetch result, whether it came back directly or
        // through a resume.
        val fetched = outcome as FetchResult
        job.cancel()
        val lock: Boolean = resumed.value
        val cont = continuation
        val flag = resumed
        synchronized(lock) {
            // The flag is set before resumeWith, so any later pass through this check sees true
            // and does not resume the same continuation a second time; a cancelled continuation is
            // skipped as well.
            if (cont.isActive && !flag.value) {
                val length = 32 - ExpandableListView.getPackedPositionType(0L)
                val data = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(length, data, out)
                Tracker.report((out[0] as String).intern())
                flag.value = true
                (cont as Continuation<Any?>).resumeWith(Outcome.success(fetched))
            }
        }
        // Runs whether or not the continuation was resumed, so finishing the request does not
        // depend on the waiter still being active.
        RequestExecutor.onRequestFinished(input.requestId())
        return Unit
    }

    /**
     * Builds a fresh block bound to the new completion through create and starts it at once with
     * Unit; the counter updates only feed the branch checks.
     */
    private fun run(scope: CoroutineScope, completion: Continuation<*>): Any? {
        val step = createCounter + 45
        runCounter = step % 128
        val parity = step % 2
        val result = (create(scope, completion) as RequestExecutorFetchBlock).invokeSuspend(Unit)
        val next = createCounter + 3
        runCounter = next % 128
        if ((if (next % 2 != 0) 86 else 34) != 86) {
            return result
        }
        val trap = 53 / 0
        return result
    }

    /**
     * Copies every captured field into a new instance tied to completion; value, the scope, is not
     * stored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val block = RequestExecutorFetchBlock(input, options, session, tag, job, resumed, continuation, completion)
        val step = runCounter + 19
        createCounter = step % 128
        if ((if (step % 2 == 0) 57 else 38) != 38) {
            val trap = 47 / 0
            return block
        }
        return block
    }

    /**
     * Entry point the coroutine machinery calls through Function2; it delegates to run and passes
     * back either the finished Unit or COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        val step = runCounter + 111
        createCounter = step % 128
        val marker = if (step % 2 == 0) 9 else 34
        val result = run(scope, completion)
        if (marker == 9) {
            val trap = 12 / 0
        }
        return result
    }

    companion object {
        @JvmField
        val NAME_BYTES = byteArrayOf()
        const val NAME_KEY = 165

        // These counters only feed the opaque branch checks.
        private var decodeBase = 0
        private var decodeState = 1
        private var runCounter = 0
        private var createCounter = 1

        /**
         * Per-half constants: the key chars enter the mixing formula, and the arg chars are passed
         * as the fourth argument to the helper.
         */
        private var firstRoundKey = '\uf2c1'
        private var secondRoundKey = '\uf875'
        private var secondRoundArg = '\ueb34'
        private var firstRoundArg = '\u1f61'

        // Decodes the char pairs of data in 16 rounds each, mixing through reflectively looked-up helpers.
        private fun decode(length: Int, data: CharArray, out: Array<Any?>) {
            // cursor.index walks data in steps over char pairs; the loop relies on the -935861298
            // helper to move it past each pair.
            val cursor = CharCursor()
            val decoded = CharArray(data.size)
            cursor.index = 0
            val pair = CharArray(2)
            val step = decodeBase + 21
            decodeState = step % 128
            val parity = step % 2
            while ((if (cursor.index < data.size) 21 else 4) != 4) {
                val loopStep = decodeBase + 89
                decodeState = loopStep % 128
                val loopParity = loopStep % 2
                pair[0] = data[cursor.index]
                pair[1] = data[cursor.index + 1]
                // The running sum starts at 58224 and drops by 40503 per round, so after round one
                // it is 17721; sixteen rounds run for every pair.
                var sum = 58224
                var round = 0
                while ((if (round < 16) 51 else 87) != 87) {
                    val right = pair[1]
                    // Left-half mix: (left + sum) xor ((left shl 4) + key char), where the key
                    // char is the low 16 bits of firstRoundKey xored with the 64-bit constant.
                    val mixed = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (firstRoundKey.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val firstArg = firstRoundArg
                    val charValue: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstArg.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // The helper is looked up once under key -526705692 and cached; later
                        // rounds and pairs reuse the stored Method.
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = ReflectionCache.loadClass(
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 3,
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 40748).toChar(),
                                1565 - TextUtils.getTrimmedLength("")
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toInt(), b1.toInt(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[1] = charValue
                    val left = pair[0]
                    // The second half repeats the mix, now feeding the updated right char and
                    // secondRoundKey, and its result replaces the left char.
                    val mixedSecond = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (secondRoundKey.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
                    val shiftedSecond = pair[1].code ushr 5
                    val secondArg = secondRoundArg
                    val charValueSecond: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondArg.code
                        args[2] = shiftedSecond
                        args[1] = mixedSecond
                        args[0] = left.code
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                (40748 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                TextUtils.indexOf("", "", 0) + 1565
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toInt(), b1.toInt(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        charValueSecond = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[0] = charValueSecond
                    sum -= 40503
                    round++
                }
                // The mixed pair is written back to the same two positions it was read from.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                // Advances cursor through a two-argument static helper, cached under key
                // -935861298 after the first lookup.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods.get(-935861298)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0) + 23,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            1603 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), (b1 - 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-935861298, method)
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
            // Only the first length chars form the result, so length must not exceed data.size or
            // the String constructor throws.
            val text = String(decoded, 0, length)
            val endStep = decodeBase + 51
            decodeState = endStep % 128
            val endParity = endStep % 2
            out[0] = text
        }

        // Builds a reflective method name from NAME_BYTES.
        private fun decodeName(seed: Byte, offset: Int, index: Int, out: Array<Any?>) {
            // With seed 0 the size is 1 and last is 0, so the loop writes bytes[0] once and
            // returns before reading NAME_BYTES.
            val size = seed * 2 + 1
            var value = 115 - offset
            val source = NAME_BYTES
            // Each further byte subtracts a NAME_BYTES entry from the running value, starting at
            // position 4 - index * 4.
            var position = 4 - index * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var i: Int
            if (source == null) {
                position++
                i = 0
                value = -last + value
            } else {
                i = 0
            }
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // This String constructor sets each char's high byte to 0, so each byte
                    // becomes one char.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                i++
                val b = source[position]
                position++
                value = -b + value
            }
        }
    }
}
