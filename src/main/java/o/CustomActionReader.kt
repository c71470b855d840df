/*
 * Runs as the body of a channel-based producer. On its first step it registers a listener built
 * from indexKey and the producer scope with ListenerRegistry. It then inserts a row holding the
 * tag and the optional flag into the meta store's database under the REVERSE_TRANSACTION type, and
 * suspends in awaitClose until the scope closes. invoke hands off to execute, which calls create
 * to build a fresh instance holding the scope and then runs invokeSuspend. The state field tells
 * that first step apart from a resumption. The companion counters are shared by every instance and
 * decide the parity branches, and decodeString turns seeds into the column keys.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import app.EventCatalog
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.content.ContentValues
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.channels.ProducerScope

import kotlin.coroutines.Continuation
import o.MatchingEventSender as CustomActionReaderListener
import o.NotifyAction as CustomActionReaderCloseAction
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
/**
 * Arity 2 matches the (producer scope, continuation) call made through invoke. The constructor
 * arguments are kept in fields so that create can pass them on to a new instance.
 */
class CustomActionReader(
    indexKey: String,
    completion: Continuation<Any?>?,
    meta: ActionMetaStore,
    tag: String,
    flag: Boolean?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Holds 0 before the first step. It is set to 1 just before suspending in awaitClose, so the
     * next call to invokeSuspend takes the resumption branch.
     */
    private var state = 0
    /**
     * Set only by create to the producer scope. invokeSuspend casts it to a non-null
     * ProducerScope, so on an instance not built by create that cast fails on null.
     */
    private var producerWrite: Any? = null
    private var indexKey: String
    private var meta: ActionMetaStore
    private var tag: String
    private var flag: Boolean?

    init {
        this.indexKey = indexKey
        this.meta = meta
        this.tag = tag
        this.flag = flag
    }

    /**
     * Handles both the first run and the resumption after awaitClose. It returns
     * COROUTINE_SUSPENDED while parked and Unit when finished, and it rethrows a failed Result it
     * receives.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val current = state
        if (current != 0) {
            // With an odd sum any nonzero state is rejected, and with an even sum only state 1 is
            // accepted. For example, flowSeed 1 gives 22, which is even, so state 1 passes. A
            // rejected state throws IllegalStateException with a message from decodeString.
            val check = flowSeed + 21
            flowCounter = check % 128
            val invalid = if (check % 2 != 0) current != 0 else current != 1
            if (invalid) {
                val message = arrayOfNulls<Any>(1)
                decodeString(33247 - Color.alpha(0), charArrayOf(), message)
                throw IllegalStateException((message[0] as String).intern())
            }
            // Resumption after awaitClose: a failure is rethrown as its exception, and otherwise
            // the block finishes with Unit.
            val next = flowCounter + 115
            flowSeed = next % 128
            if (next % 2 == 0) {
                val failed = result is Result.Failure
                // always throws NullPointerException
                val absent: CustomActionReader? = null
                absent!!.superHashCode()
                if (failed) {
                    throw (result as Result.Failure).exception
                }
            } else if (result is Result.Failure) {
                throw result.exception
            }
        } else {
            // A failure passed in before the first step is rethrown before any listener is
            // registered or any row is written.
            if (result is Result.Failure) {
                val next = flowSeed + 33
                flowCounter = next % 128
                throw result.exception
            }
            val scope = producerWrite as ProducerScope<DefaultExtensionInvokerFactory>
            // The listener is registered before the row is inserted. It stays referenced by the
            // close action handed to awaitClose.
            val listener = CustomActionReaderListener(indexKey, scope)
            ListenerRegistry.getInstance().register(listener)
            // The tag column is always written. The flag column is added only when flag is
            // non-null, so a null flag leaves that key out rather than storing null.
            val values = ContentValues()
            val tagKey = arrayOfNulls<Any>(1)
            // The column name is decoded at runtime. getJumpTapTimeout shifted right by 16 is 0
            // for any timeout below 65536, which leaves the seed at 55201.
            decodeString((ViewConfiguration.getJumpTapTimeout() shr 16) + 55201, charArrayOf(), tagKey)
            values.put((tagKey[0] as String).intern(), tag)
            val flag = this.flag
            if (flag != null) {
                val booleanValue: Boolean = flag
                val flagKey = arrayOfNulls<Any>(1)
                decodeString(ExpandableListView.getPackedPositionType(0L) + 12689, charArrayOf(), flagKey)
                values.put((flagKey[0] as String).intern(), booleanValue)
            }
            // The row goes through BridgeExtension into the meta store's database, tagged with the
            // REVERSE_TRANSACTION event type.
            BridgeExtension.insert(
                meta.database(),
                EventCatalog.Type.REVERSE_TRANSACTION, values, null, true, 8
            )
            val closeAction = CustomActionReaderCloseAction(listener) as Function0<Unit>
            val prest = this as Continuation<Any?>
            // state must be set before the call. If awaitClose suspends, the resumption has to
            // find state 1.
            state = 1
            // awaitClose is called with this object as its continuation. A COROUTINE_SUSPENDED
            // return parks the block until the scope closes or is cancelled, and then it resumes
            // here through invokeSuspend. Any other return falls through to Unit.
            if ((ProducerScope<*>::awaitClose as (Any?, Any?, Any?) -> Any?)(scope, closeAction, prest) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Builds a fresh instance bound to scope and runs its first step at once. The result is either
     * COROUTINE_SUSPENDED or Unit.
     */
    private fun execute(
        scope: ProducerScope<DefaultExtensionInvokerFactory>,
        completion: Continuation<in Unit>
    ): Any? {
        val start = flowSeed + 35
        flowCounter = start % 128
        val result = (create(scope, completion) as CustomActionReader).invokeSuspend(Unit)
        val next = flowSeed + 25
        flowCounter = next % 128
        return result
    }

    /**
     * Each call returns a new instance, so every producer gets its own state and scope. The
     * receiver's own state is left unchanged.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val reader = CustomActionReader(
            indexKey, completion as Continuation<Any?>,
            meta, tag, flag
        )
        reader.producerWrite = value
        val continuation = reader as Continuation<Unit>
        val next = flowCounter + 121
        flowSeed = next % 128
        if (next % 2 == 0) {
            // always throws ArithmeticException
            val unused = 68 / 0
            return continuation
        }
        return continuation
    }

    /**
     * Entry point when the block is called as a two-argument function. p1 must be the producer
     * scope and p2 the caller's continuation, or the casts throw ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val start = flowSeed + 27
        flowCounter = start % 128
        val odd = start % 2 != 0
        val result = execute(
            p1 as ProducerScope<DefaultExtensionInvokerFactory>,
            p2 as Continuation<in Unit>
        )
        if (odd) {
            // always throws NullPointerException
            val absent: Array<Any>? = null
            absent!!.size
        }
        val next = flowCounter + 105
        flowSeed = next % 128
        return result
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        @JvmField
        val decodeTable: ByteArray = byteArrayOf()

        @JvmField
        val decodeBase: Int = 241

        /**
         * These counters are companion-level, so every instance reads and writes them. Each update
         * is reduced modulo 128, which keeps them within 0 to 127.
         */
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var flowCounter = 0
        private var flowSeed = 1
        private var decodeKey = -6773931367107869334L

        // Decodes an obfuscated string from a seed and its chars; the result is stored in out[0].
        private fun decodeString(seed: Int, chars: CharArray, out: Array<Any?>) {
            // Works in two passes over chars. The first pass turns each char into a Long through a
            // reflectively found method and combines it with decodeKey. The second pass narrows
            // each Long to a char. When chars is empty, both loops run zero times.
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            val mixed = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // Only decodeSeed changes inside this loop, so step has the same value for every
                // char in one call, and all chars take the same branch.
                val step = decodeCounter + 103
                decodeSeed = step % 128
                if (step % 2 != 0) {
                    val index = state.index
                    val c = chars[state.index]
                    val value: Long = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        // Method objects are cached in ReflectionCache.methods by integer key. The
                        // loadClass and getMethod lookup runs only while the key is missing, and
                        // both branches share that cache entry.
                        var method = ReflectionCache.methods.get(-551805195)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                Color.red(0) + 3,
                                (MotionEvent.axisFromString("") + 39135).toChar(),
                                233 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toShort(), second, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methods.put(-551805195, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps what the target throws in InvocationTargetException.
                        // Rethrowing the cause lets callers see the original exception.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The odd branch combines the value with decodeKey by xor, and the even branch
                    // multiplies it by an and-mask of decodeKey.
                    mixed[index] = value xor (decodeKey xor 0xf5bf9adbd83219c1uL.toLong())
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(1149731116)
                        if (method == null) {
                            val base = 41 - View.getDefaultSize(0, 0)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                base,
                                ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                                1707 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1149731116, method)
                        }
                        (method as Method).invoke(null, *args)
                        // Nothing shown here increments state.index. The loop ends only because
                        // the reflective call, which receives state, moves the index forward.
                        continue
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                val index = state.index
                val c = chars[state.index]
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 3,
                            (39134 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                            Drawable.resolveOpacity(0, 0) + 233
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), second, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                mixed[index] = value * (decodeKey and 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        val base = ImageFormat.getBitsPerPixel(0) + 42
                        val marker = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            base, marker,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1706
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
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
            // toInt().toChar() keeps the low 16 bits of each mixed Long as the output char.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // Only decodeCounter changes in this loop, so step is constant across the chars
                // here as well.
                val step = decodeSeed + 1
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    decoded[state.index] = mixed[state.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(1149731116)
                        if (method == null) {
                            val base = 41 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(
                                base,
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                1707 - KeyEvent.getDeadChar(0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1149731116, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // always throws NullPointerException
                    val absent: CustomActionReader? = null
                    absent!!.superHashCode()
                    continue
                }
                decoded[state.index] = mixed[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            41 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            1706 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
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
            out[0] = String(decoded)
        }

        // Builds a short name from decodeTable; the result is stored in out[0].
        private fun decodeName(valueSeed: Byte, lengthSeed: Short, indexSeed: Byte, out: Array<Any?>) {
            // All callers pass zero seeds, which gives value 111, tableIndex 3 and length 1. One
            // byte is written, next then equals length, and the method returns without reading the
            // table.
            var value = valueSeed * 2 + 111
            val table = decodeTable
            var tableIndex = 3 - indexSeed * 2
            // A negative lengthSeed makes the name longer. A lengthSeed of 1 or more gives a
            // length of zero or less, and the array allocation fails.
            val length = 1 - lengthSeed * 4
            val bytes = ByteArray(length)
            var pos: Int
            if (table == null) {
                value += tableIndex
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                tableIndex++
                bytes[pos] = value.toByte()
                if (next == length) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte b to the
                    // char b and 0xff, which lies in the range 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value = table[tableIndex] + value
                pos = next
            }
        }
    }
}
