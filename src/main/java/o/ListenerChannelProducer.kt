/*
 * Runs the suspending body of a channel producer. Inside a ProducerScope it registers a
 * ChannelUpdateListener for the given key, asks BridgeExtension to insert a REQUEST_MONEY_LIST
 * event on the registry's connection, and then suspends in awaitClose until the channel ends, when
 * ListenerCloseAction runs. invoke gets a fresh instance through create, which stores the scope in
 * $receiverResult, and runBlock starts that instance by calling invokeSuspend with Unit.
 * $writeIndex records where to resume. The companion holds shared counters kept modulo 128, and a
 * string decoder that resolves helper methods reflectively and caches them in
 * ReflectionCache.methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import app.EventCatalog
import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
/**
 * A SuspendLambda of arity 2, so it is started through invoke(scope, continuation). key is handed
 * to the listener, and registry supplies the connection for the insert.
 */
class ListenerChannelProducer(
    private val key: String,
    completion: Continuation<Any?>?,
    private val registry: RequestMoneyRepository
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * The ProducerScope receiver is set by create on the new instance and read once, in state 0.
     */
    private var `$receiverResult`: Any? = null

    /**
     * Resume label: 0 before the first run, 1 after awaitClose has been called. Any other value
     * makes invokeSuspend throw.
     */
    private var `$writeIndex`: Int = 0

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Any?): Any? {
        // This counter arithmetic does not change what invokeSuspend returns. It only advances
        // callTick and callTock, and the % 128 keeps each of them in 0..127.
        val entry = callTick + 121
        callTock = entry % 128
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = `$writeIndex`
        if (state == 0) {
            // A failure passed in on first entry is rethrown before any listener is registered, so
            // there is nothing to undo.
            if (result is Result.Failure) {
                val failed = callTock + 93
                callTick = failed % 128
                throw result.exception
            }
            val scope = `$receiverResult` as ProducerScope<ChannelItem>?
            val listener = ChannelUpdateListener(key, scope)
            // The listener is added before the insert and before awaitClose, so it is in place for
            // the whole time the coroutine waits.
            ListenerRegistry.getInstance().addListener(listener)
            BridgeExtension.insert(
                registry.connection(),
                EventCatalog.Type.REQUEST_MONEY_LIST, null, null, true, 12
            )
            // awaitClose runs this action once the channel is closed or the producer is cancelled.
            val onClose = ListenerCloseAction(listener) as Function0<Unit>
            val continuation = this as Continuation<Any?>
            // The label must be set to 1 before the call, so that if awaitClose suspends, the
            // later resumption of this same object enters the state-1 branch.
            this.`$writeIndex` = 1
            // awaitClose is suspending; it is called with this object as its continuation
            val awaitCloseCall = ProducerScope<*>::awaitClose
                    as (ProducerScope<*>?, Function0<Unit>, Continuation<Any?>) -> Any?
            if (awaitCloseCall(scope, onClose, continuation) === suspended) {
                // Returning COROUTINE_SUSPENDED tells the caller the coroutine is parked.
                // invokeSuspend is called again with the outcome when awaitClose finishes.
                return suspended
            }
        } else {
            // A label other than 0 or 1 is treated as an invalid resume and ends in an
            // IllegalStateException. Its message text comes from decodeString.
            if (state != 1) {
                val bytes = byteArrayOf()
                val offset = TextUtils.indexOf("", '0', 0, 0) + 128
                val message = arrayOfNulls<Any>(1)
                decodeString(null, bytes, offset, null, message)
                throw IllegalStateException((message[0] as String).intern())
            }
            val resumed = callTick + 99
            callTock = resumed % 128
            // After resuming, a failure from awaitClose, such as cancellation, is rethrown.
            // Otherwise the body completes with Unit.
            if (result is Result.Failure) {
                throw result.exception
            }
            val done = callTock + 83
            callTick = done % 128
        }
        return Unit
    }

    /**
     * Builds a new instance bound to scope and completion and runs it at once on the calling
     * thread. The outcome is either Unit or COROUTINE_SUSPENDED.
     */
    private fun runBlock(
        scope: ProducerScope<ChannelItem>?,
        completion: Continuation<in Unit>?
    ): Any? {
        val entry = callTick + 43
        callTock = entry % 128
        val outcome = (this.create(scope, completion) as ListenerChannelProducer).invokeSuspend(
            Unit
        )
        val exit = callTock + 47
        callTick = exit % 128
        if (exit % 2 == 0) {
            return outcome
        }
        val never = 36 / 0
        return outcome
    }

    @Suppress("UNCHECKED_CAST")
    public override fun create(p0: Any?, p1: Continuation<*>?): Continuation<Unit> {
        val producer =
            ListenerChannelProducer(
                key,
                p1 as Continuation<Any?>?,
                registry
            )
        // The receiver must be stored here because invokeSuspend reads the scope from this field
        // rather than from a parameter.
        producer.`$receiverResult` = p0
        val created = producer as Continuation<Unit>
        val entry = callTick + 7
        callTock = entry % 128
        if (entry % 2 != 0) {
            return created
        }
        val missing: ListenerChannelProducer? = null
        missing!!.superHashCode()
        return created
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p0: Any?, p1: Any?): Any? {
        val entry = callTick + 7
        callTock = entry % 128
        val marker = if (entry % 2 == 0) 8 else 46
        val outcome = runBlock(p0 as ProducerScope<ChannelItem>?, p1 as Continuation<Unit>?)
        if (marker == 8) {
            val never = 92 / 0
        }
        return outcome
    }

    /**
     * Calls Any.hashCode directly, skipping any override in this class.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()

        @JvmField
        val TABLE_SEED: Int = 202

        /**
         * These are two pairs of counters, one for decoding and one for calls. Every assignment
         * takes a sum % 128, so they stay in 0..127.
         */
        private var decodeTick = 0
        private var decodeTock = 1
        private var callTick = 0
        private var callTock = 1
        /**
         * These two flags pick the branch in decodeString: byte input first, then char input, then
         * the codes array. Nothing in this file reassigns them, so the byte branch is the one
         * taken.
         */
        private var useByteInput = true
        /**
         * decodeKey is passed through a reflective helper, and that helper's result is the value
         * subtracted from, or added to, each table char.
         */
        private var decodeKey = 1750093958
        private var useCharInput = true

        /**
         * When non-null, each char of this table is mapped through a helper into a fresh array for
         * one call. The field itself is not replaced.
         */
        private var charTable: CharArray? = charArrayOf()

        // Decodes an obfuscated string with reflectively resolved helpers and stores it in out[0]
        private fun decodeString(
            codes: IntArray?,
            bytes: ByteArray?,
            offset: Int,
            chars: CharArray?,
            out: Array<Any?>
        ) {
            // DecodeState carries count and position. In the byte and char branches, only the
            // reflective helper call moves position forward. The codes branch increments it
            // itself.
            val decodeState = DecodeState()
            var table = charTable
            // If charTable is null, table stays null, and the later table!! lookups throw.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val step = decodeTick + 71
                    decodeTock = step % 128
                    val original = table[index]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(original.code)
                        // Each helper Method is cached in ReflectionCache.methods under a fixed
                        // int key. The class lookup and getMethod run only on a cache miss, and
                        // later calls reuse the cached Method.
                        var method: Any? = ReflectionCache.methods.get(898008510)
                        if (method == null) {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.resolveClass(
                                21 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                                View.resolveSize(0, 0).toChar(),
                                1687 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(898008510, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = charValue
                }
                val step = decodeTock + 25
                decodeTick = step % 128
                table = mapped
            }

            val keyValue = decodeKey
            // This value is computed once per decodeString call and applied to every output char.
            val intValue: Int = try {
                val args = arrayOf<Any?>(keyValue)
                var method: Any? = ReflectionCache.methods.get(-13824172)
                if (method == null) {
                    val helper = ReflectionCache.resolveClass(
                        2 - TextUtils.indexOf("", '0', 0),
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 53771).toChar(),
                        1562 - Color.argb(0, 0, 0, 0)
                    ) as Class<*>
                    val zero = 0.toByte()
                    val one = (zero + 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    // The method name is built by decodeName rather than written as a literal.
                    decodeName(zero, one, (one - 1).toByte().toInt(), names)
                    method = helper.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-13824172, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            // The input is read back to front: decoded[i] comes from bytes[count - 1 - i]. Each
            // byte plus offset indexes the table, and intValue is subtracted. For example, with
            // count 3, position 0 reads bytes[2] and position 2 reads bytes[0].
            if (useByteInput) {
                decodeState.count = bytes!!.size
                val decoded = CharArray(decodeState.count)
                decodeState.position = 0
                val step = decodeTock + 109
                decodeTick = step % 128
                // The loop ends only because the helper called with decodeState advances position.
                // Nothing else in the loop body changes it.
                while (decodeState.position < decodeState.count) {
                    decoded[decodeState.position] =
                        (table!![bytes[decodeState.count - 1 - decodeState.position] + offset].code - intValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = decodeState
                        args[0] = decodeState
                        var method: Any? = ReflectionCache.methods.get(15937872)
                        if (method == null) {
                            val helper = ReflectionCache.resolveClass(
                                KeyEvent.normalizeMetaState(0) + 3,
                                (44459 - Drawable.resolveOpacity(0, 0)).toChar(),
                                1269 - KeyEvent.normalizeMetaState(0)
                            ) as Class<*>
                            val zero = 0.toByte()
                            val copy = zero
                            val names = arrayOfNulls<Any>(1)
                            decodeName(zero, copy, copy.toInt(), names)
                            method = helper.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(15937872, method)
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
                // Returning here means the char and codes branches never run when useByteInput is
                // set.
                out[0] = String(decoded)
                return
            }

            if (useCharInput) {
                val step = decodeTick + 113
                decodeTock = step % 128
                decodeState.count = chars!!.size
                val decoded = CharArray(decodeState.count)
                decodeState.position = 0
                while (true) {
                    if (decodeState.position >= decodeState.count) {
                        out[0] = String(decoded)
                        return
                    }
                    val turn = decodeTock + 5
                    decodeTick = turn % 128
                    // Each step picks one of two index formulas by the parity of the updated
                    // counter. The even case mirrors the byte branch, with offset subtracted from
                    // the char code before the table lookup.
                    if (turn % 2 != 0) {
                        decoded[decodeState.position] =
                            (table!![chars[decodeState.count * 1 - decodeState.position].code shl offset].code + intValue).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = decodeState
                            args[0] = decodeState
                            var method: Any? = ReflectionCache.methods.get(15937872)
                            if (method == null) {
                                val helper = ReflectionCache.resolveClass(
                                    3 - TextUtils.getOffsetAfter("", 0),
                                    (44459 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0) + 1270
                                ) as Class<*>
                                val zero = 0.toByte()
                                val copy = zero
                                val names = arrayOfNulls<Any>(1)
                                decodeName(zero, copy, copy.toInt(), names)
                                method = helper.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(15937872, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        decoded[decodeState.position] =
                            (table!![chars[decodeState.count - 1 - decodeState.position].code - offset].code - intValue).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = decodeState
                            args[0] = decodeState
                            var method: Any? = ReflectionCache.methods.get(15937872)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val helper = ReflectionCache.resolveClass(
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 4,
                                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 44459).toChar(),
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1269
                                ) as Class<*>
                                val zero = 0.toByte()
                                val copy = zero
                                val names = arrayOfNulls<Any>(1)
                                decodeName(zero, copy, copy.toInt(), names)
                                method = helper.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(15937872, method)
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
                }
            }

            // This fallback branch reads codes back to front. Each code minus offset indexes the
            // table, and intValue is subtracted. With count 2, position 0 reads codes[1] and
            // position 1 reads codes[0].
            decodeState.count = codes!!.size
            val decoded = CharArray(decodeState.count)
            decodeState.position = 0
            while (decodeState.position < decodeState.count) {
                val step = decodeTick + 115
                decodeTock = step % 128
                decoded[decodeState.position] =
                    (table!![codes[decodeState.count - 1 - decodeState.position] - offset].code - intValue).toChar()
                decodeState.position++
            }
            out[0] = String(decoded)
        }

        // Builds a member name from EMPTY_BYTES and stores it in out[0]
        private fun decodeName(first: Byte, second: Byte, length: Int, out: Array<Any?>) {
            // Output bytes start from value 73 - second * 8. Each following byte is the previous
            // value minus table[source], with source starting at first * 4 + 4 and rising by one
            // each step.
            var source = first * 4 + 4
            var value = 73 - second * 8
            val table: ByteArray? = EMPTY_BYTES
            // The result holds length * 4 + 1 bytes, so length 0 gives a single byte taken
            // straight from the starting value.
            val size = length * 4 + 1
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            if (table == null) {
                value = -value + last
                source++
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into a
                    // char whose high byte is zero.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value = -table!![source] + value
                source++
            }
        }
    }
}
