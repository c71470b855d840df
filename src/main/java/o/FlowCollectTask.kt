/*
 * Collects a flow of Envelope values inside a coroutine and passes each one to an ItemHandler
 * through a HandlerForwardingCollector. invoke casts its two arguments to a scope and a
 * continuation, runCollect gets a fresh task from create and runs its first step, and
 * invokeSuspend subscribes to the flow or, when resumed, checks the result of that collection. The
 * state field records where the coroutine stopped, while counters in the companion object are
 * shared by every instance and rewritten on each call. decodeChars and decodeBytes build strings
 * at runtime, and the methods they need are resolved by reflection and cached under integer keys
 * in ReflectionCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
/**
 * The arity 2 given to SuspendLambda matches invoke(p1, p2), and flow and handler are passed
 * unchanged into every task that create builds.
 */
internal class FlowCollectTask(
    private var flow: Flow<Envelope<ExtensionPoint.ProxyGenerator>>,
    private var handler: ItemHandler,
    filter: Continuation<in FlowCollectTask>
) : SuspendLambda(2, filter as Continuation<Any?>), Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField
        val decodeTable = byteArrayOf()
        const val keySeed = 173

        private var stepCounterA = 0
        private var stepCounterB = 1
        private var readCounter = 0
        private var nextIndex = 1
        /**
         * Passed as the second argument to the per-character transform in decodeChars.
         */
        private var keyWord = 1972953009

        // Shifts every input char, maps it through a reflectively resolved method, then rotates and optionally reverses the result.
        private fun decodeChars(
            reverse: Boolean,
            input: CharArray,
            rotation: Int,
            charOffset: Int,
            length: Int,
            output: Array<Any?>
        ) {
            // The loop below never increments r.index itself, so it ends only because the
            // reflected call at the end of each pass moves r.index forward.
            val r = DecodeState()
            var data = CharArray(length)
            r.index = 0
            while (r.index < length) {
                val step = stepCounterA + 49
                stepCounterB = step % 128
                r.current = input[r.index]
                // Each input char is first shifted by charOffset, so an offset of 245 and a char
                // code of 10 give 255.
                data[r.index] = (charOffset + r.current.code).toChar()
                val position = r.index
                val c = data[position]
                val key = keyWord
                val transformed = try {
                    // The transform is looked up once, stored under the same key, and then invoked
                    // statically with the shifted char code and keyWord, and its return value is
                    // cast to Char.
                    var method = ReflectionCache.methodCache.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 15,
                            TextUtils.indexOf("", "").toChar(),
                            Color.red(0) + 1838
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so the invoked method's own exception reaches
                    // the caller, and falls back to the wrapper when there is no cause.
                    throw e.cause ?: e
                }
                data[position] = transformed
                try {
                    var method = ReflectionCache.methodCache.get(-682232408)
                    if (method == null) {
                        val classIndex = 3 - View.MeasureSpec.getSize(0)
                        val classKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cls = ReflectionCache.resolveClass(
                            classIndex,
                            classKey,
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1247
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        // The method name comes from decodeBytes, so this lookup runs only while
                        // the cache has no entry for this key.
                        decodeBytes(0, 0, 0, names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, method)
                    }
                    (method as Method).invoke(null, r, r)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places, so with length 5 and shift 2, "abcde" becomes
            // "cdeab". A rotation larger than length makes the copy length negative, and arraycopy
            // then throws.
            if (rotation > 0) {
                r.shift = rotation
                val buf = CharArray(length)
                System.arraycopy(data, 0, buf, 0, length)
                System.arraycopy(buf, 0, data, length - r.shift, r.shift)
                System.arraycopy(buf, r.shift, data, 0, length - r.shift)
            }
            // Writes a reversed copy, and it again depends on the reflected call to advance
            // r.index.
            if (reverse) {
                val rev = CharArray(length)
                r.index = 0
                while (r.index < length) {
                    val step = stepCounterA + 9
                    stepCounterB = step % 128
                    rev[r.index] = data[length - r.index - 1]
                    try {
                        var method = ReflectionCache.methodCache.get(-682232408)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass(
                                2 - TextUtils.indexOf("", '0', 0),
                                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                1247 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, names)
                            method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-682232408, method)
                        }
                        (method as Method).invoke(null, r, r)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = stepCounterB + 83
                    stepCounterA = next % 128
                }
                data = rev
            }
            // The result goes into output[0] because the function returns nothing, so callers pass
            // a one-element array and read it afterwards.
            output[0] = String(data)
        }

        private fun decodeBytes(
            start: Short,
            length: Byte,
            base: Int,
            output: Array<Any?>
        ) {
            // Produces 2 * length + 1 bytes as a running value: the value starts from base, and
            // before each table read the table index is incremented, then the byte read is
            // subtracted. With length 0 the size is 1, so a single byte is stored and the method
            // returns before it reads the table.
            var index = 3 - start * 3
            var value = 98 - base * 4
            val size = length * 2 + 1
            val table: ByteArray? = decodeTable
            val decoded = ByteArray(size)
            var position: Int
            if (table == null) {
                position = 0
                value = -size + value
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                decoded[position] = value.toByte()
                if (next == size) {
                    // This constructor uses each byte as the low 8 bits of a char with a high byte
                    // of 0.
                    output[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                index++
                val b = table!![index]
                position = next
                value = -b + value
            }
        }
    }

    /**
     * 0 before the flow is collected, and 1 once collect has been called. Any other value ends in
     * an IllegalStateException.
     */
    private var state = 0

    public override fun invokeSuspend(result: Any?): Any? {
        val step = nextIndex + 13
        readCounter = step % 128
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val current = state
        if (current == 0) {
            // A failure handed in on the first entry is rethrown before the flow is subscribed.
            if (result is Result.Failure) {
                throw result.exception
            }
            val collector = HandlerForwardingCollector(handler)
            // State is set before collect runs, so a later resume from collect enters the state-1
            // branch.
            state = 1
            // Calls the suspending collect with this task as its continuation.
            val collect = flow::collect as (FlowCollector<*>, Any?) -> Any?
            if (collect(collector, this) == suspended) {
                // Returning the suspension marker means that collect will resume this task through
                // its continuation.
                return suspended
            }
        } else {
            if (current != 1) {
                val chars = charArrayOf()
                val rotation = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 36
                val nanos = SystemClock.elapsedRealtimeNanos()
                val charOffset = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 244
                val complexValue = TypedValue.complexToFloat(0)
                val length = 47 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
                val outArr = arrayOfNulls<Any>(1)
                decodeChars(false, chars, rotation, charOffset, length, outArr)
                // The exception message comes from decodeChars and is interned before it is
                // thrown.
                throw IllegalStateException((outArr[0] as String).intern())
            }
            val resumeStep = nextIndex + 63
            readCounter = resumeStep % 128
            val failed: Boolean
            if (resumeStep % 2 != 0) {
                val isFailure = result is Result.Failure
                // Always throws NullPointerException.
                val none: Array<Any?>? = null
                val size = none!!.size
                failed = isFailure
            } else {
                failed = result is Result.Failure
            }
            // A failed collection rethrows its original exception, so flow or handler errors reach
            // whoever started the task.
            if (failed) {
                val check = nextIndex + 27
                readCounter = check % 128
                if (check % 2 == 0) {
                    throw (result as Result.Failure).exception
                }
                val error = (result as Result.Failure).exception
                // Always throws ArithmeticException.
                val never = 72 / 0
                throw error
            }
            val next = readCounter + 101
            nextIndex = next % 128
        }
        // Unit signals that collection finished normally.
        return Unit
    }

    /**
     * Runs the first step of a new task, so every call starts from state 0, and returns either the
     * suspension marker or Unit.
     */
    private fun runCollect(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val step = nextIndex + 103
        readCounter = step % 128
        val result = (create(scope, completion) as FlowCollectTask).invokeSuspend(Unit)
        val check = readCounter + 45
        nextIndex = check % 128
        if (check % 2 == 0) {
            // Always throws ArithmeticException.
            val never = 26 / 0
        }
        return result
    }

    /**
     * The value argument, which is the scope, is not stored, and only flow, handler and the
     * completion continuation carry over into the new task.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val task = FlowCollectTask(flow, handler, completion as Continuation<in FlowCollectTask>) as Continuation<Unit>
        val step = nextIndex + 107
        readCounter = step % 128
        if (step % 2 != 0) {
            // Always throws NullPointerException.
            val none: FlowCollectTask? = null
            none!!.superHashCode()
        }
        return task
    }

    /**
     * Function2 entry point, and it expects the scope first and the continuation second.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = nextIndex + 121
        readCounter = step % 128
        val result = runCollect(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        val next = readCounter + 63
        nextIndex = next % 128
        return result
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
