/*
 * Runs a suspend lambda that, given a CoroutineScope, builds a flow from FlowFactory.createFlow
 * using the status source and the owner's parameter, then suspends on Flow.single and returns the
 * one value it emits. invoke goes through create and invokeSuspend, so each start runs a fresh
 * instance whose label begins at 0. The label picks the branch on each call: 0 starts the work, 1
 * handles the resume, and any other value throws an IllegalStateException whose message is built
 * by decodeString. decodeString changes each character through reflective helpers that are looked
 * up once and cached in ReflectionCache.methods under fixed integer keys.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlinx.coroutines.flow.single
import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
internal class WriteContinuation(owner: CoroutineOwner, completion: Continuation<in WriteContinuation>?) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Set to 1 just before the call to single, so that a later resume lands in the state-1 branch
     * instead of starting the flow again.
     */
    private var label = 0
    /**
     * Passed on by create to every new instance, so each fresh continuation reads the same owner
     * parameter.
     */
    private var owner: CoroutineOwner = owner

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // The counters are kept in 0..127 by the modulo; with counterB = 1, step is 30, counterA
        // becomes 30 and marker is 61 because 30 is even.
        val step = counterB + 29
        counterA = step % 128
        val marker = if (step % 2 != 0) 79 else 61
        val o3 = createAndResume(scope as CoroutineScope, completion as Continuation<in SingleResult>)
        if (marker != 61) {
            16 / 0
        }
        return o3
    }

    /**
     * The value argument is ignored; only the owner and the new completion are carried into the
     * new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val filter1 = WriteContinuation(owner, completion as Continuation<in WriteContinuation>?)
        val step = counterA + 83
        counterB = step % 128
        return filter1 as Continuation<Unit>
    }

    private fun createAndResume(scope: CoroutineScope, completion: Continuation<in SingleResult>): Any? {
        val step = counterB + 85
        counterA = step % 128
        // Returns either the flow's single value or COROUTINE_SUSPENDED, and invoke passes that
        // straight back to its caller.
        val o2 = (create(scope, completion) as WriteContinuation).invokeSuspend(Unit)
        val next = counterA + 79
        counterB = next % 128
        return o2
    }

    override fun invokeSuspend(o1: Any?): Any? {
        var result = o1
        val obj = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                // Reached only for a label other than 0 or 1; decodeString writes the exception
                // message into numArr[0].
                val numArr = arrayOfNulls<Any>(1)
                val maxVolume = AudioTrack.getMaxVolume()
                decodeString(
                    true,
                    charArrayOf(),
                    37 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 147,
                    AndroidCharacter.getMirror('0').code - 1,
                    numArr
                )
                throw IllegalStateException(
                    (numArr[0] as String).intern()
                )
            }
            val step = counterB + 111
            counterA = step % 128
            // On resume, a failure result is rethrown as its exception; any other result is the
            // value single produced and is returned below.
            if (result is ResultState.CustomActionResultReceiver) {
                throw result.exception
            }
        } else {
            // A failure that arrives before any work has started is rethrown at once, and no flow
            // is built.
            if (result is ResultState.CustomActionResultReceiver) {
                val step = counterA + 5
                counterB = step % 128
                val error = result.exception
                if (step % 2 != 0) {
                    throw error
                }
                (null as WriteContinuation?)!!.superHashCode()
                throw error
            }
            val flow: Flow<*> = FlowFactory.createFlow(`PrepareController$Status`.source(), owner.parameter())
            label = 1
            // single is called through a function reference cast so that this object can be passed
            // as its continuation and be resumed with the value.
            result = (Flow<*>::single as (Any?, Any?) -> Any?)(flow, this as Continuation<Any?>)
            // When single suspends, the marker is returned so the caller stops; the later resume
            // calls invokeSuspend again with label 1.
            if (result === obj) {
                val step = counterB + 27
                counterA = step % 128
                if (step % 2 != 0) {
                    74 / 0
                }
                return obj
            }
        }
        return result
    }

    // Builds a string from the given characters using reflectively resolved helpers,
    // optionally rotating and reversing the result.
    private fun decodeString(
        reverse: Boolean,
        input: CharArray,
        rotation: Int,
        offset: Int,
        length: Int,
        out: Array<Any?>
    ) {
        // The state object carries index, current and rotation, and the same object is handed to
        // the reflective helper.
        val state = DecodeState3()
        val chars = CharArray(length)
        state.index = 0
        // Nothing in this method increments state.index; the loop moves forward only through the
        // state object it passes to the helper.
        while (state.index < length) {
            val step = decodeIndexA + 33
            decodeIndexB = step % 128
            state.current = input[state.index].code
            // Each output character starts as the input code plus offset and is then replaced by
            // the helper's Char result for that code and decodeKey.
            chars[state.index] = (offset + state.current).toChar()
            val position = state.index
            val c = chars[position]
            val key = decodeKey
            val charValue: Char
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = c.code
                // The Method is resolved by resolveClass and getMethod only when the cache has no
                // entry, then stored so later characters reuse it.
                var method = ReflectionCache.methods.get(1275234762)
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ReflectionCache.resolveClass(
                        15 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (Process.myTid() shr 22).toChar(),
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1838
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1275234762, method)
                }
                charValue = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Unwraps the cause so that an exception thrown inside the invoked method reaches
                // the caller instead of its reflective wrapper.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            chars[position] = charValue
            // Hands the decode state to the cached helper.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionCache.methods.get(-682232408)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val helperClass = ReflectionCache.resolveClass(
                        4 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        (Process.myPid() shr 22).toChar(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 1248
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val names = arrayOfNulls<Any>(1)
                    // The helper method's name comes from decodeBytes and is placed in names[0].
                    decodeBytes(first.toShort(), second, (second - 1).toByte(), names)
                    method = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-682232408, method)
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
        // Rotates left by rotation places, which requires rotation <= length; for "abcde" and
        // rotation 2, rotated[0..2) goes to chars[3..5) and rotated[2..5) to chars[0..3), giving
        // "cdeab".
        if (rotation > 0) {
            val step = decodeIndexB + 43
            decodeIndexA = step % 128
            state.rotation = rotation
            val rotated = CharArray(length)
            System.arraycopy(chars, 0, rotated, 0, length)
            System.arraycopy(
                rotated,
                0,
                chars,
                length - state.rotation,
                state.rotation
            )
            System.arraycopy(
                rotated,
                state.rotation,
                chars,
                0,
                length - state.rotation
            )
        }
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Fills reversed from the end of chars, so position i takes chars[length - 1 - i].
                reversed[state.index] =
                    chars[length - state.index - 1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // Uses the same cache key as the first loop, so whichever loop resolves the
                    // method first stores it for both.
                    var method = ReflectionCache.methods.get(-682232408)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val helperClass = ReflectionCache.resolveClass(
                            3 - View.MeasureSpec.getSize(0),
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            1248 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(first.toShort(), second, (second - 1).toByte(), names)
                        method = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-682232408, method)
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
            System.arraycopy(reversed, 0, chars, 0, length)
        }
        // The result is returned through out[0] rather than as a return value.
        out[0] = String(chars)
    }

    private fun decodeBytes(seed: Short, sizeSeed: Byte, start: Byte, out: Array<Any?>) {
        // Builds size = 1 - sizeSeed * 4 bytes; the first byte is 98 - seed * 3, lowered further
        // by index when encodedData is null, and each later byte is the previous value minus data
        // at the next index.
        var index = start + 4
        var value = 98 - seed * 3
        val data = encodedData
        val size = 1 - sizeSeed * 4
        val bytes = ByteArray(size)
        val last = size - 1
        var position: Int
        if (data == null) {
            value += -index
            position = 0
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = value.toByte()
            index++
            if (position == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes one char
                // in the range 0..255.
                out[0] = java.lang.String(bytes, 0) as String
                return
            }
            position++
            value += -data!![index]
        }
    }

    private fun superHashCode(): Int {
        // Calls the superclass hashCode, skipping any override in this class.
        return super.hashCode()
    }

    companion object {
        @JvmField
        val encodedData: ByteArray? =
            ("").toByteArray()
        const val keyLength: Int = 132
        /**
         * The counters and decode indices are companion fields, so every instance reads and
         * updates the same values.
         */
        private var counterA = 0
        private var counterB = 1
        private var decodeIndexA = 0
        private var decodeIndexB = 1
        /**
         * Passed as the second argument to the per-character helper in decodeString.
         */
        private var decodeKey = 1972952848
    }
}
