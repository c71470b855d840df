/*
 * Runs a suspend lambda that, when invoked with a FlowCollector, builds a callback-based event
 * flow from the lifecycle, reader, owner and action of the captured ActionMeta. It moves that
 * flow's upstream work to the IO dispatcher and collects it through a FilteringCollector into the
 * given collector. invoke goes through create, which copies the captured fields into a fresh
 * instance and stores the collector, then starts the state machine in invokeSuspend at label 0.
 * The companion builds the message for the invalid-state exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Suspend lambda that collects the event flow for the lifecycle of [meta] on the IO dispatcher
 * and forwards it to the downstream collector.
 */
internal class CollectEventsLambda(
    private var meta: ActionMeta,
    private var readHolder: activity.Reader,
    private var owner: EventFlowSource,
    filter: Continuation<in CollectEventsLambda>
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Position in the suspend state machine: 0 before collecting starts, 1 once collect has been
     * entered, so a later resume lands in the completion branch.
     */
    private var label = 0
    /**
     * Collector handed over by create; it stays null on an instance built only by the constructor,
     * and the cast in branch 0 relies on create having set it.
     */
    private var downstream: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val c = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A resume that carries a failure rethrows it instead of starting collection.
                if (result is Result.Failure) {
                    throw result.exception
                }
                val downstream = downstream as FlowCollector<Any>
                val reader = readHolder
                val ownerFilter = owner
                val metaAction = meta

                // flowOn applies to the callbackFlow upstream, so the producer runs on IO while
                // downstream collection stays in the caller's context.
                val flow =
                    callbackFlow(EventCallbackProducer(metaAction.getLifecycle(), null, reader, ownerFilter, metaAction))
                        .flowOn(Dispatchers.IO)

                val collector = FilteringCollector(downstream, meta)
                // label is set before collect so that, if collect suspends, the resume enters
                // branch 1 instead of restarting collection.
                label = 1
                // Returning COROUTINE_SUSPENDED hands control back to the caller; otherwise
                // collection finished without suspending and Unit is returned.
                if ((flow::collect as (Any?, Any?) -> Any?)(collector, this) == c) {
                    return c
                }
            }

            // Collection completed after a suspension; only a failure needs handling here, by
            // rethrowing it.
            1 -> {
                if (result is Result.Failure) {
                    throw result.exception
                }
            }

            else -> {
                // Any other label means an invalid resume, so an IllegalStateException is thrown
                // with a message produced by decodeString.
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val key = 54288 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val out = arrayOfNulls<Any>(1)
                decodeString(key, charArrayOf(), out)
                throw IllegalStateException((out[0] as String).intern())
            }
        }
        return Unit
    }

    private fun invokeTyped(
        collector: FlowCollector<in EventResult<SimpleSorter>>,
        filter: Continuation<in Unit>,
    ): Any? {
        // Each call builds a new instance bound to this collector and continuation and runs it
        // from label 0, so separate invocations share no state machine.
        return (create(
            collector,
            filter,
        ) as CollectEventsLambda).invokeSuspend(Unit)
    }

    override fun create(
        value: Any?,
        filter: Continuation<*>,
    ): Continuation<Unit> {
        // The captured meta, reader and owner are passed through unchanged, so every copy collects
        // from the same inputs.
        val g = CollectEventsLambda(meta, readHolder, owner, filter as Continuation<in CollectEventsLambda>)
        g.downstream = value
        return g
    }

    override fun invoke(
        value: Any?,
        filter: Any?,
    ): Any? {
        // Unchecked casts: a value that is not a FlowCollector or a filter that is not a
        // Continuation fails here with ClassCastException.
        val p = value as FlowCollector<EventResult<SimpleSorter>>
        val p2 = filter as Continuation<Unit>
        return invokeTyped(p, p2)
    }

    companion object {

        /**
         * Byte table read by decodeName; with the zero arguments decodeName receives, it is never
         * indexed, because the loop returns after writing one byte.
         */
        @JvmField
        val EMPTY_BYTES = byteArrayOf()

        const val DECODE_MASK = 166
        /**
         * Mutable companion value mixed into every decoded char in decodeString.
         */
        private var decodeKey = 3331058943793659186L

        /** Decodes an obfuscated string through reflective helpers; the result is written to os[0]. */
        @JvmStatic
        private fun decodeString(i: Int, cs: CharArray, os: Array<Any?>) {
            // CipherState carries the key and the loop index shared with the reflectively invoked
            // helpers.
            val state = CipherState()
            state.key = i
            val length = cs.size
            val values = LongArray(length)
            state.index = 0
            // The loop never increments state.index itself; it advances only when the second
            // reflective call updates state.
            while (state.index < cs.size) {
                val position = state.index
                val ch = cs[state.index]
                val decoded: Long
                try {
                    // Methods are cached in ReflectionCache.methods under a fixed int id, so the
                    // class load and getMethod lookup happen only on a cache miss.
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.loadClass(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2,
                            (39134 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                            233 - View.MeasureSpec.getSize(0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    // Invoked statically with the char code and the state object; the result must
                    // be a Long or the cast fails.
                    decoded = (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective invocation wraps thrown exceptions, so the cause is rethrown when
                    // present to surface the underlying error.
                    throw e.cause ?: e
                }
                // The reflected value is XORed with decodeKey XOR a fixed constant before it is
                // stored.
                values[position] = decoded xor (decodeKey xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    // Both loops use the same cache id, so the second loop normally finds the
                    // method stored by this one.
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        val classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 41
                        val marker = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            classIndex,
                            marker,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps the low 16 bits of each stored long as a char.
            val result = CharArray(length)
            state.index = 0
            while (state.index < cs.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        val classIndex = 41 - Gravity.getAbsoluteGravity(0, 0)
                        val marker = TextUtils.indexOf("", "", 0).toChar()
                        val millis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            classIndex,
                            marker,
                            1708 - (if (millis < -1L) -1 else if (millis == -1L) 0 else 1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is handed back through os[0] rather than as a return value.
            os[0] = String(result)
        }

        @JvmStatic
        private fun decodeName(i: Int, i1: Int, i2: Int, os: Array<Any?>) {
            // With i2 = 0 the output length is 1, and with i1 = 0 keyIdx starts at 3.
            val len = 1 - i2 * 2
            val keys = EMPTY_BYTES
            var keyIdx = 3 - i1 * 4
            var acc = i * 2 + 111
            val result = ByteArray(len)
            if (keys == null) {
                acc = keyIdx + -len
            }
            var idx = 0
            // Each iteration writes acc and checks the length before reading keys, so a one-byte
            // result returns without indexing keys.
            while (true) {
                val next = idx + 1
                result[idx] = acc.toByte()
                keyIdx += 1
                if (next == len) {
                    // Each byte becomes one char (high byte 0)
                    os[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Later bytes come from subtracting successive key bytes from the running acc.
                acc += -keys[keyIdx]
                idx = next
            }
        }
    }
}
