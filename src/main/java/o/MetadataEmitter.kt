/*
 * A suspending lambda of two parameters that, on its first run, gets the MutableSharedFlow from
 * IpcChannelManager.ClientListener.getItemReceiver for the held listener and emits the held list
 * into it. invoke casts its arguments and goes through invokeInScope, which builds a fresh copy
 * with create and runs invokeSuspend with Unit. invokeSuspend is a state machine on label: 0
 * starts the emit, 1 resumes after a suspension, and any other value raises an
 * IllegalStateException whose message comes from decodeString. The companion holds counters shared
 * by every instance and the helpers that decode strings and resolve methods through
 * ReflectionCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
/**
 * Arity 2 given to SuspendLambda matches Function2; filter is the completion continuation that a
 * suspended emit later resumes.
 */
internal class MetadataEmitter(private val listener: IpcChannelManager.ClientListener, private val list: List<Any?>, filter: Continuation<*>?) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Starts at 0 and is set to 1 just before emit, so a resumed call takes the label != 0 branch.
     */
    private var label: Int = 0

    /**
     * o is the value handed in by resume: Unit on the first start, or the outcome of the suspended
     * emit when resumed.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            // With stepCounterB at 1 this sets stepCounterA to 92; these updates only feed later
            // parity checks.
            val i1 = stepCounterB + 91
            stepCounterA = i1 % 128
            // Label 1 is the only resumed state this machine sets, so any other value ends in the
            // exception below.
            if (label != 1) {
                val buffer = arrayOfNulls<Any>(1)
                decodeString(android.os.Process.getGidForName("") + 1, charArrayOf(), buffer)
                throw IllegalStateException((buffer[0] as String).intern())
            }
            // A failed emit reported on resume is rethrown to the caller.
            if (o is Result.Failure) {
                throw o.exception
            }
            val i3 = stepCounterB + 33
            stepCounterA = i3 % 128
        } else {
            if (o is Result.Failure) {
                val i1 = stepCounterB + 95
                stepCounterA = i1 % 128
                // With stepCounterB at 1 the sum is 96, even, so the original failure is rethrown.
                if (i1 % 2 == 0) {
                    throw o.exception
                }
                // The other branch divides by zero instead of rethrowing the failure
                throw ArithmeticException("/ by zero")
            }
            // The flow is read from the listener at emit time, not stored in this lambda.
            val itemReceiver: MutableSharedFlow<Any?> = IpcChannelManager.ClientListener.getItemReceiver(listener)
            val propertiesArray = list
            // Set before the call so that, if emit suspends and later resumes this continuation,
            // invokeSuspend resumes rather than emitting a second time.
            this.label = 1
            // Calls the suspending emit with this lambda as its continuation
            @Suppress("UNCHECKED_CAST")
            val emit = itemReceiver::emit as (Any?, Continuation<Any?>) -> Any?
            @Suppress("UNCHECKED_CAST")
            if (emit(propertiesArray, this as Continuation<Any?>) == suspended) {
                // Reached only on suspension; with stepCounterA at 0 the sum is 53, odd, so
                // COROUTINE_SUSPENDED is returned to the caller.
                val i1 = stepCounterA + 53
                stepCounterB = i1 % 128
                if (i1 % 2 == 0) {
                    throw NullPointerException()
                }
                return suspended
            }
        }
        // Reached when emit finishes without suspending, or after a successful resume.
        return Unit
    }

    /**
     * scope is passed on to create, which does not use it; only filter becomes the new instance's
     * completion.
     */
    private fun invokeInScope(scope: CoroutineScope?, filter: Continuation<*>?): Any? {
        val i = stepCounterA + 123
        stepCounterB = i % 128
        val result = (create(scope, filter) as MetadataEmitter).invokeSuspend(Unit)
        val i2 = stepCounterA + 35
        stepCounterB = i2 % 128
        return result
    }

    /**
     * Copies listener and list into a new instance whose label is 0; with stepCounterA at 0 the
     * sum is 113, odd, so the copy is returned.
     */
    override fun create(o: Any?, filter: Continuation<*>?): Continuation<Any?> {
        val created = MetadataEmitter(listener, list, filter)
        @Suppress("UNCHECKED_CAST")
        val result = created as Continuation<Any?>
        val i = stepCounterA + 113
        stepCounterB = i % 128
        if (i % 2 != 0) {
            return result
        }
        throw NullPointerException()
    }

    /**
     * The parity is taken before the body runs, but the check comes after, so on an even sum the
     * emit has already started when the exception is thrown.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = stepCounterA + 21
        stepCounterB = i % 128
        val failOnReturn = i % 2 == 0
        val result = invokeInScope(o1 as CoroutineScope?, o2 as Continuation<*>?)
        if (failOnReturn) {
            throw NullPointerException()
        }
        val i2 = stepCounterB + 115
        stepCounterA = i2 % 128
        return result
    }

    companion object {
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        const val DECODE_MASK: Int = 27
        /**
         * Counters stepped by decodeString on each pass of its loop.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        // Branch counters for the checks in the instance methods
        private var stepCounterA: Int = 0
        private var stepCounterB: Int = 1
        /**
         * Passed to the per-character method and, xored with a constant, to CipherState.prepare.
         */
        private var seedKey: Long = 4875232001984738267L

        // Builds a short method name from EMPTY_BYTES
        private fun decodeChunk(count: Int, a: Byte, b: Byte, ret: Array<Any?>) {
            // With a = 0 the output is one byte long, so the loop writes the initial kv once and
            // returns before src is indexed.
            val n = 1 - a * 2
            var kv = b * 4 + 102
            var j = count * 3 + 4
            val src: ByteArray? = EMPTY_BYTES
            val dst = ByteArray(n)
            var i = 0
            // src is EMPTY_BYTES, which is not null, so this branch does not run.
            if (src == null) {
                val next = j + 1
                kv = -j + kv
                j = next
            }
            while (true) {
                val newIdx = i + 1
                dst[i] = kv.toByte()
                if (newIdx == n) {
                    ret[0] = String(dst, Charsets.ISO_8859_1)
                    return
                }
                val srcByte = src!![j]
                j++
                i = newIdx
                kv = -srcByte + kv
            }
        }

        // Decodes an encrypted string through methods looked up by reflection
        private fun decodeString(count: Int, input: CharArray, ret: Array<Any?>) {
            // Works in place on the array from CipherState.prepare; the first four chars serve as
            // a key and are left out of the result.
            val state = CipherState()
            val chars = CipherState.prepare(seedKey xor 0xf17ac0b275acd111UL.toLong(), input, count)
            state.position = 4
            var id = stateB + 87
            stateA = id % 128
            while (true) {
                if (state.position >= chars.size) {
                    // The loop ends only here; an array of four or fewer chars gives an empty
                    // string.
                    ret[0] = String(chars, 4, chars.size - 4)
                    return
                }
                val v13 = stateB + 115
                stateA = v13 % 128
                state.offset = state.position - 4
                val position = state.position
                // Each char is xored with the key char at position % 4; for position 6 that is
                // chars[2].
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = seedKey
                val charValue = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // Looked up once and cached under this id in ReflectionCache.methods; later
                    // calls reuse the Method.
                    var method = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val nameLength = View.getDefaultSize(0, 0) + 49
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = ReflectionCache.loadClass(nameLength,
                                (1 - elapsedRealtime.sign).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 1510) as Class<*>
                        val nameBuffer = arrayOfNulls<Any>(1)
                        decodeChunk(0, 0, 1, nameBuffer)
                        method = owner.getMethod(nameBuffer[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions, so the cause is rethrown to surface
                    // the original.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Written back so the decoded char takes the place of the encoded one before the
                // result string is built.
                chars[position] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(1319151859)
                    // Nothing else in the loop changes state.position, so the loop ends only if
                    // this reflected call moves it forward.
                    if (method == null) {
                        val nameLength = 3 - Color.red(0)
                        val kind = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ReflectionCache.loadClass(nameLength, kind,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1418) as Class<*>
                        val nameBuffer = arrayOfNulls<Any>(1)
                        decodeChunk(0, 0, 0, nameBuffer)
                        method = owner.getMethod(nameBuffer[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1319151859, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Steps the shared counters once per decoded char.
                id = stateA + 7
                stateB = id % 128
            }
        }
    }
}
