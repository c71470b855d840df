/*
 * Runs a status fetch as a resumable coroutine state machine: invoke makes a fresh copy through
 * create and starts it with invokeSuspend, which calls PrepareController.Status.fetch with the
 * held StatusData and returns its result or the suspension marker. When the fetch throws
 * SmsSessionExpired, or IllegalStateException after a log line built from the error and
 * request.describe(), the machine moves to a retry state and calls retryFetch instead, while
 * TimeoutCancellationException passes straight through. The label field records which call a
 * resumption answers, so every resume must re-enter invokeSuspend with that call's result. The
 * companion holds counters updated modulo 128 on most paths, plus a string decoder that reshapes
 * characters through reflectively found methods cached by integer key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.dortatra.safaricom.smschannel.exception.SmsSessionExpired
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
/**
 * The arity of 2 passed to SuspendLambda matches invoke, which takes a CoroutineScope and a
 * completion continuation.
 */
internal class PrepareControllerStatusFetch(
    private var request: StatusData,
    filter: Continuation<in PrepareControllerStatusFetch>
) : SuspendLambda(2, filter as Continuation<Any?>), ScopeBlock {
    /**
     * Label 0 means not started, 1 awaits fetch, 2 awaits a retry after SmsSessionExpired, and 3
     * awaits a retry after IllegalStateException; any other value reaches the error branch below.
     */
    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var obj = result
        val state = label
        // On first entry a failure result is rethrown before any call is made.
        if (state == 0) {
            if (obj is Result.Failure) throw obj.exception
        } else {
            counterA = (counterB + 47) % 128
            // State 2 rethrows a failure, otherwise it returns whatever retryFetch resumed with,
            // without a cast.
            if (state == 2) {
                if (obj is Result.Failure) throw obj.exception
                return obj
            }
            if (state != 1) {
                counterA = (counterB + 71) % 128
                // State 3 casts a successful value to StatusData?; a failure is rethrown when step
                // is odd, otherwise NullPointerException is thrown in its place.
                if (state == 3) {
                    counterB = (counterA + 89) % 128
                    if (obj !is Result.Failure) return obj as StatusData?
                    val step = counterA + 47
                    counterB = step % 128
                    if (step % 2 != 0) throw obj.exception
                    throw NullPointerException()
                }
                // This throw sits outside the try below, so the IllegalStateException handler
                // never sees it.
                val out = arrayOfNulls<Any>(1)
                decodeString(false, intArrayOf(), byteArrayOf(), out)
                throw IllegalStateException((out[0] as String).intern())
            }
        }
        // The try covers both the first call and the state-1 resumption, so errors from fetch
        // reach the handlers whether fetch throws at once or they arrive later as Result.Failure.
        try {
            if (state == 0) {
                // The label is set before the call so that a suspending fetch resumes into state
                // 1.
                label = 1
                obj = PrepareController.Status.fetch(request, this)
                // The marker is returned only when step is even, for example counterB = 1 gives
                // 126 and suspends normally; an odd step throws ArithmeticException.
                if (obj === coroutineSuspended) {
                    val step = counterB + 125
                    counterA = step % 128
                    if (step % 2 != 0) throw ArithmeticException("/ by zero")
                    return coroutineSuspended
                }
            } else if (obj is Result.Failure) {
                throw obj.exception
            }
            // Reached both for an immediate result in state 0 and for a resumed successful result
            // in state 1.
            return obj as StatusData?
        } catch (e: SmsSessionExpired) {
            // Label 2 is set before retryFetch, so its later resumption takes the state-2 branch.
            label = 2
            obj = PrepareController.Status.retryFetch(PrepareController.Status.instance, request, this)
            return if (obj === coroutineSuspended) coroutineSuspended else obj
        } catch (e: TimeoutCancellationException) {
            // Timeouts are rethrown before the IllegalStateException fallback below.
            throw e
        } catch (e: IllegalStateException) {
            // The log text is the decoded prefix, then the exception, then a decoded separator,
            // then request.describe().
            val builder = StringBuilder()
            val prefix = arrayOfNulls<Any>(1)
            decodeString(false, intArrayOf(), byteArrayOf(), prefix)
            val message = builder.append((prefix[0] as String).intern()).append(e)
            val separator = arrayOfNulls<Any>(1)
            decodeString(true, intArrayOf(), byteArrayOf(1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0, 1, 0), separator)
            PrepareController.Status.log(
                message.append((separator[0] as String).intern()).append(request.describe()).toString()
            )
            // Label 3 sends the resumed retry result to the state-3 branch; an exception thrown by
            // retryFetch here leaves invokeSuspend, because the other handlers do not cover this
            // one.
            label = 3
            obj = PrepareController.Status.retryFetch(PrepareController.Status.instance, request, this)
            if (obj === coroutineSuspended) {
                // The counter is updated only on the suspending path.
                counterA = (counterB + 85) % 128
                return coroutineSuspended
            }
            return obj as StatusData?
        }
    }

    /**
     * Builds a new instance that shares the same request and starts at label 0, and ignores the
     * value argument; with counterA = 0 the step is 117, which is odd, so the copy is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, filter: Continuation<*>): Continuation<Unit> {
        val copy = PrepareControllerStatusFetch(
            request,
            filter as Continuation<in PrepareControllerStatusFetch>
        )
        val step = counterA + 117
        counterB = step % 128
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
        return copy
    }

    /**
     * When step is odd, runInScope still runs and may start the fetch before ArithmeticException
     * is thrown; with counterB = 1 the step is 70, which is even, so the outcome is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = counterB + 69
        counterA = step % 128
        if (step % 2 == 0) {
            return runInScope(p1 as CoroutineScope, p2 as Continuation<in StatusData?>)
        }
        runInScope(p1 as CoroutineScope, p2 as Continuation<in StatusData?>)
        throw ArithmeticException("/ by zero")
    }

    /**
     * Creates a fresh instance and runs its first step with Unit, so the outcome is a StatusData?,
     * a retry result or the suspension marker.
     */
    private fun runInScope(scope: CoroutineScope, completion: Continuation<in StatusData?>): Any? {
        counterB = (counterA + 53) % 128
        val lambda = create(scope, completion)
        val outcome = (lambda as PrepareControllerStatusFetch).invokeSuspend(Unit)
        val step = counterA + 75
        counterB = step % 128
        if (step % 2 == 0) throw NullPointerException()
        return outcome
    }

    /**
     * These fields live in the companion, so every instance reads and writes the same counters and
     * character table.
     */
    companion object {
        private var cursorA = 0
        private var cursorB = 1
        private var counterA = 0
        private var counterB = 1
        @JvmField
        val cipherTable: ByteArray = byteArrayOf()
        @JvmField
        val mask: Int = 127
        private var chars: CharArray? = charArrayOf()

        // Decodes a string from the shared character table into out[0].
        private fun decodeString(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
            // params holds offset, length, shift and rotation; the table is first mapped char by
            // char, then a slice is chained through per-char calls, rotated, optionally reversed
            // and shifted down, and the result is stored in out[0].
            val cursor = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = chars
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                cursorA = (cursorB + 29) % 128
                // Each table char passes through one cached reflective method taking an int.
                for (index in 0 until size) {
                    val c = table[index]
                    mapped[index] = try {
                        // Methods are cached by integer key, so resolving the class and looking up
                        // the method happen once per key.
                        var method = ReflectionCache.methodCache.get(-147554735)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.resolveClass(
                                41 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                                View.MeasureSpec.getMode(0) + 1707
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-147554735, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Unwrapping the cause makes callers see the invoked method's own
                        // exception rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            var working = CharArray(length)
            System.arraycopy(table, offset, working, 0, length)
            if (flags != null) {
                val step = cursorB + 95
                cursorA = step % 128
                val decoded: CharArray
                if (step % 2 != 0) {
                    decoded = CharArray(length)
                    cursor.index = 1
                } else {
                    decoded = CharArray(length)
                    cursor.index = 0
                }
                var previous = '\u0000'
                while (cursor.index < length) {
                    cursorA = (cursorB + 107) % 128
                    // A flag of 1 selects one method and any other value selects another; both
                    // take the current and previous char codes.
                    if (flags[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = working[cursor.index]
                        decoded[position] = try {
                            var method = ReflectionCache.methodCache.get(-95519441)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass(
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3,
                                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 865
                                ) as Class<*>
                                val base = (mask and 5).toByte()
                                val start = (base - 5).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildMethodName(base.toShort(), start, start.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-95519441, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.index
                        val current = working[cursor.index]
                        decoded[position] = try {
                            var method = ReflectionCache.methodCache.get(1704763257)
                            if (method == null) {
                                val first = 3 - View.resolveSize(0, 0)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val type = ReflectionCache.resolveClass(
                                    first,
                                    (10172 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                    1273 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                ) as Class<*>
                                val base = cipherTable.size.toByte()
                                val start = (base - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildMethodName(base.toShort(), start, start.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1704763257, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = decoded[cursor.index]
                    // Nothing else in this loop changes cursor.index, so the loop only advances if
                    // this call updates it.
                    try {
                        var method = ReflectionCache.methodCache.get(-599858753)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(
                                3 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                ((android.os.Process.myTid() shr 22) + 17998).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 1416
                            ) as Class<*>
                            val base: Byte = 0
                            val start: Byte = base
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(base.toShort(), start, start.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-599858753, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                working = decoded
            }
            if (rotation > 0) {
                val step = cursorB + 37
                cursorA = step % 128
                // The even branch moves the first rotation chars to the end: length 5, rotation 2
                // gives split 3, so "abcde" becomes "cdeab".
                if (step % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(working, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, working, split, rotation)
                    System.arraycopy(copy, rotation, working, 0, split)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(working, 0, copy, 0, length)
                    System.arraycopy(copy, 0, working, length % rotation, rotation)
                    System.arraycopy(copy, rotation, working, 0, length ushr rotation)
                }
            }
            // Reversal runs after rotation, so the two steps do not commute.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = working[length - cursor.index - 1]
                    cursor.index++
                }
                working = reversed
            }
            // The shift is subtracted from every char, so 'd' with a shift of 3 becomes 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    working[cursor.index] = working[cursor.index] - params[2]
                    cursor.index++
                }
            }
            out[0] = String(working)
        }

        // Builds a reflective method name from the byte table into out[0].
        private fun buildMethodName(base: Short, start: Byte, count: Short, out: Array<Any?>) {
            // The output has count*4+1 bytes; the first is 117 - base, and each later byte
            // subtracts the next table entry from the running value, beginning at index 4 -
            // 3*start because position is incremented before it is read.
            var position = 3 - start * 3
            var value = 117 - base
            val table: ByteArray? = cipherTable
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // When the table is null, the starting value becomes position minus the original
            // value.
            if (table == null) {
                value = -value + position
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                // The exit check comes before any table read, so exactly count*4 entries are read;
                // a count of 0 gives a single byte and reads nothing from the table.
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = -table!![position] + value
            }
        }
    }
}
