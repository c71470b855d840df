/*
 * Implements a two-argument suspend lambda that fetches a Binder from Koin, suspends in its write
 * call and turns the outcome into a Boolean. invoke casts its arguments and hands them to
 * runInvoke, which builds a fresh instance through create and starts it with invokeSuspend; if
 * write suspends, the same instance is later resumed through invokeSuspend with state 1. Every
 * instance shares the companion counters, which the methods step modulo 128 and whose parity
 * selects branches. The companion also rebuilds strings at run time, calling helper methods found
 * by reflection and cached in ReflectionCache.methodCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import org.koin.java.KoinJavaComponent

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Method

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
/**
 * Each instance is one run of the coroutine; the continuation passed in is the caller's, which
 * receives the Boolean when this run finishes.
 */
internal class ActionResultReceiverLambda(continuation: Continuation<*>?) :
    SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Resume label of the state machine: 0 before the first step, 1 once write has been entered.
     */
    private var state: Int = 0

    /**
     * Runs the first step when state is 0 and the resumed step when state is 1, then shares a
     * single exit that builds the Boolean result.
     */
    override fun invokeSuspend(obj: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome = obj
        val label = state
        var flag = false
        if (label == 0) {
            // On the first step, obj is the starting argument (Unit from runInvoke); a
            // Result.Failure here carries an exception that is rethrown before any work starts.
            if (outcome is Result.Failure) {
                throw outcome.exception
            }
            val binder = KoinJavaComponent.get<Binder>(Binder::class.java)
            // The label must be set before write is called, so that a resume after suspension
            // takes the label 1 path instead of starting over.
            this.state = 1
            outcome = binder.write(this)
            if (outcome === coroutineSuspended) {
                return coroutineSuspended
            }
        } else {
            // Any label other than 0 or 1 is not a valid resume point and ends in an
            // IllegalStateException whose message is built by decodeString.
            if (label != 1) {
                val length = 1 - KeyEvent.keyCodeFromString("")
                val encoded = charArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(length, encoded, decoded)
                throw IllegalStateException((decoded[0] as String).intern())
            }
            // After a resume, obj is the value write produced or a failure wrapping the exception
            // it threw.
            if (outcome is Result.Failure) {
                val next = counterB + 103
                counterA = next % 128
                if (next % 2 == 0) {
                    throw outcome.exception
                }
                val error = outcome.exception
                // Always throws ArithmeticException before the stored failure is rethrown
                val zero = 64 / 0
                throw error
            }
        }
        // A non-null outcome always yields true; a null one yields true only when counterA + 57 is
        // even, e.g. counterA 60 gives 117, which is odd, so the result is false.
        if (outcome == null) {
            val next = counterA + 57
            counterB = next % 128
            if (next % 2 == 0) {
                flag = true
            }
        } else {
            flag = true
        }
        val boxed: Boolean = flag
        val after = counterA + 63
        counterB = after % 128
        return boxed
    }

    /**
     * Builds a new instance for this scope and continuation and runs its first step at once,
     * returning either the Boolean or COROUTINE_SUSPENDED.
     */
    private fun runInvoke(scope: CoroutineScope, continuation: Continuation<in Boolean>): Any? {
        val next = counterA + 89
        counterB = next % 128
        val result: Any?
        if (next % 2 == 0) {
            result = (create(scope, continuation) as ActionResultReceiverLambda).invokeSuspend(Unit)
            val zero = 15 / 0
        } else {
            result = (create(scope, continuation) as ActionResultReceiverLambda).invokeSuspend(Unit)
        }
        // The result is returned only when counterA + 47 is odd. Starting from counters 0 and 1,
        // invoke sets counterB to 45, the step above sets it to 89 (odd, the plain branch), create
        // sets counterA to (89 + 99) % 128 = 60, and a suspending write leaves it there, so 60 +
        // 47 = 107 returns the result.
        val after = counterA + 47
        counterB = after % 128
        if (after % 2 != 0) {
            return result
        }
        throw NullPointerException()
    }

    /**
     * The value argument is ignored; only the continuation goes into the new instance.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val created = ActionResultReceiverLambda(continuation)
        val next = counterB + 99
        counterA = next % 128
        if (next % 2 != 0) {
            val zero = 26 / 0
        }
        @Suppress("UNCHECKED_CAST")
        return created as Continuation<Unit>
    }

    /**
     * Entry point used when the lambda is called with a CoroutineScope and a Continuation; both
     * casts fail if other types are passed.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val before = counterA + 45
        counterB = before % 128
        @Suppress("UNCHECKED_CAST")
        val result = runInvoke(first as CoroutineScope, second as Continuation<in Boolean>)
        val after = counterB + 107
        counterA = after % 128
        return result
    }

    companion object {

        /**
         * Counters used only by decodeString, stepped modulo 128.
         */
        private var stateRead: Int = 0
        private var stateWrite: Int = 1
        /**
         * Shared by all instances and both companion helpers, so one call's updates change the
         * branches taken by the next call.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        const val DECODE_KEY: Int = 230
        private var secretKey: Long = -5873733674228169194L

        @JvmField
        val ENCODED_DATA: ByteArray = byteArrayOf()

        // Decodes an obfuscated string; each character is mixed through reflectively resolved helpers
        @JvmStatic
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            // The cursor carries the loop position and is also handed to the second reflective
            // helper.
            val cursor = DecodeCursor()
            val decodedChars = DecodeCursor.decodeChars(secretKey xor 0xf17ac0b275acd111uL.toLong(), encoded, length)
            // The first four decoded chars are a key block; output chars start at index 4 and are
            // each XORed with key char position % 4 before mixing.
            cursor.position = 4
            val next = stateRead + 43
            stateWrite = next % 128
            while (cursor.position < decodedChars.size) {
                cursor.offset = cursor.position - 4
                val index = cursor.position
                val mixed = (decodedChars[cursor.position].code xor decodedChars[cursor.position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = secretKey
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    // A lookup happens only on the first miss; afterwards the cached Method under
                    // this fixed key is reused.
                    var cached: Any? = ReflectionCache.methodCache[-1162548397]
                    if (cached == null) {
                        val classId = ImageFormat.getBitsPerPixel(0) + 50
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val holder = ReflectionCache.loadClass(
                            classId,
                            ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1).toChar(),
                            Color.argb(0, 0, 0, 0) + 1510
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeText(first, second, second.toInt(), name)
                        cached = holder.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-1162548397] = cached
                    }
                    charValue = (cached as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap a helper's own exception in an
                    // InvocationTargetException; its cause is rethrown so that callers see the
                    // original error.
                    throw e.cause ?: e
                }
                decodedChars[index] = charValue
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var cached: Any? = ReflectionCache.methodCache[1319151859]
                    // Nothing else in the loop changes cursor.position, so the loop depends on
                    // this helper to advance it.
                    if (cached == null) {
                        val threadMillis = SystemClock.currentThreadTimeMillis()
                        val classId = (if (threadMillis < -1L) -1 else if (threadMillis == -1L) 0 else 1) + 2
                        val classChar = TextUtils.getOffsetAfter("", 0).toChar()
                        val threadMillisAgain = SystemClock.currentThreadTimeMillis()
                        val holder = ReflectionCache.loadClass(
                            classId,
                            classChar,
                            (if (threadMillisAgain < -1L) -1 else if (threadMillisAgain == -1L) 0 else 1) + 1417
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeText(first, second, (second - 1).toByte().toInt(), name)
                        cached = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1319151859] = cached
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = stateWrite + 89
                stateRead = step % 128
            }
            // The four-char key block is dropped from the returned string.
            out[0] = String(decodedChars, 4, decodedChars.size - 4)
        }

        @JvmStatic
        private fun decodeText(first: Byte, second: Byte, count: Int, out: Array<Any?>) {
            // Output length is 1 - 2 * count; with count 0 one byte is produced and the loop
            // returns before source is read.
            val length = 1 - count * 2
            var index = 4 - first * 2
            var value = 106 - second * 4
            val source: ByteArray = ENCODED_DATA
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value = index + -value
                index++
            }
            while (true) {
                // Each following byte is the previous value minus the next source byte, read from
                // index onward.
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += -source[index]
                index++
            }
        }
    }
}
