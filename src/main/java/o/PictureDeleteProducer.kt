/*
 * Implements the suspend block behind a channel flow of AppEvent. invoke calls invokeInternal,
 * which calls create to bind a fresh instance to the ProducerScope, then runs invokeSuspend from
 * state 0. That run registers an AppEventForwarder on the default EventBus and inserts the
 * PICTURE_DELETE bridge action. It then suspends in awaitClose until the channel closes, and
 * ScopeCloseAction runs on close. The companion builds message strings character by character
 * through methods found by reflection and cached in ReflectionCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import org.greenrobot.eventbus.EventBus
import app.EventCatalog as BridgeActions

import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
/**
 * A two-argument suspend lambda written as a state machine: state 0 is the first entry, state 1 is
 * the resume after awaitClose, and any other state is rejected with an exception.
 */
class PictureDeleteProducer(
    private val key: String,
    arg: Continuation<*>,
    private val node: PictureBridge
) : SuspendLambda(2, arg as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    /**
     * Resume label that selects the branch in invokeSuspend; it is set to 1 just before awaitClose
     * so a later resume continues instead of starting over.
     */
    private var state = 0
    /**
     * Receiver of the lambda, stored by create; it must hold the ProducerScope before state 0
     * runs, because it is cast there without a null check.
     */
    private  var channelScope: Any? = null
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                // A Result.Failure passed in means the coroutine was resumed with an exception,
                // which is rethrown instead of starting the flow.
                val err = (result as? Result.Failure)?.exception
                if (err == null) {
                    val producerScope = channelScope as ProducerScope<AppEvent>
                    val listener = AppEventForwarder(key, producerScope)
                    // The listener is registered before the bridge action is inserted, so an event
                    // posted in response to that action cannot arrive before anyone listens.
                    EventBus.getDefault().register(listener)
                    BridgeExtension.insert(
                        PictureBridge.getBridgeTarget(node),
                        BridgeActions.Type.PICTURE_DELETE, null, null, true, 12
                    )
                    val closeAction = ScopeCloseAction(listener) as Function0<Unit>
                    // Calls the suspending awaitClose with this block as its continuation.
                    @Suppress("UNCHECKED_CAST")
                    val awaitCloseCall = ProducerScope<*>::awaitClose as (ProducerScope<*>, Any?, Any?) -> Any?
                    state = 1
                    // If awaitClose returns without suspending, for example because the channel is
                    // already closed, control falls through and the block completes with Unit.
                    if (awaitCloseCall(producerScope, closeAction, this as Continuation<Any?>) == coroutineSuspended) {
                        val next = itemCounter + 29
                        searchResultCounter = next % 128
                        val next2 = next % 2
                        return coroutineSuspended
                    }
                } else {
                    throw err
                }
            }
            1 -> {
                val next = searchResultCounter + 73
                itemCounter = next % 128
                val next2 = next % 2
                // Resumed after awaitClose: a failure result is rethrown; otherwise the block ends
                // by returning Unit.
                val err2 = (result as? Result.Failure)?.exception
                if (err2 != null) {
                    throw err2
                }
            }
            else -> {
                val next = searchResultCounter + 73
                itemCounter = next % 128
                val next2 = next % 2
                // Any state other than 0 or 1 is invalid; the exception message is built by
                // decodeString and interned before being thrown.
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    false,
                    charArrayOf(),
                    Color.alpha(0) + 45,
                    257 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    95 - AndroidCharacter.getMirror('0').code,
                    out
                )
                throw IllegalStateException((out[0] as String).intern())
            }
        }
        return Unit
    }

    /**
     * Each collection gets a new instance with the same key and node, with value stored as the
     * producer scope and completion as the continuation to resume when finished.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val block = PictureDeleteProducer(key, completion, node).also { it.channelScope = value }
        val next = itemCounter + 121
        searchResultCounter = next % 128
        val next2 = next % 2
        return block
    }

    companion object {
        private var nextStep = 0
        private var stepBase = 1
        private var searchResultCounter = 0
        private var itemCounter = 1
        @JvmField
        val encodedBytes = byteArrayOf()
        const val encodedLength = 160
        private var customActionValue = 1972952973

        // Decodes an encoded character array; the per-character transform is resolved by reflection.
        private fun decodeString(
            reverse: Boolean,
            encoded: CharArray,
            shift: Int,
            offset: Int,
            length: Int,
            out: Array<Any?>
        ) {
            // CipherState holds the index, the current character and the shift shared between this
            // function and the reflected step method, which receives the same object as both of
            // its arguments.
            val cipher = CipherState()
            var chars = CharArray(length)
            cipher.index = 0
            // This loop never increments cipher.index itself; it only ends because the reflected
            // step call advances the index on each pass.
            while (cipher.index < length) {
                val next = stepBase + 79
                nextStep = next % 128
                val next2 = next % 2
                cipher.current = encoded[cipher.index]
                // Each character first has offset added to its code, e.g. offset 2 turns 'a' (97)
                // into 'c' (99), and the reflected transform with customActionValue then replaces
                // that value.
                chars[cipher.index] = (offset + cipher.current.code).toChar()
                val position = cipher.index
                val current = chars[position]
                val mixed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = customActionValue
                    args[0] = current.code
                    // The Method is looked up once and kept in ReflectionCache under a fixed
                    // integer key, so later characters and later calls reuse it without another
                    // lookup.
                    var method = ReflectionCache.methods.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            15 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            Drawable.resolveOpacity(0, 0).toChar(),
                            1838 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException; rethrowing the
                    // cause surfaces the error from the invoked method instead of the reflection
                    // wrapper.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = mixed
                // Second reflected call, the step that moves cipher forward; its method name is
                // produced by decodeName and the lookup is cached like the first.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cipher
                    args[0] = cipher
                    var method = ReflectionCache.methods.get(-682232408)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1248
                        ) as Class<*>
                        val first = (-1).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second, second, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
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
            // Rotates the characters left by shift, e.g. length 5 and shift 2 turn abcde into
            // cdeab; a copy is taken first because both array copies read from the original order.
            // shift must not exceed length.
            if (shift > 0) {
                val next = stepBase + 51
                nextStep = next % 128
                val next2 = next % 2
                cipher.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cipher.shift, cipher.shift)
                System.arraycopy(copy, cipher.shift, chars, 0, length - cipher.shift)
            }
            // Reverses into a new buffer, reading from the end; as in the first loop, only the
            // reflected step call advances cipher.index.
            if (reverse) {
                val reversed = CharArray(length)
                cipher.index = 0
                while (cipher.index < length) {
                    reversed[cipher.index] = chars[length - cipher.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cipher
                        args[0] = cipher
                        var method = ReflectionCache.methods.get(-682232408)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 3,
                                TextUtils.indexOf("", "", 0).toChar(),
                                KeyEvent.normalizeMetaState(0) + 1248
                            ) as Class<*>
                            val first = (-1).toByte()
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, second, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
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
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Builds a method name from encodedBytes.
        private fun decodeName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // The first byte comes from second, and each later byte subtracts the next source byte
            // from the previous value; the loop stops once size bytes have been written.
            var value = 98 - second * 2
            val size = 1 - third * 3
            var position = first + 4
            val source: ByteArray? = encodedBytes
            val bytes = ByteArray(size)
            var index: Int
            if (source == null) {
                value = -position + size
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                val nextIndex = index + 1
                bytes[index] = value.toByte()
                if (nextIndex == size) {
                    // This String constructor takes a high byte, so each char gets the byte's low
                    // 8 bits with a zero high byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val b = source!![position]
                index = nextIndex
                value = -b + value
            }
        }
    }

    /**
     * Function2 entry point used when the flow starts: casts the arguments to the producer scope
     * and continuation and delegates to invokeInternal.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val next = searchResultCounter + 77
        itemCounter = next % 128
        val next2 = if (next % 2 == 0) 1 else 0
        val invokeInternal = invokeInternal(p1 as ProducerScope<AppEvent>, p2 as Continuation<Unit>)
        if (next2 == 1) {
            (null as PictureDeleteProducer?)!!.superHashCode()
        }
        val next3 = searchResultCounter + 41
        itemCounter = next3 % 128
        val next4 = next3 % 2
        return invokeInternal
    }
    private fun invokeInternal(p1: ProducerScope<AppEvent>, p2: Continuation<Unit>): Any? {
        val next = itemCounter + 53
        searchResultCounter = next % 128
        val next2 = next % 2
        // Starts a fresh instance bound to the scope from state 0, passing Unit as the initial
        // result; the returned value is either COROUTINE_SUSPENDED or Unit.
        val invokeSuspend = (create(p1, p2) as PictureDeleteProducer).invokeSuspend(Unit)
        val next3 = itemCounter + 51
        searchResultCounter = next3 % 128
        val next4 = next3 % 2
        return invokeSuspend
    }

    private fun superHashCode(): Int = super.hashCode()
}
