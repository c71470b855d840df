/*
 * Waits for an optional Job to finish and then calls Writer.write on an optional target, as a
 * two-argument suspend lambda that picks up where it stopped by way of the label field. invoke
 * casts its arguments and passes them to invokeScoped, which builds a fresh instance through
 * create and starts it by calling invokeSuspend with Unit. invokeSuspend sets label to 1 before
 * joining the job and to 2 before the write, and returns COROUTINE_SUSPENDED whenever either call
 * suspends, so the next resume enters at the matching state. The companion object holds index
 * counters that several methods update, plus helpers that build strings through methods looked up
 * by reflection and cached in ReflectionCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Holds the job and target given at construction. Either may be null, and a null job goes straight
 * to the write.
 */
@Suppress("UNCHECKED_CAST")
internal class AwaitJobThenWrite(
    private var job: Job?,
    private var target: Writer?,
    completion: Continuation<in AwaitJobThenWrite>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine: 0 before the join, 1 while the join is pending, 2 while
     * the write is pending. Any other value ends in an IllegalStateException.
     */
    private var label: Int = 0

    /**
     * result carries the outcome of the previous suspension, and a Result.Failure from a resumed
     * call is thrown rather than passed on.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state == 0) {
            if (result is Result.Failure) {
                // Each counter step adds a constant to one index, stores the sum modulo 128 in the
                // other, and uses the parity of the sum to pick a branch. For example, 1 + 117 =
                // 118 is even, so the failure is thrown directly.
                val i2 = decodeIndexB + 117
                decodeIndexA = i2 % 128
                if (i2 % 2 == 0) {
                    throw result.exception
                }
                val failure = result.exception
                // Dereferencing null here throws a NullPointerException in place of the failure
                val absent: AwaitJobThenWrite? = null
                absent!!.superHashCode()
                throw failure
            }
            val job = this.job
            if (job != null) {
                val i2 = decodeIndexA + 21
                decodeIndexB = i2 % 128
                // label becomes 1 before the join, so a suspended join resumes in the state-1
                // branch, checks for failure and falls through to the write.
                label = 1
                // join is called through an untyped function cast so this coroutine can be passed
                // as its continuation. A result identical to COROUTINE_SUSPENDED means the job has
                // not finished yet.
                if ((job::join as (Any?) -> Any?)(this as Continuation<Any?>) === suspended) {
                    return suspended
                }
            }
        } else {
            if (state != 1) {
                if (state == 2) {
                    // State 2 means the write has resumed. Its failure is rethrown; otherwise the
                    // coroutine completes with Unit.
                    if (result is Result.Failure) {
                        throw result.exception
                    }
                    val i2 = decodeIndexB + 117
                    decodeIndexA = i2 % 128
                    return Unit
                }
                // An unknown label builds the exception message with decodeChars from an empty
                // character table, using platform call results for shift, base and length, and
                // then interns it.
                val chars = charArrayOf()
                val shift = ExpandableListView.getPackedPositionChild(0L) + 31
                val nanos = SystemClock.elapsedRealtimeNanos()
                val base = 220 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
                val length = 47 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val out = arrayOfNulls<Any>(1)
                decodeChars(false, chars, shift, base, length, out)
                throw IllegalStateException((out[0] as String).intern())
            }
            // State 1 means the join has resumed. A failure stops here; otherwise control
            // continues to the write.
            if (result is Result.Failure) {
                throw result.exception
            }
        }
        // Reached from a fresh start with a null job, from a join that returned without
        // suspending, or from a resumed join. Setting label to 2 makes a later resume return Unit.
        val target = this.target
        label = 2
        if (Writer.write(target, this as Continuation<Any?>) === suspended) {
            return suspended
        }
        return Unit
    }

    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
    private fun invokeScoped(scope: CoroutineScope?, completion: Continuation<in Unit>?): Any? {
        val i = decodeIndexB + 43
        decodeIndexA = i % 128
        val result: Any?
        if (i % 2 == 0) {
            result = (create(scope, completion as Continuation<*>) as AwaitJobThenWrite)
                .invokeSuspend(Unit)
        } else {
            val task = create(scope, completion as Continuation<*>) as AwaitJobThenWrite
            result = task.invokeSuspend(Unit)
            val trap = 74 / 0
        }
        val i1 = decodeIndexA + 1
        decodeIndexB = i1 % 128
        return result
    }

    /**
     * Copies job and target into a new instance whose completion is the given continuation, so
     * each start begins at label 0. value is not read.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val create = AwaitJobThenWrite(job, target, completion as Continuation<in AwaitJobThenWrite>)
            as Continuation<Unit>
        val i = decodeIndexA + 101
        decodeIndexB = i % 128
        return create
    }

    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = decodeIndexA + 95
        decodeIndexB = i % 128
        val result: Any?
        if (i % 2 != 0) {
            result = invokeScoped(p1 as CoroutineScope?, p2 as Continuation<in Unit>?)
        } else {
            result = invokeScoped(p1 as CoroutineScope?, p2 as Continuation<in Unit>?)
            val trap = 30 / 0
        }
        return result
    }

    /**
     * Calls the superclass hashCode directly, skipping any override.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        @JvmField
        public val EMPTY_BYTES: ByteArray = byteArrayOf()
        @JvmField
        public val DECODE_MASK: Int = 214
        /**
         * Shared by all instances and updated without synchronization. decodeCounter and
         * decodeIndexC are only read, while nextDecodeCounter, decodeIndexA and decodeIndexB are
         * written by the counter steps.
         */
        private var decodeCounter: Int = 0
        private var nextDecodeCounter: Int = 1
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 1
        /**
         * Sent as the second argument of the per-character reflective call in decodeChars.
         */
        private var decodeIndexC: Int = 1972952919

        // Decodes an obfuscated character table into a string stored in out[0]
        private fun decodeChars(reverse: Boolean, source: CharArray, shift: Int, base: Int, length: Int, out: Array<Any?>) {
            // DecodeState carries index, current and offset to the reflectively called helper. The
            // loop body itself never increments index, so progress depends on that helper.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (true) {
                if (state.index >= length) {
                    // A positive shift rotates the array left by shift places. For example, with
                    // length 5 and shift 2, abcde becomes cdeab. A shift larger than length makes
                    // arraycopy throw.
                    if (shift > 0) {
                        val i3 = decodeCounter + 25
                        nextDecodeCounter = i3 % 128
                        state.offset = shift
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        System.arraycopy(copy, 0, chars, length - state.offset, state.offset)
                        System.arraycopy(copy, state.offset, chars, 0, length - state.offset)
                    }
                    // Builds the reversed order, so abc becomes cba. As in the main loop, index is
                    // advanced only by the reflective call.
                    if (reverse) {
                        val i3 = decodeCounter + 111
                        nextDecodeCounter = i3 % 128
                        val reversed = CharArray(length)
                        state.index = 0
                        while (state.index < length) {
                            reversed[state.index] = chars[length - state.index - 1]
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                // The method is resolved once and cached under a fixed key, and
                                // later passes reuse the cached Method.
                                var method = ReflectionCache.methodCache.get(-682232408)
                                if (method == null) {
                                    val classIndex = AndroidCharacter.getMirror('0').code - 45
                                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val owner = ReflectionCache.resolveClass(
                                        classIndex,
                                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                        ImageFormat.getBitsPerPixel(0) + 1249,
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1 = (b - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(b.toShort(), b1, (b1 + 1).toByte(), name)
                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-682232408, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                // Method.invoke wraps exceptions from the target in an
                                // InvocationTargetException, so the underlying cause is rethrown
                                // when one exists.
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        }
                        chars = reversed
                    }
                    // out is a one-slot array that serves as the result holder for the caller.
                    out[0] = String(chars)
                    return
                }
                // Each source char is first offset by base, so base 3 turns code 65 into 68. The
                // reflective call below then replaces it, taking that code and decodeIndexC.
                state.current = source[state.index]
                chars[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val c = chars[position]
                val key = decodeIndexC
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // Cached under its own key, separate from the state-advancing method, and
                    // resolved only on the first miss.
                    var method = ReflectionCache.methodCache.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            View.combineMeasuredStates(0, 0) + 15,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            1838 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    // The reflective result is cast to Char. Any other return type throws a
                    // ClassCastException, which is caught and rethrown below.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = charValue
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // Uses the same cache key as the lookup in the reverse loop, so whichever of
                    // the two resolves the method first supplies it to the other.
                    var method = ReflectionCache.methodCache.get(-682232408)
                    if (method == null) {
                        val classIndex = 3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val friction = ViewConfiguration.getScrollFriction()
                        val owner = ReflectionCache.resolveClass(
                            classIndex,
                            ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1).toChar(),
                            1248 - (android.os.Process.myTid() shr 22),
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(b.toShort(), b1, (b1 + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, method)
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
        }

        // Builds a method name from EMPTY_BYTES into out[0]
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION", "SENSELESS_COMPARISON")
        private fun decodeString(seed: Short, start: Byte, size: Byte, out: Array<Any?>) {
            // Fills a byte array of length 1 - 2*size, starting from 98 - 2*seed and then adding
            // successive source bytes from start + 5 onward. With seed 0, start -1 and size 0 as
            // passed here, length is 1, so one byte is stored and the method returns before source
            // is read.
            var index = start + 4
            var value = 98 - seed * 2
            val source: ByteArray? = EMPTY_BYTES
            val length = 1 - size * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            // source is assigned from a non-null field, so the branch that adds last to value is
            // not taken.
            if (source == null) {
                value += last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // This String constructor with hibyte 0 maps each byte to a char whose high
                    // byte is zero.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = source!![index]
                position++
                value = next + value
            }
        }
    }
}
