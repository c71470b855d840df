/*
 * Runs one load as a coroutine body and hands its result to a separately waiting continuation. On
 * first entry it wraps the source, spec, options and key in a ResultLoaderBlock and passes it to
 * Loader.load, suspending if that call suspends. On completion it cancels the job, then, while
 * holding a lock, resumes the waiting continuation with a success outcome only if that
 * continuation is still active and the guard flag is unset, and finally reports the source's
 * identifier to ResultLoader.finish. invoke and create follow the two-argument suspend lambda
 * protocol, and a companion decode routine rebuilds the strings used for the error and log
 * messages.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.Unit
import kotlin.coroutines.jvm.internal.SuspendLambda
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
/**
 * Every constructor value except completion is captured so that create can build an identical
 * task. The completion is passed to SuspendLambda with arity 2, matching the Function2 interface.
 */
internal class ResultLoaderTask internal constructor(
    private val options: Loader.Options,
    private val target: LoadTarget,
    private val job: CompletableJob,
    private val guard: ResumeState.Flag,
    private val source: Source,
    private val spec: RequestSpec,
    private val key: String,
    private val continuation: CancellableContinuation<*>,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * State machine position: 0 before Loader.load has been called and 1 after. invokeSuspend
     * rejects any other value.
     */
    private var label = 0

    /**
     * Entered once with label 0, and a second time with label 1 only if Loader.load suspended; on
     * that second entry, result carries the value Loader.load finally produced.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            // A label other than 0 or 1 throws IllegalStateException with a decoded, interned
            // message.
            if (state != 1) {
                val message = arrayOfNulls<Any>(1)
                decode(true, intArrayOf(), byteArrayOf(), message)
                throw IllegalStateException((message[0] as String).intern())
            }
            // On resumption a failed load rethrows its exception, so the job is not cancelled, the
            // waiting continuation is not resumed and finish is not called.
            if (result is Result.Failure) {
                throw result.exception
            }
        } else {
            // The same failure check applies to the value passed in on the first entry.
            if (result is Result.Failure) {
                throw result.exception
            }
            val block = ResultLoaderBlock(source, spec, options, key, null)
            // label is set before the call, so a later resumption skips straight to the result
            // handling instead of starting a second load.
            label = 1
            // Returns either the finished value or COROUTINE_SUSPENDED; this task is passed as the
            // continuation that Loader resumes later.
            value = Loader.load(Loader.INSTANCE, true, options, target, null, block, this, 8)
            // Returning the marker gives control back to the caller; execution continues in a
            // later invokeSuspend call with label 1.
            if (value === suspended) {
                return suspended
            }
        }
        // A value that is not a LoadResult fails here with ClassCastException before the job or
        // continuation is touched.
        val loadResult = value as LoadResult
        // The job is cancelled before the caller is resumed, whether or not the resume below
        // actually happens.
        job.cancel()
        val lock: Any = guard.done
        val pending = continuation
        val flag = guard
        // The check and the flag update happen under one lock, so only one path can resume the
        // continuation. If it was already cancelled or the flag is already set, the result is
        // dropped and execution carries on.
        synchronized(lock) {
            // Resume the waiting caller only once.
            if (pending.isActive && !flag.done) {
                val message = arrayOfNulls<Any>(1)
                decode(false, intArrayOf(), byteArrayOf(), message)
                Loader.log((message[0] as String).intern())
                // The flag is set before resumeWith, so any later path that takes the lock finds
                // it set and skips resuming.
                flag.done = true
                @Suppress("UNCHECKED_CAST")
                (pending as Continuation<Any?>).resumeWith(Outcome.success(loadResult))
            }
        }
        // Runs whether or not the continuation was resumed.
        ResultLoader.finish(source.identifier())
        return Unit
    }

    /**
     * Builds a fresh task bound to completion and runs it at once with Unit, returning either its
     * result or COROUTINE_SUSPENDED. The scope is handed to create, which does not use it.
     */
    private fun invokeWith(scope: CoroutineScope, completion: Continuation<*>): Any? {
        val step = callTicks + 45
        callRounds = step % 128
        val result = (create(scope, completion) as ResultLoaderTask).invokeSuspend(Unit)
        val next = callRounds + 1
        callTicks = next % 128
        return result
    }

    /**
     * The copy shares every captured reference with this task; only the completion differs, and
     * its label starts at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val task = ResultLoaderTask(options, target, job, guard, source, spec, key, continuation, completion)
        val step = callTicks + 63
        callRounds = step % 128
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
            return task
        }
        return task
    }

    /**
     * Function2 entry point. The arguments are cast to CoroutineScope and Continuation, so other
     * types throw ClassCastException.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val step = callRounds + 41
        callTicks = step % 128
        val result = invokeWith(scope as CoroutineScope, completion as Continuation<*>)
        val next = callRounds + 15
        callTicks = next % 128
        return result
    }

    companion object {
        /**
         * Read by decodeBytes as its byte source; its size also supplies the seed for one
         * method-name lookup in decode.
         */
        @JvmField
        val KEY_BYTES: ByteArray = byteArrayOf()

        const val KEY_SEED: Int = 48

        // Counters stepped on every decode and call.
        private var decodeTicks = 0
        private var decodeRounds = 1
        private var callTicks = 0
        private var callRounds = 1

        /**
         * When non-null, every character of this table is remapped through a reflective call
         * before the requested slice is taken.
         */
        private var cipherTable: CharArray? = charArrayOf()

        // Decodes a string from the character table; params hold offset, length, shift and rotation.
        private fun decode(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            val holder = IndexHolder()
            // params must hold at least four entries; params[2] is read again later as the shift
            // amount.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = cipherTable
            if (source != null) {
                val step = decodeRounds + 103
                decodeTicks = step % 128
                val count: Int
                val mapped: CharArray
                var index: Int
                // The remap loop's starting index depends on the parity of the stepped counter.
                // When it starts at 1, mapped[0] keeps its default value.
                if (step % 2 != 0) {
                    count = source.size
                    mapped = CharArray(count)
                    index = 1
                } else {
                    count = source.size
                    mapped = CharArray(count)
                    index = 0
                }
                while (index < count) {
                    val c = source[index]
                    val charValue = try {
                        // The reflected Method is resolved once through ReflectionCache.classFor
                        // and stored in ReflectionCache.methods under a fixed int key; later calls
                        // reuse the cached entry.
                        var method = ReflectionCache.methods.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.classFor(
                                41 - KeyEvent.normalizeMetaState(0),
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                TextUtils.lastIndexOf("", '0') + 1708
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.methods.put(-147554735, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Errors from the reflective call are unwrapped: the cause, usually the
                        // target's own exception, is rethrown if present, otherwise the throwable
                        // itself.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                    index++
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Takes length characters starting at offset; offset plus length must fit within the
            // table or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (true) {
                    if (holder.index >= length) {
                        val step = decodeRounds + 5
                        decodeTicks = step % 128
                        chars = decoded
                        break
                    }
                    if (mask[holder.index].toInt() != 1) {
                        val position = holder.index
                        val current = chars[holder.index]
                        val charValue = try {
                            var method = ReflectionCache.methods.get(1704763257)
                            if (method == null) {
                                val first = TextUtils.indexOf("", '0') + 4
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val type = ReflectionCache.classFor(
                                    first,
                                    (10172 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                    1273 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                                ) as Class<*>
                                // The method name for this lookup comes from decodeBytes, seeded
                                // with the key's size.
                                val size = KEY_BYTES.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, size.toInt(), (size - 4).toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(1704763257, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    } else {
                        val step = decodeTicks + 7
                        decodeRounds = step % 128
                        // Whether this branch or the next one runs depends on the counter's
                        // parity; both use the same cached method key.
                        if (step % 2 == 0) {
                            val position = holder.index
                            val current = chars[holder.index]
                            val charValue = try {
                                var method = ReflectionCache.methods.get(-95519441)
                                if (method == null) {
                                    val type = ReflectionCache.classFor(
                                        3 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                        TextUtils.getCapsMode("", 0, 0).toChar(),
                                        865 - (android.os.Process.myPid() shr 22)
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 5, 0, name)
                                    method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                    ReflectionCache.methods.put(-95519441, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = charValue
                            (null as Array<Any>?)!!.size
                        } else {
                            val position = holder.index
                            val current = chars[holder.index]
                            val charValue = try {
                                var method = ReflectionCache.methods.get(-95519441)
                                if (method == null) {
                                    val type = ReflectionCache.classFor(
                                        2 - TextUtils.indexOf("", '0'),
                                        (android.os.Process.getGidForName("") + 1).toChar(),
                                        865 - TextUtils.getOffsetAfter("", 0)
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 5, 0, name)
                                    method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                    ReflectionCache.methods.put(-95519441, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = charValue
                        }
                    }
                    // The character just decoded becomes the previous value for the next
                    // position's transform.
                    previous = decoded[holder.index]
                    try {
                        var method = ReflectionCache.methods.get(-599858753)
                        if (method == null) {
                            val type = ReflectionCache.classFor(
                                3 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (View.resolveSize(0, 0) + 17998).toChar(),
                                1415 - KeyEvent.getDeadChar(0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-599858753, method)
                        }
                        // Advances the holder's index.
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotates left by rotation positions. For example, with length 5 and rotation 2,
            // "abcde" becomes "cdeab": copy[0..2] lands at 3..4 and copy[2..5] at 0..2. A rotation
            // larger than length makes split negative, and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the characters, for example "abc" to "cba", by reading from the mirrored
            // position length - index - 1.
            if (reverse) {
                val reversed = CharArray(length)
                var next = 0
                while (true) {
                    holder.index = next
                    if (holder.index >= length) {
                        break
                    }
                    reversed[holder.index] = chars[length - holder.index - 1]
                    next = holder.index + 1
                }
                chars = reversed
            }
            // Subtracts the shift from every character code. For example, a shift of 3 turns 'd'
            // (100) into 'a' (97). Nothing happens for zero or negative shifts.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = (chars[holder.index].code - params[2]).toChar()
                    holder.index++
                    val step = decodeTicks + 15
                    decodeRounds = step % 128
                }
            }
            // The result goes into out[0] because the function returns Unit; callers read
            // message[0] and cast it to String.
            out[0] = String(chars)
        }

        // Builds a method name from the key bytes; the result goes into out[0].
        private fun decodeBytes(start: Int, seed: Int, offset: Byte, out: Array<Any?>) {
            // With start 0, as in every shown call, size is 1, so the loop writes a single byte,
            // value 117 - seed, and returns before reading the key.
            val size = 1 - start * 2
            var value = 117 - seed
            var index = offset * 3 + 4
            val key: ByteArray? = KEY_BYTES
            val bytes = ByteArray(size)
            var position: Int
            // When the key is absent, value and index are recomputed from size before the loop.
            if (key == null) {
                value = size + index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // Each byte is masked with 0xff, so negative bytes map to characters 128 to
                    // 255 rather than to negative codes.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Later characters accumulate: each byte is the previous value plus the next key
                // byte, starting at offset * 3 + 4.
                value += key!![index]
                index++
                position = next
            }
        }
    }
}
