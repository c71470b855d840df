/*
 * Two suspend lambdas written out as explicit state machines. PictureUploadFlowBlock runs inside a
 * callbackFlow: it registers a PictureUploadCallback, sends a PICTURE_UPLOAD action carrying the
 * captured ids through BridgeExtension, then suspends in awaitClose until the flow closes, and
 * awaitClose then runs PictureUploadCleanup on that same callback. AppSetupCheckBlock turns a
 * SetupResponse into a BridgeResult without suspending. Both share one call pattern: invoke calls
 * create, which copies the captured values and the argument into a fresh instance, and then runs
 * invokeSuspend once with Unit. The companion helpers build the text of the unexpected-state
 * exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package app

import app.EventCatalog as BridgeAction
import kotlinx.coroutines.channels.awaitClose
import o.BridgeExtension
import o.ListenerRegistry as UploadEvents
import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.content.Context
import android.os.Process
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.channels.ProducerScope
import java.lang.reflect.Method
import o.CipherCursor
import o.ReflectionCache

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * The constructor keeps the values captured for the lambda, and filter becomes the completion
 * continuation of a two-argument SuspendLambda.
 */
public class PictureUploadFlowBlock(
    private var `$appKey`: String,
    filter: Continuation<*>,
    private var `$bridge`: AppBridge,
    private var `$pvId`: Long?,
    private var `$playerId`: String?,
    private var `$playSource`: String?,
    private var `$sessionId`: Long
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not started and 1 means resumed after awaitClose; any other value reaches the else
     * branch.
     */
    private var stateIndex: Int = 0
    /**
     * Holds the ProducerScope handed to create; it is read only in state 0.
     */
    private var resultValue: Any? = null

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        when (stateIndex) {
            0 -> {
                // A failed resumption is rethrown before anything is registered or sent.
                if (result is Result.Failure) {
                    throw result.exception
                }
                val `$this$callbackFlow` = resultValue as ProducerScope<*>
                val bridgeCallback = PictureUploadCallback(`$appKey`, `$this$callbackFlow`)
                // The listener is registered before the action is sent, so the callback is already
                // in place when the bridge handles it.
                UploadEvents.getInstance().addListener(bridgeCallback)
                val context: Context = AppBridge.contextOf(`$bridge`)
                // The payload is built from four captured values and mapped by PayloadMapper; the
                // null, true and 8 arguments are passed as they stand.
                BridgeExtension.insert(context, BridgeAction.Type.PICTURE_UPLOAD, PayloadMapper.map(PictureUploadPayload(`$pvId`, `$playerId`, `$playSource`, `$sessionId`) as BridgePayload), null, true, 8)
                // The cleanup holds the same callback instance that was registered, and awaitClose
                // runs it when the channel closes or is cancelled.
                val cleanup = PictureUploadCleanup(bridgeCallback)
                // The state is set before the call, so a later resume enters branch 1 instead of
                // registering and sending a second time.
                stateIndex = 1
                // If awaitClose returns the suspension marker, it is passed up to the caller;
                // otherwise control falls through to return Unit.
                if ((ProducerScope<*>::awaitClose as (Any?, Any?, Any?) -> Any?)(`$this$callbackFlow`, cleanup, this as Continuation<Any?>) === suspended) return suspended
            }
            1 -> {
                // After the flow closes, only a failure result does anything; success ends the
                // block with Unit.
                if (result is Result.Failure) {
                    throw result.exception
                }
            }
            else -> {
                val decoded = arrayOfNulls<Any>(1)
                // The length comes from device configuration; for example, a touch slop of 24
                // gives 24 shr 8 = 0, so the length is 47.
                decodeString((ViewConfiguration.getTouchSlop() shr 8) + 47, charArrayOf(), decoded)
                throw IllegalStateException((decoded[0] as String).intern())
            }
        }
        return Unit
    }

    /**
     * Each call builds a new instance with the same captured values and a new completion, so every
     * collection starts at state 0 with its own scope.
     */
    public override fun create(value: Any?, filter: Continuation<*>): Continuation<Unit> {
        val block = PictureUploadFlowBlock(`$appKey`, filter, `$bridge`, `$pvId`, `$playerId`, `$playSource`, `$sessionId`)
        block.resultValue = value
        return block as Continuation<Unit>
    }

    /**
     * This is the untyped Function2 entry; a wrong argument type fails with ClassCastException at
     * these casts.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as ProducerScope<*>, p2 as Continuation<*>)
    }

    private fun invoke(`$this$callbackFlow`: ProducerScope<*>, filter: Continuation<*>): Any? {
        // Returns either Unit or the suspension marker from the new instance's first step.
        val result = (create(`$this$callbackFlow`, filter) as PictureUploadFlowBlock).invokeSuspend(Unit)
        return result
    }

    companion object {
        /**
         * Holds the step bytes that decodeName adds up one by one.
         */
        @JvmField
        val NAME_DATA: ByteArray = byteArrayOf()

        const val NAME_BASE: Int = 224

        /**
         * KEY_0 and KEY_1 are XORed with KEY_MASK and cut down to a char before use; KEY_2 and
         * KEY_3 go in unchanged as round keys.
         */
        private const val KEY_0: Char = '\uc36f'
        private const val KEY_1: Char = '\u2f3b'
        private const val KEY_2: Char = '\udb65'
        private const val KEY_3: Char = '\ucd42'

        private const val KEY_MASK: Long = -0x4c03118aa6e3c168L

        // Decrypts the encoded chars pair by pair in 16 rounds; the round step and the
        // cursor advance are looked up reflectively and cached.
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            // The cursor index is advanced by the reflectively called method, not in this loop, so
            // the loop moves forward only through that call.
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            // Chars are read in pairs, so an odd-length input makes encoded[index + 1] throw
            // ArrayIndexOutOfBoundsException.
            while (cursor.index < encoded.size) {
                pair[0] = encoded[cursor.index]
                pair[1] = encoded[cursor.index + 1]
                // Int arithmetic; sum drops by 40503 each round, going 58224, 17721, -22782 and so
                // on.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    // Left half plus sum, XORed with the left half shifted left by 4 plus the
                    // masked key.
                    val mixed = (pair[0].code + sum) xor ((pair[0].code shl 4) + (KEY_0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val roundKey = KEY_3
                    val nextRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // The first lookup loads the class and finds a static method taking four
                        // ints; later rounds take it from the cache under the same key.
                        var method: Any? = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 3, ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 40748).toChar(), KeyEvent.getModifierMetaStateMask().toByte() + 1566) as Class<*>
                            val zero: Byte = 0
                            val names = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toShort(), (zero + 1).toByte().toShort(), names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions, so the underlying cause is rethrown;
                        // if there is no cause, the original throwable is rethrown.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The right half is updated first, so the second half-round mixes the new
                    // right value into the left.
                    pair[1] = nextRight
                    val left = pair[0]
                    val mixedRight = (pair[1].code + sum) xor ((pair[1].code shl 4) + (KEY_1.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
                    val roundKeyRight = KEY_2
                    val nextLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKeyRight.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        var method: Any? = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(((Process.getThreadPriority(0) + 20) shr 6) + 3, ((ViewConfiguration.getFadingEdgeLength() shr 16) + 40748).toChar(), View.MeasureSpec.makeMeasureSpec(0, 0) + 1565) as Class<*>
                            val zero: Byte = 0
                            val names = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toShort(), (zero + 1).toByte().toShort(), names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[0] = nextLeft
                    // Each round applies both half-updates, then lowers sum.
                    sum -= 40503
                    round++
                }
                // After 16 rounds, the pair is written back at the same positions it was read
                // from.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    // A second cached static method takes two Object parameters, and the cursor is
                    // passed as both arguments.
                    var method: Any? = ReflectionCache.methods.get(-935861298)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(22 - (ViewConfiguration.getJumpTapTimeout() shr 16), KeyEvent.getDeadChar(0, 0).toChar(), 1603 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toShort(), zero.toShort(), names)
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-935861298, method)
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
            // Only the first length chars are kept, so a length larger than the decoded array
            // throws.
            out[0] = String(decoded, 0, length)
        }

        // Builds a method name from NAME_DATA, starting at the given base value.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun decodeName(lengthSeed: Byte, offsetSeed: Short, base: Short, out: Array<Any?>) {
            // Each output byte is the current running value, and the next value adds the NAME_DATA
            // byte at offset.
            var value = base + 114
            val data: ByteArray? = NAME_DATA
            // For example, offsetSeed 0 gives a starting offset of 4.
            var offset = offsetSeed * 3 + 4
            // With lengthSeed 0, as in every call here, size is 1, so the loop writes one byte and
            // returns before reading NAME_DATA.
            val size = lengthSeed * 4 + 1
            val bytes = ByteArray(size)
            var count: Int
            // With no data, the offset moves on by one and its old value is added into the
            // starting value.
            if (data == null) {
                var nextOffset = offset
                nextOffset++
                count = 0
                value = offset + value
                offset = nextOffset
            } else {
                count = 0
            }
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == size) {
                    // This deprecated constructor uses each byte as the low 8 bits of a char with
                    // a high byte of 0.
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                val step = data!![offset]
                offset++
                count = next
                value += step
            }
        }
    }
}

/**
 * A two-argument suspend lambda that checks whether a setup call succeeded.
 */
class AppSetupCheckBlock(filter: Continuation<*>) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    private var resultValue: Any? = null

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        // A failed resumption is rethrown instead of being turned into a result.
        if (result is Result.Failure) {
            throw result.exception
        } else {
            // The response is the value stored by create.
            val response: SetupResponse = resultValue as SetupResponse
            val send: BridgeResult<*>
            if (!response.isSuccessful()) {
                // On an unsuccessful response, the error keeps the response's message text.
                send = BridgeResult.failure(ErrorType.Network.Generic(message = response.message()))
            } else {
                send = BridgeResult.success(Unit)
            }
            // The block never suspends, so the BridgeResult is returned directly as the lambda's
            // value.
            return send
        }
    }

    public override fun create(value: Any?, filter: Continuation<*>): Continuation<Unit> {
        val block = AppSetupCheckBlock(filter)
        block.resultValue = value
        return block as Continuation<Unit>
    }

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as SetupResponse, p2 as Continuation<*>)
    }

    /**
     * Runs a fresh copy holding the response, starting it with Unit.
     */
    private fun invoke(response: SetupResponse, filter: Continuation<*>): Any? {
        return (create(response, filter) as AppSetupCheckBlock).invokeSuspend(Unit)
    }
}
