/*
 * Bridges a finished resource response to a suspended caller, acting as a two-argument suspend
 * lambda whose invokeSuspend is a small state machine driven by label. On the first run it either
 * resumes the stored continuation directly or, when the config's strategy names the fallback,
 * starts a fallback load and may suspend until that load completes. The pendingContinuation and
 * label fields carry state across that suspension, and create builds a fresh copy so that each
 * invocation starts at label 0. The companion's decode and decodeName build message and
 * method-name strings at run time through reflectively resolved, cached methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
// The fallback marker: o/ResourceLoader.java is Glide's loader (a library copy, out), another class.
import o.ResourceTracker
import o.ResourceTracker as ResourceLoader
/**
 * Hands the loaded resource to the waiting continuation, or loads the fallback first
 * when the config asks for the fallback strategy.
 */
internal class ResourceReadSuspend(private val response: ResourceResult, private val config: ResourceConfig?, private val continuation: CancellableContinuation<*>, private val request: ResourceTracker.Request, private val reportTag: String?, private val reportExtra: String?, private val resourceType: ResourceType, private val fallbackKey: String?, completion: Continuation<Any?>?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    // Continuation kept across the suspension point of the fallback load
    private var pendingContinuation: Any? = null

    /**
     * Resume point: 0 means first entry, 1 means re-entry after the fallback load suspended, and
     * any other value is rejected.
     */
    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Any label other than 0 or 1 reaches the throw below, so only the two states set in this
        // class are accepted.
        if (label != 0) {
            if (label != 1) {
                val minVolume = AudioTrack.getMinVolume()
                // The sign of minVolume becomes 1, 0 or -1 before the offset is added, so a
                // minVolume of 0.0f gives key 45377.
                val key = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 45377
                val out = arrayOfNulls<Any>(1)
                decode(key, charArrayOf(), out)
                throw IllegalStateException((out[0] as String).intern())
            }
            val target = pendingContinuation as Continuation<Any?>
            // A failed fallback load is rethrown here instead of being passed on to the waiting
            // caller.
            if (outcome is Result.Failure) {
                throw outcome.exception
            }
            target.resumeWith(Result.success(outcome))
        } else {
            if (outcome is Result.Failure) {
                throw outcome.exception
            }
            // A non-null data value that is not a ResourceConfig makes this cast throw
            // ClassCastException.
            val data = response.data() as ResourceConfig?
            val strategy = config?.strategy()
            if (strategy != LoadStrategy.FALLBACK.name) {
                // Both a non-null payload and a success flag are needed to wrap the data;
                // otherwise the raw response is handed back unchanged after the same report.
                if (data != null && response.isSuccess()) {
                    ResourceTracker.report(request.key(), request.category(), System.currentTimeMillis(), response.isSuccess(), response.code(), tag = reportTag, source = request.origin(), extra = reportExtra)
                    (continuation as Continuation<Any?>).resumeWith(Result.success(ResourceResult.fromConfig(data)))
                    // Returning here skips the second report call, so each response is reported
                    // exactly once.
                    return Unit
                }
                ResourceTracker.report(request.key(), request.category(), System.currentTimeMillis(), response.isSuccess(), response.code(), tag = reportTag, source = request.origin(), extra = reportExtra)
                (continuation as Continuation<Any?>).resumeWith(Result.success(response))
            } else {
                val out = arrayOfNulls<Any>(1)
                // The shift drops the low 16 bits of the fade duration, so any duration below
                // 65536 gives key 29741.
                decode(29741 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf(), out)
                ResourceTracker.log((out[0] as String).intern())
                ResourceLoader.markFallback(config!!.id())
                val target = continuation as Continuation<Any?>
                val fallback = ResourceFallbackSuspend(config, resourceType, request, fallbackKey, null)
                // Both fields must be stored before loadFallback runs, because it may suspend and
                // later re-enter invokeSuspend with label already 1.
                pendingContinuation = target
                label = 1
                // Passing this as the completion makes the fallback's eventual result re-enter
                // invokeSuspend through the label 1 branch.
                val loaded = ResourceTracker.loadFallback(true, request, block = fallback, completion = this)
                // COROUTINE_SUSPENDED means the result arrives later through re-entry, so nothing
                // is resumed yet.
                if (loaded === suspended) {
                    return suspended
                }
                // The fallback finished without suspending, so its value is forwarded at once, as
                // the label 1 branch would do.
                outcome = loaded
                target.resumeWith(Result.success(outcome))
            }
        }
        return Unit
    }

    /**
     * A new instance is started instead of this one, so label and pendingContinuation from a
     * previous run never leak into this one.
     */
    private fun runWith(scope: CoroutineScope?, completion: Continuation<*>): Any? =
        (create(scope, completion) as ResourceReadSuspend).invokeSuspend(Unit)

    /**
     * Copies every constructor value but takes the new completion, and the copy starts with label
     * 0 and no pending continuation.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ResourceReadSuspend(response, config, continuation, request, reportTag, reportExtra, resourceType, fallbackKey, completion as Continuation<Any?>?) as Continuation<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? = runWith(scope as CoroutineScope?, completion as Continuation<*>)

    companion object {
        @JvmField
        val NAME_BYTES: ByteArray = byteArrayOf()

        @JvmField
        val NAME_SEED: Int = 192

        private var decodeSeed: Long = 3204448062517403799L

        // Turns the encoded characters into a string through the reflectively resolved decoder steps
        private fun decode(key: Int, encoded: CharArray, out: Array<Any?>) {
            val state = DecoderState()
            state.key = key
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            // The loop body never changes state.index itself; the reflective call at the end of
            // each pass is what moves it forward.
            while (state.index < encoded.size) {
                val index = state.index
                val c = encoded[state.index]
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // The resolved Method is cached under a fixed id, so the class lookup and name
                    // decoding happen only on the first miss.
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val owner = ReflectionCache.read(3 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1), (View.getDefaultSize(0, 0) + 39134).toChar(), 233 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so its
                    // cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
                values[index] = value xor (decodeSeed xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.read((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 41, View.resolveSizeAndState(0, 0, 0).toChar(), Color.alpha(0) + 1707) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each stored value is cut to its low 16 bits through toInt and toChar,
            // again relying on the reflective call to step state.index.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.read(41 - ExpandableListView.getPackedPositionType(0L), (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 1707) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds the decoder's method name from NAME_BYTES
        private fun decodeName(b: Byte, s: Short, s1: Short, out: Array<Any?>) {
            // Each later byte is the running value plus the next NAME_BYTES entry read from pos,
            // so NAME_BYTES holds differences between bytes rather than bytes.
            var value = s * 4 + 111
            val source = NAME_BYTES
            var pos = s1 * 2 + 4
            val length = 1 - b * 3
            val bytes = ByteArray(length)
            var count: Int
            if (source == null) {
                count = 0
                pos++
                value = length + value
            } else {
                count = 0
            }
            while (true) {
                bytes[count] = value.toByte()
                if (++count == length) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, giving a
                    // one-to-one byte to char conversion.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[pos]
                pos++
                value += step
            }
        }
    }
}
