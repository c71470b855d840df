/*
 * Emits one string, decoded at run time, into a flow collector from a three-argument suspend
 * lambda. invoke, the Function3 entry, hands the collector and continuation to start, which builds
 * a fresh instance, stores the collector and runs invokeSuspend at once. invokeSuspend is a
 * two-state machine: state 0 decodes a string with decodeString and emits it, and state 1 finishes
 * after an emit that suspended. decodeString maps each input char through methods found by
 * reflection and kept in ReflectionCache.cache, with decodeName building a method name. The
 * companion counters are shared by all instances and change on each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
/**
 * The continuation passed in belongs to the caller; the superclass resumes it once invokeSuspend
 * returns something other than COROUTINE_SUSPENDED. The arity of 3 matches Function3.
 */
internal class BasicLogInfoFlow(
    filter: Continuation<in BasicLogInfoFlow>,
) : SuspendLambda(3, filter as Continuation<Any?>), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set by start before the first invokeSuspend, and read only in state 0, where it is cast to a
     * FlowCollector.
     */
    private var collector: Any? = null
    /**
     * 0 before the emit and 1 once the emit has started; any other value makes invokeSuspend
     * throw.
     */
    private var label = 0

    override fun invokeSuspend(value: Any?): Any? {
        // With branchBase at its initial 1, i is 96 and i1 is 0, so the first branch is taken;
        // these counters only steer branch choice and hold no coroutine state.
        val i = branchBase + 95
        branchCounter = i % 128
        val i1 = i % 2
        val suspended: CoroutineSingletons
        val state: Int
        if ((if (i1 != 0) 1 else 0) != 1) {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            state = label
        } else {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            state = label
            val trap = 90 / 0
        }
        // A nonzero label means the lambda is being resumed after a suspended emit; an exception
        // from emit arrives as a Result.Failure and is rethrown.
        if (state != 0) {
            if (state != 1) {
                // A label other than 0 or 1 is a state this lambda never sets, so an
                // IllegalStateException is raised with a decoded message.
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val seed = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2052
                val out = arrayOfNulls<Any>(1)
                decodeString(seed, CharArray(0), out)
                throw IllegalStateException((out[0] as String).intern())
            }
            if (value is Result.Failure) {
                val j = branchCounter + 75
                branchBase = j % 128
                throw value.exception
            }
            val j = branchBase + 73
            branchCounter = j % 128
        } else {
            // On the first run the value is the Unit passed by start, so only a failure result
            // stops here.
            if (value is Result.Failure) {
                throw value.exception
            }
            val flowCollector = collector as FlowCollector<Any?>
            val continuation = this as Continuation<Any?>
            // label becomes 1 before emitting, so if emit suspends, the later resumption enters
            // the state-1 branch and does not emit again.
            label = 1
            // The emitted text comes from decodeString with this seed.
            val seed = TextUtils.indexOf("", '0', 0, 0) + 24852
            val out = arrayOfNulls<Any>(1)
            decodeString(seed, CharArray(0), out)
            // The suspending emit is called directly with this lambda as its continuation.
            val emit = FlowCollector<Any?>::emit as (FlowCollector<Any?>, Any?, Continuation<Any?>) -> Any?
            if (emit(flowCollector, (out[0] as String).intern(), continuation) == suspended) {
                // Returning COROUTINE_SUSPENDED tells the caller that the lambda will be resumed
                // later through invokeSuspend.
                return suspended
            }
        }
        // Both states end with Unit once the emit has completed.
        val unit = Unit
        val k = branchCounter + 103
        branchBase = k % 128
        if ((if (k % 2 == 0) 1 else 0) != 1) {
            return unit
        }
        (null as BasicLogInfoFlow?)!!.superHashCode()
        return unit
    }

    /**
     * p1 is the collector and p3 the continuation, while p2 is unused. start makes a new instance
     * for each call, so one object is never driven twice.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val i = branchBase + 111
        branchCounter = i % 128
        val flowCollector = p1 as FlowCollector<in String>
        val result = start(flowCollector, p3 as Continuation<in Unit>)
        val i2 = branchCounter + 37
        branchBase = i2 % 128
        if ((if (i2 % 2 == 0) 0 else 1) != 0) {
            return result
        }
        val trap = 65 / 0
        return result
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        @JvmField
        val NAME_BYTES = byteArrayOf()

        @JvmField
        val NAME_SEED = 103

        // Shared mutable counters: each update adds a constant and keeps the result below 128 by
        // modulo.
        private var decodeCounter = 0
        private var decodeBase = 1
        private var branchCounter = 0
        private var branchBase = 1
        // Combined by XOR with another constant in decodeString to mask each value returned by the
        // reflective call.
        private var decodeKey = 3103970644402033601L

        // Works in two passes over chars. The first turns each char into a long through a cached
        // reflective method and masks it, and the second keeps each long as a char. The result
        // goes to out[0].
        private fun decodeString(seed: Int, chars: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            val i1 = decodeBase + 81
            decodeCounter = i1 % 128
            // Nothing in this loop increments state.index; only the reflective advance call below
            // can move it on, so the loop ends only if that call does.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val longValue: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // The Method is looked up once and cached under a fixed key, and later chars
                    // and later calls reuse it.
                    var method = ReflectionCache.cache.get(-551805195)
                    if (method == null) {
                        val step = (ViewConfiguration.getPressedStateDuration() shr 16) + 3
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.loadClass(
                            step,
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                    + 39133).toChar(),
                            233 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        ) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // With all three arguments zero, decodeName builds a one-byte name and
                        // returns before reading NAME_BYTES.
                        decodeName(b.toShort(), b, b.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.cache.put(-551805195, method)
                    }
                    // Invoked as a static method, with the char code followed by the state twice.
                    longValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps any exception thrown by the target; rethrowing the cause
                    // lets callers see the original error.
                    throw e.cause ?: e
                }
                // The value is stored at the index read before the call, so it lands in the right
                // slot even if the call changed state.index.
                values[index] = longValue xor (decodeKey xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    // Same cache pattern under a second key, for the method that moves state on.
                    var advance = ReflectionCache.cache.get(1149731116)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(
                            41 - TextUtils.indexOf("", "", 0, 0),
                            (-1 - android.os.Process.getGidForName("")).toChar(),
                            1707 - TextUtils.indexOf("", "", 0),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1149731116, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val i4 = decodeBase + 81
                decodeCounter = i4 % 128
                if ((if (i4 % 2 != 0) 0 else 1) != 1) {
                    decoded[state.index] = values[state.index].toInt().toChar()
                    try {
                        var advance = ReflectionCache.cache.get(1149731116)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass(
                                41 - Drawable.resolveOpacity(0, 0),
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                1707 - TextUtils.getOffsetBefore("", 0),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1149731116, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val trap = 89 / 0
                    continue
                }
                // toInt().toChar() keeps only the low 16 bits of the masked long.
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    var advance = ReflectionCache.cache.get(1149731116)
                    if (advance == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        advance = (ReflectionCache.loadClass(
                            41 - (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                            View.MeasureSpec.getSize(0).toChar(),
                            1706 - TextUtils.lastIndexOf("", '0', 0, 0),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1149731116, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }

        // Builds i*2+1 bytes. The first is s*3+111, and each next byte is the previous one minus
        // NAME_BYTES[pos], with pos starting at 4 - b*2. For s, b and i all 0 the size is 1, the
        // first byte is 111, and the loop returns on its first pass.
        private fun decodeName(s: Short, b: Byte, i: Int, out: Array<Any?>) {
            var pos = 4 - b * 2
            val bytes = NAME_BYTES
            var value = s * 3 + 111
            val size = i * 2 + 1
            val buffer = ByteArray(size)
            val last = size - 1
            val index: Int
            if (bytes == null) {
                value = -value + last
                pos++
                index = 0
            } else {
                index = 0
            }
            var current = index
            while (true) {
                buffer[current] = value.toByte()
                if (current == last) {
                    // This String constructor puts 0 in the high byte of each char, so each byte
                    // becomes one char from 0 to 255.
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                current++
                value = -bytes[pos] + value
                pos++
            }
        }

        // The given continuation becomes the parent of the new lambda. invokeSuspend receives Unit
        // as its first result, which the state-0 branch treats as success.
        private fun start(collector: FlowCollector<in String>, filter: Continuation<in Unit>): Any? {
            val flow = BasicLogInfoFlow(filter as Continuation<in BasicLogInfoFlow>)
            flow.collector = collector
            val result = flow.invokeSuspend(Unit)
            val i = branchCounter + 89
            branchBase = i % 128
            if ((if (i % 2 == 0) 1 else 0) != 1) {
                return result
            }
            (null as Array<Any>?)!!.size
            return result
        }
    }
}
