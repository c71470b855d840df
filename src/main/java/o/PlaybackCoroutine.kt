/*
 * Runs one remote call as a restartable suspend lambda: on first entry it does a timed read when
 * timeMillis is positive and a write otherwise, both through source.client.remoteService(), and on
 * resumption it returns the delivered list. The label field carries the step across suspensions,
 * so invokeSuspend must be driven through create and invoke. Error text and helper method names
 * are built at run time by the companion's decoders, which resolve helpers reflectively and cache
 * them in ReflectionCache.methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.jvm.internal.SuspendLambda
/**
 * Arity 2 matches the (scope, continuation) pair that invoke receives.
 */
@Suppress("UNCHECKED_CAST")
internal class PlaybackCoroutine(
    private val timeMillis: Long,
    private val source: Repository,
    private val count: Int,
    completion: Continuation<List<Record>>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not started, 1 means waiting on read, 2 means waiting on write; any other value
     * reaches the error branch.
     */
    private var label = 0

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        when (label) {
            0 -> {
                // A failure passed in at start is rethrown, so it never reaches the remote
                // service.
                if (result is Result.Failure) {
                    throw result.exception
                }
                if (timeMillis > 0L) {
                    val b = source.client.remoteService()
                    // Setting the label before the call makes a later resumption land in the 1, 2
                    // branch instead of repeating the call.
                    label = 1
                    result = b.read(timeMillis, count, this)
                    // Suspending returns control to the caller; the list then arrives through a
                    // later invokeSuspend call.
                    if (result === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    val b = source.client.remoteService()
                    label = 2
                    result = b.write(count, this)
                    if (result === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1, 2 -> {
                if (result is Result.Failure) {
                    throw result.exception
                }
            }
            else -> {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                // The sign of the converted value picks seed 1, 0 or -1 for decodeString, which
                // builds the exception message.
                val seed = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                throw IllegalStateException(decodeString(seed, charArrayOf()).intern())
            }
        }
        // Reached either when a call returned without suspending or after resumption; a value that
        // is not a List throws ClassCastException.
        return result as List<*>
    }

    /**
     * The scope argument is unused; only the completion differs between instances.
     */
    override fun create(o: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PlaybackCoroutine(timeMillis, source, count, completion as Continuation<List<Record>>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Starts the fresh instance with Unit, which is not a failure, so label 0 goes on to the
        // remote call.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as PlaybackCoroutine).invokeSuspend(Unit)
    }

    companion object {
        const val encodedLength = 99

        @JvmField
        val encodedBytes = byteArrayOf()

        private const val decodeKey = -842712217121291005L

        /**
         * Decodes an obfuscated string; each character is transformed by reflectively loaded helpers.
         */
        private fun decodeString(seed: Int, encoded: CharArray): String {
            val state = CipherState()
            // The first four entries of chars act as a mask: each later character is xored with
            // chars[index % 4], and the result drops them.
            val chars = CipherState.prepare(decodeKey xor 0xF17AC0B275ACD111uL.toLong(), encoded, seed)
            state.index = 4
            // The body never increments state.index itself; progress depends on the second helper,
            // which receives state.
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val index = state.index
                // For example, at index 6 the character is combined with chars[2] and position is
                // 2.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.offset.toLong()
                val key = decodeKey
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, position, key)
                    // Each helper Method is resolved once and stored under a fixed key, so later
                    // characters skip the class load and lookup.
                    var method = ReflectionCache.methods[-1162548397]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            50 - SystemClock.uptimeMillis().compareTo(0L),
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            1511 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
                        ) as Class<*>
                        method = type.getMethod(
                            decodeName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1162548397] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exceptions in InvocationTargetException;
                    // unwrapping passes the helper's own exception to the caller.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods[1319151859]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - Gravity.getAbsoluteGravity(0, 0),
                            (SystemClock.uptimeMillis().compareTo(0L) - 1).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 1418
                        ) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 1), Any::class.java, Any::class.java)
                        ReflectionCache.methods[1319151859] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Builds the name of a helper method from [encodedBytes].
         */
        private fun decodeName(start: Int, lengthSeed: Byte, valueSeed: Byte): String {
            val source = encodedBytes
            // With lengthSeed 0 the buffer holds one byte, so the loop returns after writing the
            // start value without reading encodedBytes.
            val length = 1 - lengthSeed * 4
            var index = 3 - start * 3
            // Each later byte is the previous value minus the next entry of encodedBytes; reading
            // starts at 4 - start * 3 because index is incremented first.
            var value = 106 - valueSeed * 4
            val buffer = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                index++
                buffer[position] = value.toByte()
                if (position == last) {
                    // Masking maps bytes to characters 0 to 255, so negative bytes do not become
                    // negative code points.
                    return String(CharArray(buffer.size) { (buffer[it].toInt() and 0xFF).toChar() })
                }
                val next = source[index]
                position++
                value = -next + value
            }
        }
    }
}
