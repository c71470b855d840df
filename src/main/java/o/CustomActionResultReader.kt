/*
 * Runs a coroutine body for a producer channel. It registers a FilteredEventSender on the default
 * EventBus, sends a request built from tag and extra through BridgeExtension, and then suspends in
 * awaitClose until the channel closes, when AwaitCloseBlock unregisters the sender. invoke goes
 * through create, which copies the constructor values into a new instance and stores the
 * ProducerScope in sourceScope before invokeSuspend reads it. The companion's decodeString
 * produces the parameter keys and the error text at run time, using round helpers that it finds by
 * reflection and caches in ReflectionCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import app.EventCatalog

import org.greenrobot.eventbus.EventBus

import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.content.ContentValues
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.math.sign

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
class CustomActionResultReader(
    private val eventTag: String,
    filter: Continuation<*>,
    private val owner: ActionCallbackHost,
    private val tag: String,
    private val extra: String,
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * State of the suspend state machine: 0 means the body has not started, and 1 means it is
     * resuming after awaitClose.
     */
    private var label = 0
    /**
     * Holds the ProducerScope handed to create; it stays null on an instance built directly
     * through the constructor.
     */
    private var sourceScope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // On resume with label 1, the only remaining work is to rethrow a failed result; any other
        // label is a misuse of the continuation.
        when (label) {
            0 -> {}
            1 -> {
                if (result is Result.Failure) throw result.exception
                return Unit
            }
            else -> throw IllegalStateException(
                decodeString((ViewConfiguration.getDoubleTapTimeout() shr 16) + 47, charArrayOf()).intern()
            )
        }
        // A first run that received a failure result rethrows it before any listener is
        // registered.
        if (result is Result.Failure) throw result.exception
        val scope = sourceScope as ProducerScope<ServerRemoteCallPoint>
        val sender = FilteredEventSender(eventTag, scope)
        // The sender is registered before the request is dispatched, so any matching event posted
        // from this point on can reach it.
        EventBus.getDefault().register(sender)
        val context = owner.context()
        val path = EventCatalog.Type.BUNDLE_LOAN_DETAILS
        // Two entries, each under a key produced by decodeString, carry the caller's tag and extra
        // values.
        val params = ContentValues().apply {
            put(decodeString(ViewConfiguration.getGlobalActionKeyTimeout().sign + 7, charArrayOf()).intern(), tag)
            put(decodeString((android.os.Process.myPid() shr 22) + 9, charArrayOf()).intern(), extra)
        }
        BridgeExtension.dispatch(context, path, params)
        // label is set before suspending so that the next invokeSuspend call takes the resume
        // branch.
        label = 1
        // If awaitClose suspends, the COROUTINE_SUSPENDED marker is returned to the caller;
        // otherwise the body completes at once with Unit.
        if ((ProducerScope<*>::awaitClose as (Any?, Any?, Any?) -> Any?)(scope, AwaitCloseBlock(sender), this) === suspended) return suspended
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, filter: Continuation<*>): Continuation<Unit> {
        // A new instance is built for each start, so label and sourceScope always begin fresh.
        val receiver = CustomActionResultReader(eventTag, filter, owner, tag, extra)
        receiver.sourceScope = value
        return receiver as Continuation<Unit>
    }

    /**
     * Starts the body with Unit as the initial result, which means the first run takes the label 0
     * path.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as CustomActionResultReader)
            .invokeSuspend(Unit)

    companion object {
        const val DECODE_MASK = 202
        private const val KEY_1 = '\u344c'
        private const val KEY_2 = '\u199d'
        private const val KEY_3 = '\u7e92'
        private const val KEY_4 = '\ubc25'
        // Only the low 16 bits of the value XORed with KEY_1 and KEY_3 survive the later
        // toInt().toChar() step.
        private val KEY_MASK = 0xb3fcee75591c3e98uL.toLong()

        // Decrypts a string block by block in 16 rounds; the round functions are resolved reflectively and cached.
        private fun decodeString(length: Int, encoded: CharArray): String {
            // DecodeState carries the read position shared with the reflective advance call.
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            // Each pass handles a two-character block, so the loop reads index and index + 1.
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // The round sum starts at 58224 and drops by 40503 after each of the 16 rounds.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    // The left half is mixed with the round sum and with its own value shifted
                    // left by 4 plus a masked key.
                    val mixedLeft = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (KEY_1.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    block[1] = try {
                        // The helper is looked up once under a fixed key and then reused from
                        // ReflectionCache on later rounds and calls.
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                Gravity.getAbsoluteGravity(0, 0) + 3,
                                (Color.rgb(0, 0, 0) + 16817964).toChar(),
                                1565 - TextUtils.indexOf("", "", 0),
                            ) as Class<*>
                            method = type.getMethod(
                                methodName(0, 1, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, KEY_2.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the exception thrown by the reflective call so that the helper's
                        // own exception propagates.
                        throw e.cause ?: e
                    }
                    val left = block[0]
                    // The second half-round repeats the mix using the newly computed right half
                    // and KEY_3.
                    val mixedRight = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (KEY_3.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    block[0] = try {
                        // This uses the same cache key as the first half-round, which has already
                        // stored the method, so the lookup normally hits.
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val type = ReflectionCache.loadClass(
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 3,
                                ((KeyEvent.getMaxKeyCode() shr 16) + 40748).toChar(),
                                1565 - (android.os.Process.myTid() shr 22),
                            ) as Class<*>
                            method = type.getMethod(
                                methodName(0, 1, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, left.code, mixedRight, shiftedRight, KEY_4.code) as Char
                    } catch (e: Throwable) {
                        // As in the first half-round, the cause is rethrown in place of the
                        // reflection wrapper.
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // Advances the decode position to the next block.
                try {
                    // The loop ends only once this call moves state.index to encoded.size or
                    // beyond.
                    var method = ReflectionCache.methods.get(-935861298)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Color.rgb(0, 0, 0) + 16777238,
                            View.resolveSize(0, 0).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 1603,
                        ) as Class<*>
                        // This helper takes two Object parameters and is passed the same
                        // DecodeState for both.
                        method = type.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-935861298, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept; callers compute length from runtime
            // values.
            return String(decoded, 0, length)
        }

        // Builds a reflective method name from the name table.
        private fun methodName(s: Short, i: Int, b: Byte): String {
            // length is 1 - 4s, so s = 0 gives a one-character name whose only byte is i + 114,
            // and the method returns before it reads the table.
            var index = b * 4 + 4
            val length = 1 - s * 4
            var value = i + 114
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each further byte is the previous value plus the next entry in the table.
                value += EMPTY_BYTES[index]
                position = next
                index++
            }
        }

        val EMPTY_BYTES = kotlin.byteArrayOf()
    }
}
