/*
 * Posts a QUERY_CUSTOMER_BALANCE request and keeps a producer channel open until it is closed,
 * with a BalanceEventForwarder subscribed to the default EventBus for that time. A flow builder
 * calls invoke with a ProducerScope, which goes through create into invokeSuspend. The first pass
 * registers the forwarder, inserts the request through BridgeExtension.insert, then suspends in
 * awaitClose. When the channel closes, CancelCallback unregisters the forwarder and the resumed
 * pass ends. The companion's decode builds the request key and the error message from char arrays,
 * calling helpers it looks up by reflection and caches in ReflectionCache.methodCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import org.greenrobot.eventbus.EventBus
import app.EventCatalog as ActivityEvent

import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.content.ContentValues
import android.content.Context
import android.os.Process
import android.os.SystemClock
import android.view.Gravity
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.channels.ProducerScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
/**
 * encodedText is handed to the BalanceEventForwarder and to every copy made by create, and owner
 * supplies the Context for the insert.
 */
class BalanceWriteCoroutine(private var encodedText: String, filter: Continuation<*>?, private val owner: BalanceCallback) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Set only by create, and cast to ProducerScope in state 0, so create must run before
     * invokeSuspend.
     */
    private var producerScope: Any? = null
    /**
     * Resume label: 0 on first entry and 1 after the awaitClose suspension, while any other value
     * reaches the error branch.
     */
    private var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (state == 0) {
            // A failed resume value is rethrown before any work, so nothing is registered or
            // inserted.
            if (result is Result.Failure) {
                throw result.exception
            }
            val scope = producerScope as ProducerScope<Any>
            val eventForwarder = BalanceEventForwarder(encodedText, scope)
            // Registered before the insert, so an event posted during or right after the insert
            // already finds this subscriber.
            EventBus.getDefault().register(eventForwarder)
            val context: Context = owner.getContext()
            val queryCustomerBalance = ActivityEvent.Type.QUERY_CUSTOMER_BALANCE
            val values = ContentValues()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val keyOut = arrayOfNulls<Any>(1)
            // The length is 10 minus the sign of the clock, so a positive elapsedRealtimeNanos
            // gives 9 and zero gives 10.
            decode(
                10 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                charArrayOf(),
                keyOut
            )
            // The only entry maps the decoded key to the id returned by app.RequestIds.next().
            values.put((keyOut[0] as String).intern(), app.RequestIds.next())
            BridgeExtension.insert(context, queryCustomerBalance, values, HashMap(), true)
            // awaitClose runs this block when the channel closes or the collector is cancelled, so
            // the forwarder is unregistered on both paths.
            val cancelCallback: Function0<Unit> = CancelCallback(eventForwarder)
            // Set before the call so that, if awaitClose suspends, the next invokeSuspend enters
            // the state 1 branch instead of registering and inserting again.
            state = 1
            // The continuation is passed as the third argument, and COROUTINE_SUSPENDED means the
            // coroutine is parked until the channel closes. Any other result means awaitClose
            // already returned, so the body finishes here.
            if ((ProducerScope<*>::awaitClose as (Any?, Any?, Any?) -> Any?)(scope, cancelCallback, this) === suspended) {
                return suspended
            }
            return Unit
        } else if (state == 1) {
            if (result is Result.Failure) {
                throw result.exception
            }
            return Unit
        } else {
            val messageOut = arrayOfNulls<Any>(1)
            // Gravity.getAbsoluteGravity(0, 0) returns 0 because no relative flags are set, so the
            // length is 47.
            decode(Gravity.getAbsoluteGravity(0, 0) + 47, charArrayOf(), messageOut)
            throw IllegalStateException((messageOut[0] as String).intern())
        }
    }

    /**
     * Each start gets a fresh instance with its own state, and the given scope becomes its
     * producerScope.
     */
    override fun create(scope: Any?, filter: Continuation<*>?): Continuation<Unit> {
        val balanceWriteCoroutine = BalanceWriteCoroutine(encodedText, filter, owner)
        balanceWriteCoroutine.producerScope = scope
        return balanceWriteCoroutine as Continuation<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Runs create and then invokeSuspend(Unit), which starts the new instance at state 0 and
        // leaves this one untouched.
        return (create(scope as ProducerScope<*>?, completion as Continuation<*>?) as BalanceWriteCoroutine)
            .invokeSuspend(Unit)
    }

    companion object {
        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val nameSeed: Int = 76

        /**
         * Four 16-bit round keys. The first and third are xored with a 64-bit constant and cut to
         * a Char before mixing, while the second and fourth go to the helper as they are.
         */
        private var firstRoundKey: Char = '\u0d32'
        private var thirdRoundKey: Char = '\u1e61'
        private var fourthRoundKey: Char = '\ud04f'
        private var secondRoundKey: Char = '\u5844'

        // Decodes an obfuscated string of the given length into out[0].
        private fun decode(length: Int, encoded: CharArray, out: Array<Any?>) {
            // cursor holds the read position, and decoded is the same size as encoded.
            val cursor = DecoderState()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            // Each pass reads two chars, so encoded must have an even length or the second read
            // runs past the end.
            while (cursor.index < encoded.size) {
                // sum restarts at 58224 for every pair and drops by 40503 after each of the 16
                // rounds, wrapping as an Int: 17721 after one round, -22782 after two.
                var sum = 58224
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    // The left half plus sum is xored with the left half shifted left by 4 plus
                    // the derived first key. That value, the right half, the left half shifted
                    // right by 5 and secondRoundKey go to the helper, whose Char result becomes
                    // the new right half.
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (firstRoundKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val leftKey = secondRoundKey
                    val newRight: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // Looked up once under this cache key and then reused, because the second
                        // half of each round looks it up under the same key.
                        var method = ReflectionCache.methodCache.get(-526705692)
                        if (method == null) {
                            // Thread priorities lie in -20..19, so the shifted term is 0 and
                            // priorityOffset is 3.
                            val priorityOffset = ((Process.getThreadPriority(0) + 20) shr 6) + 3
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val type = ReflectionCache.loadClass(
                                priorityOffset,
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 40747).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1565
                            ) as Class<*>
                            // With sizeSeed 0, decodeName yields a one-byte name and returns
                            // before reading methodNameBytes.
                            val startSeed: Byte = 0
                            val sizeSeed: Byte = startSeed
                            val name = arrayOfNulls<Any>(1)
                            decodeName(startSeed.toShort(), sizeSeed.toShort(), (sizeSeed + 1).toByte().toShort(), name)
                            // The helper is a static method taking four ints, so it is invoked
                            // with a null receiver.
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's own exception, so rethrowing the cause
                        // surfaces the original exception, and the wrapper is thrown only when it
                        // has no cause.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[1] = newRight
                    val left = block[0]
                    // The same mixing is applied to the new right half with thirdRoundKey and
                    // fourthRoundKey, and the result becomes the new left half, so each round
                    // updates both halves in turn.
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (thirdRoundKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val rightKey = fourthRoundKey
                    val newLeft: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        var method = ReflectionCache.methodCache.get(-526705692)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getTapTimeout() shr 16),
                                (40748 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 1565
                            ) as Class<*>
                            val startSeed: Byte = 0
                            val sizeSeed: Byte = startSeed
                            val name = arrayOfNulls<Any>(1)
                            decodeName(startSeed.toShort(), sizeSeed.toShort(), (sizeSeed + 1).toByte().toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The finished pair is stored at the current cursor position before the cursor
                // helper runs.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    // This is the only call in the loop that receives cursor, so any change to
                    // cursor.index that ends the loop must come from this helper.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methodCache.get(-935861298)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = ReflectionCache.loadClass(
                            23 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                            1603 - (Process.myTid() shr 22)
                        ) as Class<*>
                        val startSeed: Byte = 0
                        val sizeSeed: Byte = startSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(startSeed.toShort(), sizeSeed.toShort(), sizeSeed.toShort(), name)
                        // Unlike the round helper, this one takes two Object parameters and is
                        // cached under its own key.
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-935861298, method)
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
            // Only the first length chars become the string, so length must not exceed
            // encoded.size.
            out[0] = String(decoded, 0, length)
        }

        // Builds a reflective method name from methodNameBytes into out[0].
        private fun decodeName(startSeed: Short, sizeSeed: Short, valueSeed: Short, out: Array<Any?>) {
            // size is 1 - 2*sizeSeed and position starts at 3 - 3*startSeed, so seeds of 0 give
            // one byte with position 3.
            val size = 1 - sizeSeed * 2
            var value = valueSeed + 114
            var position = 3 - startSeed * 3
            val source = methodNameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value = position + -value
            }
            // Each pass stores value as a byte and stops after the last byte. Otherwise it
            // subtracts the next byte of methodNameBytes from value, so with size 1 it stops on
            // the first pass.
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // This constructor treats 0 as the high byte of every char, so each char
                    // equals its byte's low eight bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                val step = source[position]
                index = next
                value += -step
            }
        }
    }
}
