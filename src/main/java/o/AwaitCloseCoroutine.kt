/*
 * Runs the body of a producer coroutine that asks for a customer PIN change and waits for the
 * matching reply. On first resume it registers a CustomerPinEventForwarder on the default EventBus
 * and sends a REQUEST_CHANGE_CUSTOMER_PIN request through BridgeExtension.insert. It then suspends
 * in awaitClose until the forwarder closes the scope, and ChannelCloser unregisters it. The label
 * in `read` carries the state machine between resumptions, and create gives each start its own
 * instance holding the scope. The companion builds strings from a character table, using methods
 * found by reflection and cached in ReflectionCache.methodCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import org.greenrobot.eventbus.EventBus
import app.EventCatalog

import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.content.ContentValues
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.channels.ProducerScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * `write` is handed to the forwarder as its keyword, and `filter` is the completion continuation;
 * arity 2 matches invoke's (scope, continuation) pair.
 */
class AwaitCloseCoroutine(private val write: String, filter: Continuation<*>?, private val balanceCallback: BalanceCallback) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Set only by create, and cast to ProducerScope<ServerSideApiContext> when label 0 runs.
     */
    private var producerScope: Any? = null
    /**
     * State label: 0 before starting and 1 after suspending in awaitClose; any other value reaches
     * the error branch.
     */
    private var read: Int = 0

    public override fun invokeSuspend(decodePointer: Any?): Any? {
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (read) {
            // A Result.Failure passed in at label 0 is rethrown instead of starting any work.
            0 -> if (decodePointer !is Result.Failure) {
                val scope = producerScope as ProducerScope<ServerSideApiContext>
                val eventForwarder = CustomerPinEventForwarder(write, scope)
                // Registration happens before the request is sent, so an event posted in reply
                // already finds the forwarder subscribed.
                EventBus.getDefault().register(eventForwarder)
                // Sends the request keyed by balanceCallback.read(), with an empty ContentValues
                // and an empty HashMap.
                BridgeExtension.insert(
                    balanceCallback.read()
                    , EventCatalog.Type.REQUEST_CHANGE_CUSTOMER_PIN
                    , ContentValues()
                    , HashMap()
                    , true
                )
                // The label is set before awaitClose runs, so a later resume enters branch 1
                // rather than repeating the registration and request.
                read = 1
                // awaitClose returns only once the scope closes, which the forwarder does after
                // sending an accepted event; ChannelCloser then unregisters it. A suspended marker
                // is passed up unchanged.
                if ((ProducerScope<*>::awaitClose as (Any?, Any?, Any?) -> Any?)(scope, ChannelCloser(eventForwarder), this) === coroutine_suspended) {
                    return coroutine_suspended
                } else {
                    return Unit
                }
            } else throw decodePointer.exception
            // Resumption after awaitClose only finishes with Unit or rethrows the failure it was
            // given.
            1 -> {
                if (decodePointer !is Result.Failure) {
                    return Unit
                } else {
                    throw decodePointer.exception
                }
            }
            else -> {
                // The exception message is produced by decodeChunk into a one-slot array and then
                // interned.
                val decoded = arrayOfNulls<Any>(1)
                decodeChunk(null, byteArrayOf(), 127 - ExpandableListView.getPackedPositionGroup(0L), null, decoded)
                throw IllegalStateException((decoded[0] as String).intern())
            }
        }
    }

    /**
     * Makes a fresh instance bound to the scope and starts it with Unit, so every invoke runs its
     * own state machine from label 0.
     */
    private fun read(scope: ProducerScope<in ServerSideApiContext>, filter: Continuation<in Unit>): Any? {
        return (create(scope, filter) as AwaitCloseCoroutine).invokeSuspend(Unit)
    }

    /**
     * Copies write and balanceCallback, so instances started from one lambda share no label or
     * scope.
     */
    public override fun create(value: Any?, filter: Continuation<*>): Continuation<Unit> {
        val coroutine = AwaitCloseCoroutine(write, filter, balanceCallback)
        coroutine.producerScope = value
        return coroutine as Continuation<Unit>
    }

    public override fun invoke(scope: Any?, filter: Any?): Any? {
        return read(scope as ProducerScope<in ServerSideApiContext>, filter as Continuation<in Unit>)
    }

    companion object {
        @JvmField
        val NAME_BYTES: ByteArray? = byteArrayOf()

        const val NAME_SEED: Int = 185

        private var changeCustomerPinBalanceCallbackRetained: Boolean = true

        /**
         * Passed to a reflectively found Int method, whose result is subtracted from every
         * character that decodeChunk produces.
         */
        private var sIndexA: Int = 1750094026

        /**
         * Together with changeCustomerPinBalanceCallbackRetained, this picks decodeChunk's source:
         * the ch array, the digit array or the bytes array.
         */
        private var retainedBalanceCallback: Boolean = true

        /**
         * Character table that decodeChunk indexes into; each entry is first remapped through a
         * reflective call.
         */
        private var chars: CharArray? = charArrayOf()

        // Builds a string from the character table, taking characters in reverse order of the given indices.
        @JvmStatic
        private fun decodeChunk(digit: IntArray?, bytes: ByteArray?, arg: Int, ch: CharArray?, decoded: Array<Any?>) {
            // Holds the output length and the current position shared by the loops below.
            val cursor = DecodeCursor()
            var table = chars
            // A null table skips the remapping, and the loops below then dereference it with `!!`.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // The method cache is checked first, so class loading and getMethod run
                        // once per cache key.
                        var method = ReflectionCache.methodCache.get(898008510)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(20
                                    - (ViewConfiguration.getScrollBarSize() shr 8),
                                    (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                    1686 - ImageFormat.getBitsPerPixel(0)) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(898008510, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // The cause of the reflective call's exception (InvocationTargetException)
                        // is rethrown when there is one, so the callee's own exception propagates.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                table = mapped
            }
            val key = sIndexA
            val keyValue: Int
            try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.methodCache.get(-13824172)
                if (method == null) {
                    val type = ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                            + 4, (53771 - (android.os.Process.myTid() shr 22)).toChar(),
                            1562 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                    val b: Byte = 0
                    val b1 = (b + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // The method name comes from decodeString with count 0, which yields a
                    // one-byte buffer.
                    decodeString(b.toShort(), b1, (b1 - 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-13824172, method)
                }
                keyValue = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Both flags start true, which sends the call to the bytes branch at the end.
            if (!changeCustomerPinBalanceCallbackRetained) {
                if (retainedBalanceCallback) {
                    cursor.length = ch!!.size
                    val result = CharArray(cursor.length)
                    cursor.read = 0
                    while (cursor.read < cursor.length) {
                        // Input is read back to front: with length 3, position 0 takes ch[2]. Each
                        // code is reduced by arg to index the table, and keyValue is subtracted
                        // from the result.
                        result[cursor.read] = (table!![ch[cursor.length - 1 - cursor.read].code - arg].code - keyValue).toChar()
                        try {
                            // This loop never increments cursor.read itself; the cursor is passed
                            // twice to the cached reflective method instead.
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methodCache.get(15937872)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                // The sign of the thread time maps to -1, 0 or 1 before 2 is
                                // added.
                                val classArg = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2
                                val charArg = (44459 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val type = ReflectionCache.loadClass(classArg, charArg,
                                        1270 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)) as Class<*>
                                val b: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeString(b.toShort(), b, b.toInt(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(15937872, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decoded[0] = String(result)
                    return
                }
                // The digit branch advances its own cursor and needs no reflective step.
                cursor.length = digit!!.size
                val result = CharArray(cursor.length)
                cursor.read = 0
                while (cursor.read < cursor.length) {
                    result[cursor.read] = (table!![digit[cursor.length - 1 - cursor.read] - arg].code - keyValue).toChar()
                    cursor.read++
                }
                decoded[0] = String(result)
                return
            }
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.read = 0
            while (cursor.read < cursor.length) {
                // Unlike the ch and digit branches, arg is added to the signed byte here before
                // indexing the table; with length 2, position 0 reads bytes[1].
                result[cursor.read] = (table!![bytes[cursor.length - 1 - cursor.read] + arg].code - keyValue).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache.get(15937872)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(Color.red(0) + 3,
                                (44459 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 1269) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeString(b.toShort(), b, b.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(15937872, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            decoded[0] = String(result)
        }

        // Builds a string byte by byte as a running sum over NAME_BYTES.
        @JvmStatic
        private fun decodeString(len: Short, arg: Byte, count: Int, decoded: Array<Any?>) {
            // The start offset, output size and first byte value are derived from the arguments;
            // for example, count 0 gives size 1.
            var offsetIndex = 3 - len * 3
            val size = 1 - count * 4
            var value = 73 - arg * 8
            val source = NAME_BYTES
            val buffer = ByteArray(size)
            var index = 0
            // With no source array, the first value is shifted by size instead of being summed
            // from source bytes.
            if (source == null) {
                value += size
            }
            // The first byte is written before any source byte is read, so a size of 1 returns
            // without touching NAME_BYTES.
            while (true) {
                val next = index + 1
                buffer[index] = value.toByte()
                offsetIndex++
                if (next == size) {
                    // The String(byte[], hibyte) constructor with hibyte 0 turns each byte's low
                    // eight bits into one character.
                    decoded[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                // Each later byte is the running sum of the earlier value and the next source
                // byte, starting at the incremented offsetIndex.
                value += source!![offsetIndex]
                index = next
            }
        }
    }
}
