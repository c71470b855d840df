/*
 * Runs as a suspending producer body: invoke builds a fresh copy through create that holds the
 * ProducerScope, and invokeSuspend drives a state machine kept in label. State 0 registers a
 * CustomerInfoEventForwarder, issues a QUERY_CUSTOMER_INFO insert through BridgeExtension, then
 * suspends in awaitClose until the channel closes or the scope is cancelled. SearchCallable is the
 * awaitClose block, so the forwarder is unregistered on either path. The companion builds the
 * invalid-state message through reflectively loaded methods, and a PointerInputScope extension
 * runs a callback on taps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import org.greenrobot.eventbus.EventBus
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset as TapPosition
import androidx.compose.ui.input.pointer.PointerInputScope as GestureScope
import app.EventCatalog as BridgeActions

import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.content.ContentValues
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.channels.ProducerScope
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/** channelFlow 协程主体，注册事件监听并挂起等待关闭 */
@Suppress("UNCHECKED_CAST")
class SearchResultReceiver(
    private val keyword: String,
    filter: Continuation<Any?>,
    private val balance: BalanceCallback,
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run, 1 once suspended in awaitClose; any other value is an invalid state.
     */
    private var label = 0
    /**
     * Set only by create, so invokeSuspend must run on an instance made by create or invoke.
     */
    private var scope: Any? = null

    public override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                // A failed resumption is rethrown instead of starting the work.
                if (result is Result.Failure) throw result.exception
                // Fails with a cast error if create was skipped and scope is still null.
                val scopeProducer = scope as ProducerScope<TinyCheckAppXInterceptor>
                val forwarder = CustomerInfoEventForwarder(keyword, scopeProducer)
                // Registering before the query means a reply posted while insert runs can still
                // reach the forwarder.
                EventBus.getDefault().register(forwarder)
                // Sends empty ContentValues and an empty HashMap.
                BridgeExtension.insert(balance.getContext(), BridgeActions.Type.QUERY_CUSTOMER_INFO, ContentValues(), HashMap(), true)
                // Set before suspending so the resumed call lands in state 1.
                label = 1
                // awaitClose is called through a function reference with this object as its
                // continuation; a COROUTINE_SUSPENDED result is passed up so the caller suspends
                // too.
                if ((ProducerScope<*>::awaitClose as (Any?, Any?, Any?) -> Any?)(
                        scopeProducer,
                        SearchCallable(forwarder),
                        this,
                    ) === CoroutineSingletons.COROUTINE_SUSPENDED
                ) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }

            // Reached after the channel closes; a failure such as cancellation is rethrown,
            // otherwise the body finishes with Unit.
            1 -> {
                if (result is Result.Failure) throw result.exception
            }

            else -> {
                // One-slot holder that decodeChars fills with the exception message.
                val os = arrayOfNulls<Any>(1)
                decodeChars(22123 - (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf(), os)
                throw IllegalStateException((os[0] as String).intern())
            }
        }
        return Unit
    }

    /**
     * Each invocation gets its own instance so label starts at 0 and the scope is not shared
     * between runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = SearchResultReceiver(keyword, completion as Continuation<Any?>, balance)
        cont.scope = value
        return cont as Continuation<Unit>
    }

    /**
     * p1 is the ProducerScope and p2 the completion; the new copy starts at once with Unit as its
     * result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SearchResultReceiver).invokeSuspend(Unit)

    companion object {
        // Byte table read by decodeString.
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        const val DECODE_MASK = 117
        // XORed with a fixed constant to mask each value in decodeChars.
        private var decodeSeed = -8851767129887174856L

        /** 借助反射取得的方法逐字符解码混淆字符串，结果写入 os[0] */
        private fun decodeChars(i: Int, cs: CharArray, os: Array<Any?>) {
            // RemoveMonitor carries the key and the shared index; neither loop increments index
            // itself, so each loop ends only because the reflected call advances it.
            val removeMonitor = RemoveMonitor()
            removeMonitor.key = i
            val length = cs.size
            val longs = LongArray(length)
            removeMonitor.index = 0
            while (removeMonitor.index < cs.size) {
                val index = removeMonitor.index
                val ch = cs[removeMonitor.index]
                val longValue: Long
                try {
                    // Looked up once, then reused from ReflectionCache.methodCache under a fixed
                    // key.
                    var method = ReflectionCache.methodCache[-551805195]
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val stubClass = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 39133).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 233,
                        ) as Class<*>
                        val b: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        // decodeString writes the looked-up method name into nameHolder.
                        decodeString(b, b.toInt(), b.toShort(), nameHolder)
                        method = stubClass.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.methodCache[-551805195] = method
                    }
                    // Static call with the char code and the monitor passed twice; the result must
                    // be a Long.
                    longValue = (method as Method).invoke(null, ch.code, removeMonitor, removeMonitor) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions, so the underlying cause is rethrown
                    // when present.
                    throw e.cause ?: e
                }
                // Stored per index, so the second pass reads the values in the same order.
                longs[index] = longValue xor (decodeSeed xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    var method = ReflectionCache.methodCache[1149731116]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16) + 41,
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            1707 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        // Same cache key as the second loop, so whichever loop loads it first
                        // supplies both.
                        ReflectionCache.methodCache[1149731116] = method
                    }
                    (method as Method).invoke(null, removeMonitor, removeMonitor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val c = CharArray(length)
            removeMonitor.index = 0
            while (removeMonitor.index < cs.size) {
                // Keeps the low 16 bits of each long as one char.
                c[removeMonitor.index] = longs[removeMonitor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache[1149731116]
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            41 - Color.argb(0, 0, 0, 0),
                            ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 1707,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1149731116] = method
                    }
                    (method as Method).invoke(null, removeMonitor, removeMonitor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through the caller's array rather than a return value.
            os[0] = String(c)
        }

        /** 按 EMPTY_BYTES 字节表生成反射所用的方法名，结果写入 os[0] */
        private fun decodeString(b: Byte, i: Int, s: Short, os: Array<Any?>) {
            // With all three arguments zero, as decodeChars passes them, offset is 4 and size is
            // 1.
            var offset = 4 - b * 2
            val bs: ByteArray? = EMPTY_BYTES
            var value = 111 - i * 4
            val size = 1 - s * 3
            val str = ByteArray(size)
            var index = -1
            // With size 1, the first pass hits index == last and returns before any byte of bs is
            // read.
            val last = size - 1
            if (bs == null) {
                val next = offset + 1
                index = -1
                value = -offset + value
                offset = next
            }
            while (true) {
                index++
                str[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with the same code, 0 to 255, so no
                    // byte is lost or merged.
                    os[0] = String(str, Charsets.ISO_8859_1)
                    return
                }
                // Each later table byte is subtracted from the running value to give the next
                // output byte.
                val byte = bs!![offset]
                offset++
                value = -byte + value
            }
        }
    }
}

/**
 * Suspends inside detectTapGestures and calls action on every tap, ignoring the tap position.
 */
internal suspend fun GestureScope.receiveSearchResults(action: () -> Unit) {
    detectTapGestures { _: TapPosition ->
        action.invoke()
    }
}
