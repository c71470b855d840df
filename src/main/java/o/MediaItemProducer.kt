/*
 * Runs a coroutine that starts listening on the default EventBus and reports a
 * REQUEST_MONEY_UNBLOCK_CUSTOMER event carrying valueA and valueB, then suspends until its
 * producer scope closes. invoke calls read, which calls create to build a fresh copy holding the
 * scope, then runs invokeSuspend from label 0. TargetEventForwarder sends the first matching
 * TargetEvent into the scope and closes it. That resumes awaitClose, which runs ScopeCloseAction
 * to unregister the forwarder. The companion's decode and methodName build the report keys and the
 * error text at run time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import app.EventCatalog

import org.greenrobot.eventbus.EventBus

import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.content.ContentValues
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlinx.coroutines.channels.ProducerScope

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
@Suppress("UNCHECKED_CAST")
class MediaItemProducer(private var targetName: String, filter: Continuation<*>, private var registry: EventRegistry, private var valueA: String, private var valueB: String)
    : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField
        val byteSeed: Int = 219

        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()

        private var seedLong: Long = -9180321645688091499L

        // Decodes an obfuscated string through reflectively loaded helper methods.
        private fun decode(shift: Int, data: CharArray): String {
            val state = DecodeState()
            // The seed is XORed with a constant before prepare sees it. Only chars from index 4
            // onward are rewritten and returned, while chars 0 to 3 stay as the mixing key.
            val chars = DecodeState.prepare(seedLong xor -0x0E853F4D8A532EEFL, data, shift)
            state.index = 4
            // Nothing here increments state.index; it moves only inside the second reflective
            // call, which receives state.
            while (state.index < chars.size) {
                // offset is the position in the returned string, so index 6 gives offset 2.
                state.offset = state.index - 4
                // Captured before the second call, which may change state.index, so the result is
                // written back to the slot it was read from.
                val position = state.index
                // Each char is XORed with one of the first four, cycling: index 5 uses chars[1]
                // and index 8 uses chars[0].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = seedLong
                val decoded: Char = try {
                    // The Method is looked up once and stored in methodCache under a fixed key,
                    // and later calls reuse it.
                    var method = ReflectionCache.methodCache.get(-1162548397)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0, 0) + 50,
                            Color.green(0).toChar(),
                            1510 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>
                        method = cls.getMethod(
                            methodName(0, 1, 0),
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        ReflectionCache.methodCache.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the wrapped cause of a reflective failure so the helper's own
                    // exception surfaces, or the throwable itself when it has no cause.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method = ReflectionCache.methodCache.get(1319151859)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 3,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            1418 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        method = cls.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1319151859, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key chars, so an array of exactly four yields an empty string.
            return String(chars, 4, chars.size - 4)
        }

        // Builds a reflective method name from encodedBytes; bytes map to chars with a zero high byte.
        private fun methodName(count: Int, seed: Byte, start: Short): String {
            // Both callers pass count 0, so length is 1 and the loop returns after its first write
            // without reading encodedBytes, giving char code 106 for seed 1.
            var value = seed * 4 + 102
            val length = count * 2 + 1
            var position = start * 2 + 4
            val source = encodedBytes
            val out = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                out[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Masking with 0xFF keeps bytes above 127 as chars 128 to 255 instead of
                    // negative values.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                value += source[position]
                position++
                index = next
            }
        }
    }

    /**
     * State machine step: 0 before suspending in awaitClose, 1 after resuming, and any other value
     * throws.
     */
    private var label = 0

    /**
     * Set by create before invokeSuspend runs.
     */
    private var producerScope : Any? = null

    override fun invokeSuspend(o: Any?): Any {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                if (o is Result.Failure) {
                    throw o.exception
                }

                val scope = producerScope as ProducerScope<TargetEvent>
                val zoomOut = TargetEventForwarder(targetName, scope)
                val change = EventBus.getDefault()
                // Registering before the report means the forwarder is already subscribed to any
                // TargetEvent posted after it.
                change.register(zoomOut)

                val values = ContentValues()
                values.put(decode(KeyEvent.keyCodeFromString(""), charArrayOf()).intern(), valueA)
                values.put(decode(View.MeasureSpec.getSize(0), charArrayOf()).intern(), valueB)
                EventReporter.report(registry.source(), EventCatalog.Type.REQUEST_MONEY_UNBLOCK_CUSTOMER, values, null, true, 8)
                // Unregisters the forwarder when awaitClose finishes, whether the scope was closed
                // by the forwarder or cancelled.
                val rsAction = ScopeCloseAction(zoomOut)

                // Set before the call so that a resumption enters branch 1.
                label = 1
                // If awaitClose does not suspend, control falls through to return Unit.
                if ((ProducerScope<*>::awaitClose as (Any?, Any?, Any?) -> Any?)(scope, rsAction, this) === suspended) {
                    return suspended
                }

            }
            1 -> {
                // A failure delivered on resumption, such as cancellation, is rethrown.
                if (o is Result.Failure) {
                    throw o.exception
                }
            }
            else -> throw IllegalStateException(
                decode(ViewConfiguration.getPressedStateDuration() shr 16, charArrayOf()).intern()
            )
        }
        return Unit
    }

    private  fun read(
        scope: ProducerScope<in TargetEvent>,
        filter: Continuation<in Unit>
    ): Any {
       // Runs the fresh instance rather than this one, so each invocation has its own label and
       // scope.
       val createCoroutineUnintercepted = (create(scope, filter) as MediaItemProducer)
        return  createCoroutineUnintercepted.invokeSuspend(Unit)
    }

    override fun create(value: Any?, filter: Continuation<*>): Continuation<Unit> {
        return MediaItemProducer(targetName, filter, registry, valueA, valueB).also {
            it.producerScope = value
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return read(p1 as ProducerScope<TargetEvent>, p2 as Continuation<Unit>)
    }
}
