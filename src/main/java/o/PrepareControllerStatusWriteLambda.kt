/*
 * Runs a two-state suspend lambda that waits for the single value of a flow built from a status
 * read and an entry's key, then returns that value or rethrows its failure. The coroutine path
 * runs from invoke to runLambda, then to create for a fresh copy, then to invokeSuspend, which
 * suspends on Flow.single and later resumes with counterState set to 1. The companion counters
 * branchTick and branchToggle are shared by every instance and advance modulo 128 on each call,
 * and their parity selects among branches. The message for the exception thrown on an unexpected
 * resume state is rebuilt by decodeString from encoded tables, through helper methods found by
 * reflection and cached in ReflectionCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * The entry is kept across suspension so the resumed call can still use its key, and completion
 * receives the final result or exception once invokeSuspend stops returning COROUTINE_SUSPENDED.
 */
internal class PrepareControllerStatusWriteLambda(
    private var entry: StatusEntry,
    completion: Continuation<in PrepareControllerStatusWriteLambda>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Resume label: 0 means not yet started and 1 means suspended inside single; any other value
     * makes invokeSuspend throw.
     */
    private var counterState = 0

    override fun invokeSuspend(value: Any?): Any? {
        var result = value
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = counterState
        // With state 0 the inner expression yields 5, which differs from 15, so the first branch
        // runs; any nonzero state yields 15 and goes to the resume branch.
        if ((if (state != 0) 15 else 5) != 15) {
            // A failed result maps to 81, which differs from 66, so a start that is already failed
            // rethrows its exception before any work is done.
            if ((if (result is Result.Failure) 81 else 66) != 66) {
                throw (result as Result.Failure).exception
            }
            val flow: Flow<Any?> = FlowProvider.provide(PrepareController.Status.read(), entry.key())
            val continuation = this as Continuation<Any?>
            // The label must be set before starting single, so that a later resume of this
            // continuation enters the else branch with state 1.
            counterState = 1
            // Waits for the single value of the flow, resuming this lambda when it arrives
            val singleValue: suspend Flow<Any?>.() -> Any? = Flow<Any?>::single
            // Returns the value directly if single completes without suspending; otherwise it
            // returns COROUTINE_SUSPENDED and the value arrives later through invokeSuspend.
            result = singleValue.startCoroutineUninterceptedOrReturn(flow, continuation)
            // Propagating the marker tells the caller that this continuation will be resumed later
            // rather than finishing now.
            if (result === suspended) {
                return suspended
            }
        } else {
            // Example: with branchTick at 0, tick is 79, so branchToggle becomes 79.
            val tick = branchTick + 79
            branchToggle = tick % 128
            // Both parity cases reduce to the same test, state != 1. For an even tick, 54 is
            // chosen only when state is not 1; for an odd tick, 1 is chosen only when state is not
            // 1. So any label other than 1 throws here.
            if (if (tick % 2 == 0) (if (state == 1) 94 else 54) == 54 else (if (state == 1) 0 else 1) == 1) {
                val seed = -1464720215 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val offset = 54835914 - TextUtils.indexOf("", "")
                // Process.myTid() shr 22 is 0 for every thread id below 4194304, so xorKey is then
                // 0 and shift is then -119.
                val xorKey = (Process.myTid() shr 22).toByte()
                val encodedLength = (ViewConfiguration.getLongPressTimeout() shr 16) - 7
                val shift = (-119 - (Process.myTid() shr 22)).toShort()
                val out = arrayOfNulls<Any>(1)
                decodeString(seed, offset, xorKey, encodedLength, shift, out)
                // Interning returns the shared pooled instance for equal message text.
                val message = (out[0] as String).intern()
                throw IllegalStateException(message)
            }
            // When the resume carries a failure, the exception from single is rethrown here
            // instead of being returned as a value.
            if (result is Result.Failure) {
                val failureTick = branchToggle + 43
                branchTick = failureTick % 128
                throw result.exception
            }
        }
        // On both parity paths the value returned is the one from single, whether it came directly
        // or through a resume.
        val tick = branchToggle + 57
        branchTick = tick % 128
        if (tick % 2 != 0) {
            70 / 0
            return result
        }
        return result
    }

    /**
     * Builds a new instance with the same entry and a new completion, so every invoke runs on a
     * fresh copy whose counterState starts at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val created = PrepareControllerStatusWriteLambda(
            entry,
            completion as Continuation<in PrepareControllerStatusWriteLambda>?
        ) as Continuation<Unit>
        val tick = branchToggle + 37
        branchTick = tick % 128
        return created
    }

    /**
     * This is the entry point of Function2; p1 is taken as the coroutine scope and p2 as the
     * caller's continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val tick = branchTick + 45
        branchToggle = tick % 128
        val result: Any?
        if ((if (tick % 2 == 0) 0 else 1) != 1) {
            result = runLambda(p1 as CoroutineScope?, p2 as Continuation<in StatusEntry>?)
            (null as PrepareControllerStatusWriteLambda?)!!.superHashCode()
        } else {
            result = runLambda(p1 as CoroutineScope?, p2 as Continuation<in StatusEntry>?)
        }
        val endTick = branchToggle + 55
        branchTick = endTick % 128
        return result
    }

    /**
     * Creates the fresh copy and starts it at once with Unit, returning either the value from
     * single or COROUTINE_SUSPENDED.
     */
    private fun runLambda(scope: CoroutineScope?, completion: Continuation<in StatusEntry>?): Any? {
        val tick = branchToggle + 51
        branchTick = tick % 128
        val result = (create(scope, completion) as PrepareControllerStatusWriteLambda)
            .invokeSuspend(Unit)
        val endTick = branchToggle + 61
        branchTick = endTick % 128
        if ((if (endTick % 2 != 0) 0 else 1) != 0) {
            return result
        }
        (null as PrepareControllerStatusWriteLambda?)!!.superHashCode()
        return result
    }

    /**
     * Calls the inherited hashCode implementation directly, bypassing any override in this class.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        /**
         * This table is read only when encodedBytes is null; otherwise the byte table is used.
         */
        private var encodedShorts: ShortArray? = null

        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        @JvmField
        val nameKey: Int = 91

        /**
         * decodeTick and decodeToggle are updated only inside decodeString, separately from the
         * branch counters used by the lambda.
         */
        private var decodeTick = 0
        private var decodeToggle = 1
        private var branchTick = 0
        private var branchToggle = 1
        /**
         * Each key is XORed with the same 64-bit mask and truncated to an Int before it is used in
         * index or length arithmetic.
         */
        private var lengthKey = 221318288
        private var offsetKey = -242595440
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var charKey = 1518130972

        // Rebuilds a string from the encoded tables; helper methods are resolved reflectively and cached
        private fun decodeString(
            seed: Int,
            offset: Int,
            xorKey: Byte,
            encodedLength: Int,
            shift: Short,
            out: Array<Any?>
        ) {
            // The state object carries index, current, previous and position between the
            // reflective helper and the character loop below.
            val state = DecoderState()
            val builder = StringBuilder()
            val currentLengthKey = lengthKey
            // The length comes from a reflective two-int helper applied to encodedLength and
            // lengthKey; -1 marks that the length must be read from the tables instead.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = currentLengthKey
                args[0] = encodedLength
                // Methods are looked up by an int key and stored after the first load, so later
                // calls skip the class load and the name rebuild.
                var method: Any? = ReflectionCache.methodCache.get(2054213153)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val target = ReflectionCache.loadClass(
                        41 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 56658).toChar(),
                        1371 - TextUtils.getOffsetAfter("", 0)
                    ) as Class<*>
                    val nameSeed: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    // The name is rebuilt on each cache miss and then passed to getMethod together
                    // with the parameter types.
                    decodeName(nameSeed.toInt(), nameSeed.toInt(), (nameSeed + 3).toByte().toShort(), nameOut)
                    method = target.getMethod(
                        nameOut[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's own exception, so its cause is rethrown to
                // surface the original error; errors from the lookup itself have no cause and are
                // rethrown as they are.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // flag records whether the length had to be recovered from the tables, and it later
            // adds one to the start index.
            val flag = if (length == -1) 1 else 0
            if (flag != 0) {
                var bytes = encodedBytes
                // Each byte of encodedBytes is passed through a reflective one-int helper into a
                // new array, leaving the companion field unchanged.
                if ((if (bytes != null) 1 else 0) == 1) {
                    val size = bytes!!.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val encoded = bytes[index]
                        val decodedByte: Byte = try {
                            val args = arrayOf<Any?>(encoded.toInt())
                            var method: Any? = ReflectionCache.methodCache.get(284324604)
                            if (method == null) {
                                val target = ReflectionCache.loadClass(
                                    43 - KeyEvent.getDeadChar(0, 0),
                                    (50484 - Color.blue(0)).toChar(),
                                    320 - (ViewConfiguration.getTapTimeout() shr 16)
                                ) as Class<*>
                                val nameSeed: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameSeed.toInt(), nameSeed.toInt(), nameSeed.toShort(), nameOut)
                                method = target.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(284324604, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = decodedByte
                    }
                    bytes = decoded
                }
                // A non-null byte table means the length comes from one byte of it; otherwise it
                // comes from the short table.
                if (bytes != null) {
                    val keyBytes = encodedBytes
                    val currentOffsetKey = offsetKey
                    val keyIndex: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = currentOffsetKey
                        args[0] = offset
                        // This reuses the cache key from the first length lookup, so whichever
                        // call runs first fills the entry for both.
                        var method: Any? = ReflectionCache.methodCache.get(2054213153)
                        if (method == null) {
                            val target = ReflectionCache.loadClass(
                                View.resolveSize(0, 0) + 41,
                                (56658 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                1371 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameSeed.toInt(), nameSeed.toInt(), (nameSeed + 3).toByte().toShort(), nameOut)
                            method = target.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // toByte keeps only the low 8 bits, so the sum wraps to a signed byte; for
                    // example 200 becomes -56, which is not positive and leaves the output empty.
                    length = ((keyBytes!![keyIndex].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            + (lengthKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    // This is the same derivation on the short table, wrapping to 16 bits instead
                    // of 8.
                    length = ((encodedShorts!![offset + (offsetKey.toLong() xor 0x73dbdd700d310ca6L).toInt()]
                        .toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                            + (lengthKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding, so out[0] receives an empty string.
            if (length > 0) {
                // Characters are read from the end of the encoded slice backwards, which is why
                // index starts at offset plus length minus 2.
                val start = offset + length - 2 + (offsetKey.toLong() xor 0x73dbdd700d310ca6L).toInt()
                val extra: Int
                if ((if (flag != 0) 98 else 23) != 23) {
                    val tick = decodeTick + 45
                    decodeToggle = tick % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = start + extra
                val currentCharKey = charKey
                // The reflective four-argument helper fills state.current with the first character
                // and returns the builder.
                val target: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = currentCharKey
                    args[1] = seed
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(564501388)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            70 - ExpandableListView.getPackedPositionGroup(0L),
                            (View.combineMeasuredStates(0, 0) + 17357).toChar(),
                            538 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameSeed.toInt(), nameSeed.toInt(), (nameSeed + 2).toByte().toShort(), nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(564501388, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (target as StringBuilder).append(state.current)
                // Every later character is derived from the one before it, so previous must be set
                // before the loop begins.
                state.previous = state.current
                var bytes = encodedBytes
                val marker = if (bytes != null) 83 else 7
                if (marker != 7) {
                    val size = bytes!!.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val tick = decodeToggle + 35
                        decodeTick = tick % 128
                        if (tick % 2 != 0) {
                            decoded[index] = (bytes[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            index = index ushr 0
                            continue
                        }
                        decoded[index] = (bytes[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                // Whether the loop reads the byte table or the short table is decided once, by
                // whether encodedBytes is null.
                val useBytes = if (bytes != null) 1 else 0
                state.position = 1
                // Position starts at 1 because the first character is already appended, so the
                // loop adds length minus 1 more characters.
                while ((if (state.position < length) 1 else 0) != 0) {
                    val tick = decodeToggle + 51
                    decodeTick = tick % 128
                    if (useBytes != 0) {
                        // The post-decrement walks the table backwards, one entry per character.
                        val encoded = (encodedBytes!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        // Example: with previous 'a' (97), an encoded value of 5, shift 0 and
                        // xorKey 0, the next character is 102, which is 'f'.
                        state.current = (state.previous.code + ((encoded + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val encoded = (encodedShorts!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = (state.previous.code + ((encoded + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // The caller reads the result from out[0], since the method itself returns nothing.
            out[0] = builder.toString()
        }

        // Builds a reflective method name from the name table
        private fun decodeName(first: Int, second: Int, shift: Short, out: Array<Any?>) {
            // With first equal to 0 the result array holds one byte, so the loop writes shift plus
            // 97 and returns on its first pass without reading the table.
            val bytes = nameBytes
            var value = shift + 97
            var index = 3 - second * 3
            val size = 1 - first * 2
            val result = ByteArray(size)
            var position = -1
            val last = size - 1
            if (bytes == null) {
                val start = index
                index = start
                value = last + -start
            }
            while (true) {
                position++
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // The deprecated String(bytes, hibyte) constructor makes each char from one
                    // byte with a high byte of 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += -bytes[index]
            }
        }
    }
}
