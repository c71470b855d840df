/*
 * Runs two coroutine bodies. Each one loads something through a default loader or callback, turns
 * the outcome into a success or failure value holding a SinglePageContext, and emits that value to
 * the flow collector. On success it also publishes a key to a shared flow owned by the
 * ExtensionOpt. Each class is a hand-written SuspendLambda state machine: `label` records which
 * suspension point to resume at, and `savedValue` carries the collector or the emitted value
 * across a suspension, because locals are lost once COROUTINE_SUSPENDED is returned. `create`
 * makes a fresh copy holding the captured meta and owner plus the collector, and `invoke` goes
 * through `create` and then `invokeSuspend(Unit)`. The companion objects hold string-building
 * helpers that look up their mixing functions by reflection and cache the Method objects under
 * integer keys; these helpers produce the message thrown for an unknown label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import app.Resource

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.dortatra.mpesa.commons.ErrorType
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import android.view.MotionEvent
import android.widget.ExpandableListView
import kotlinx.coroutines.flow.MutableSharedFlow
/**
 * Takes (collector, continuation). It fetches a page through DefaultPageLoader with the two
 * ActionMeta values and maps the outcome to PageResult<SinglePageContext>. It emits that result to
 * the collector, and if the result is a success it emits PageResult.success(PageKey) to the
 * ExtensionOpt result flow.
 */
internal class ExtensionOptLoadFlow(
    private val actionMeta: ActionMeta,
    private val extensionOpt: ExtensionOpt,
    filter: Continuation<in ExtensionOptLoadFlow>?
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    // Holds the collector before the first emit and the page result before the second one
    private var savedValue: Any? = null
    /**
     * Resume point: 0 means a fresh start, 1 means resumed from the fetch, 2 from the collector
     * emit and 3 from the shared-flow emit. Any other value reaches the else branch, which throws.
     */
    private var label: Int = 0

    /**
     * `result` is whatever the resumed call delivered, possibly a Result.Failure. Every resume
     * branch rethrows a failure before using the value, so an error from fetch or emit propagates
     * to the caller of the flow.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        // A callee that really suspends returns this singleton by identity. Returning it unchanged
        // makes this coroutine suspend too, and it later re-enters with `label` already advanced.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val params: PageResult<SinglePageContext>
        when (label) {
            // States 0 and 1 share the mapping code. State 0 starts the fetch and falls through
            // only if the fetch finished without suspending. State 1 receives the fetch result in
            // `result` and continues from there.
            0, 1 -> {
                val collector: FlowCollector<PageResult<SinglePageContext>>
                if (label == 0) {
                    if (result is Result.Failure) {
                        throw result.exception
                    }
                    // In state 0, savedValue still holds the collector that `create` stored.
                    collector = savedValue as FlowCollector<PageResult<SinglePageContext>>
                    val loader = DefaultPageLoader.INSTANCE as PageLoader
                    // Null meta values become empty strings, so fetch always receives two non-null
                    // strings.
                    val primary = actionMeta.primaryValue() ?: ""
                    val secondary = actionMeta.secondaryValue() ?: ""
                    // The collector is kept in savedValue and label is set to 1 before calling
                    // fetch. If fetch suspends, the resume then lands in the state-1 branch with
                    // the collector available.
                    savedValue = collector
                    label = 1
                    // Goes through the interface's DefaultImpls, passing this coroutine as the
                    // continuation and null for the remaining parameter.
                    outcome = PageLoader.DefaultImpls.fetch(loader, primary, secondary, this, null)
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    collector = savedValue as FlowCollector<PageResult<SinglePageContext>>
                    if (result is Result.Failure) {
                        throw result.exception
                    }
                }
                // `outcome` is either the synchronous return of fetch (state 0) or the resumed
                // `result` (state 1).
                val loaded = outcome as PageResult<*>
                // On success the context is SinglePageContext(true). On failure the loader's
                // errorType is kept, or ErrorType.Network.Generic when it is null. The message,
                // however, is computed from the raw errorType, which may be null.
                params = if (loaded.isSuccess()) {
                    PageResult.success(SinglePageContext(true))
                } else {
                    val type: ErrorType = loaded.errorType() ?: ErrorType.Network.Generic()
                    val message = BridgePermission.messageFor(loaded.errorType())
                    PageResult.failure(type, SinglePageContext(errorMessage = message))
                }
                // params is stored before the emit so that state 2 can pick it up after the emit
                // resumes.
                savedValue = params
                label = 2
                // The emit is called through a function reference cast to a plain two-argument
                // function, so this coroutine can be passed directly as the continuation.
                if ((collector::emit as (Any?, Any?) -> Any?)(params, this) === suspended) {
                    return suspended
                }
            }
            2 -> {
                // State 2 restores the already-emitted result and then goes on to the publish step
                // below. A failure from the emit is thrown instead.
                params = savedValue as PageResult<SinglePageContext>
                if (result is Result.Failure) {
                    throw result.exception
                }
            }
            // State 3 resumes after the shared-flow publish, and nothing remains to do.
            3 -> {
                if (result is Result.Failure) {
                    throw result.exception
                }
                return Unit
            }
            else -> {
                // An unknown label builds its exception message with decrypt and interns it.
                val out = arrayOfNulls<Any>(1)
                decrypt(
                    charArrayOf(),
                    charArrayOf(),
                    1304615650 - (ViewConfiguration.getTapTimeout() shr 16),
                    charArrayOf(),
                    KeyEvent.getDeadChar(0, 0).toChar(),
                    out
                )
                throw IllegalStateException((out[0] as String).intern())
            }
        }
        // A successful load is also published to the owner's shared flow
        if (params.isSuccess()) {
            // The published key is rebuilt from actionMeta with the same empty-string fallback
            // used for the fetch, so it matches the page that was requested.
            val flow = ExtensionOpt.resultFlowOf(extensionOpt)
            val primary = actionMeta.primaryValue() ?: ""
            val secondary = actionMeta.secondaryValue() ?: ""
            val published = PageResult.success(PageKey(primary, secondary))
            // savedValue is cleared because state 3 needs nothing restored. label becomes 3 before
            // the emit can suspend.
            savedValue = null
            label = 3
            if (flow.emit(published, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Each collection gets its own instance with the same actionMeta and extensionOpt, so
     * concurrent collections do not share label or savedValue. The collector passed as `value` is
     * what state 0 reads.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val receiver = ExtensionOptLoadFlow(actionMeta, extensionOpt, completion as Continuation<in ExtensionOptLoadFlow>)
        receiver.savedValue = value
        return receiver as Continuation<Unit>
    }

    /**
     * Entry point when the lambda is called as (collector, continuation). It creates a fresh copy
     * and runs it from label 0 with Unit as the initial result.
     */
    override fun invoke(collector: Any?, filter: Any?): Any? {
        return start(collector as FlowCollector<PageResult<SinglePageContext>>, filter as Continuation<in Unit>)
    }

    private fun start(collector: FlowCollector<PageResult<SinglePageContext>>, filter: Continuation<in Unit>): Any? {
        return (create(collector, filter) as ExtensionOptLoadFlow).invokeSuspend(Unit)
    }

    companion object {
        /**
         * Source bytes that decodeBytes adds to its running value after the first byte.
         */
        @JvmField
        val EMPTY_BYTES = byteArrayOf()

        @JvmField
        val VERSION = 137

        /**
         * tokenValue, tokenChar and tokenLong are each XORed with keyMask inside decrypt and
         * folded into every output character.
         */
        private var tokenValue = -950160867

        private var tokenChar = '\uca9c'

        private var tokenLong = -227277162837063012L

        // Decodes an encrypted string; the mixing steps are looked up reflectively
        private fun decrypt(
            key: CharArray,
            data: CharArray,
            offset: Int,
            seed: CharArray,
            mask: Char,
            out: Array<Any?>
        ) {
            // Works on copies, so the caller's seed and key arrays are left unchanged. The first
            // seed char is XORed with `mask`, and `offset`, narrowed to a Char, is added to key
            // char 2.
            val state = CipherState()
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seed.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset.toChar().code).toChar()
            val output = CharArray(data.size)
            // Produces one output char per data char. CipherState carries the loop index and a
            // value between the reflective calls, so every call sees the same evolving state.
            state.index = 0
            while (state.index < data.size) {
                // The first reflective call returns an index into the key copy, and the second
                // returns an index into both the seed copy and the key copy. Both are derived from
                // the shared state.
                val first = try {
                    // Method objects are cached in ReflectionCache.methodCache under a fixed
                    // integer key. The class load and the decoding of the method name happen only
                    // on the first miss, and later iterations and calls reuse the cached Method.
                    var method = ReflectionCache.methodCache.get(-1863018288)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - View.MeasureSpec.getMode(0),
                            (TextUtils.indexOf("", "") + 10171).toChar(),
                            Color.argb(0, 0, 0, 0) + 1272
                        ) as Class<*>
                        val b: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, (b.toInt() and 0x35).toByte(), 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception, and the wrapper itself
                    // is thrown only when there is no cause.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methodCache.get(1841754705)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 88,
                            (View.getDefaultSize(0, 0) + 6549).toChar(),
                            452 - Color.alpha(0)
                        ) as Class<*>
                        val b: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, (b.toInt() and 0x37).toByte(), 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed char is chosen by index % 4, so only the first four seed positions feed
                // this product. The product and the key char go to a third call whose return value
                // is ignored; only state is read afterwards.
                val product = seedCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[first]
                try {
                    var method = ReflectionCache.methodCache.get(1039328721)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        // The class-lookup arguments use three-way sign comparisons, which give
                        // -1, 0 or 1 from the max volume and from the elapsed realtime.
                        val classKey = 4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val classChar = View.resolveSizeAndState(0, 0, 0).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.loadClass(
                            classKey,
                            classChar,
                            1601 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (-b).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1, (b1 - 1).toByte().toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, product, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product2 = seedCopy[second].code * 32718
                val keyChar2 = keyCopy[first]
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(447078612)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 3,
                            (40748 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1565
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1, b1.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(447078612, method)
                    }
                    (method as Method).invoke(null, product2, keyChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key and seed copies are overwritten at `second` on each step, so later
                // characters depend on the ones already processed.
                keyCopy[second] = mixed
                seedCopy[second] = state.value
                val position = state.index
                val dataChar = data[state.index]
                // keyMask is an unsigned literal reinterpreted as a signed Long, so every token is
                // XORed with the same 64-bit pattern.
                val keyMask = 0xfcd88c9fe389ca9cUL.toLong()
                // The output char is the XOR of the updated seed char, the data char and the three
                // unmasked tokens. tokenValue is narrowed back to Int and tokenChar to Char before
                // widening, so they contribute at most 32 and 16 bits. The final toInt().toChar()
                // keeps only the low 16 bits of the whole XOR.
                output[position] = (seedCopy[second].code.toLong()
                        xor dataChar.code.toLong()
                        xor (tokenLong xor keyMask)
                        xor (tokenValue.toLong() xor keyMask).toInt().toLong()
                        xor (tokenChar.code.toLong() xor keyMask).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // The result is returned through the one-element `out` array because the function
            // itself returns Unit.
            out[0] = String(output)
        }

        // Builds a short method name from EMPTY_BYTES
        private fun decodeBytes(b: Byte, b1: Byte, length: Short, out: Array<Any?>) {
            // size = 1 - length * 2. With length 0, as at every call in this file, size is 1: the
            // loop writes b1 + 67 as the single byte and returns before it ever reads `source`.
            var value = b1 + 67
            val size = 1 - length * 2
            var position = b + 4
            val source = EMPTY_BYTES
            val result = ByteArray(size)
            val last = size - 1
            var i = 0
            while (true) {
                result[i] = value.toByte()
                position++
                if (i == last) {
                    // The four-argument-free String(bytes, hibyte) constructor with hibyte 0 turns
                    // each byte into the char (byte & 0xff), with no charset decoding.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                i++
                value += source[position]
            }
        }
    }
}

/**
 * Follows the same pattern as ExtensionOptLoadFlow, but reads through the default download
 * callback by actionId and wraps outcomes in Resource. On success it publishes
 * Resource.success(actionId, or "" when the id is null) to the ExtensionOpt result flow. The guard
 * counters it updates live in the companion and are shared by all instances.
 */
internal class ExtensionOptActionLoader(
    private val meta: ActionMeta,
    private val owner: ExtensionOpt,
    completion: Continuation<in ExtensionOptActionLoader>
) : SuspendLambda(2, completion as Continuation<Any?>), Function2<Any?, Any?, Any?> {
    private var savedValue: Any? = null
    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // label is copied once. The do/while(false) with a labelled break lets state 2 skip the
        // mapping and emit and jump straight to the publish step.
        val state = label
        var emittedId = ""
        var loadState: Resource<*>
        emitStep@ do {
            val collector: FlowCollector<Any?>
            if (state == 0) {
                if (result is Result.Failure) {
                    throw result.exception
                }
                // State 0 reads the collector stored by create and keeps it in savedValue before
                // the read can suspend.
                collector = savedValue as FlowCollector<Any?>
                val callback = DefaultDownloadCallback.INSTANCE as `PluginResourcePackage$MyPluginDownloadCallback`
                val id = meta.actionId()
                val requestId = id ?: ""
                savedValue = collector
                label = 1
                // Calls the callback interface's default read with this coroutine as the
                // continuation and null as the last argument. label was set to 1 beforehand so a
                // resume re-enters at the state-1 branch.
                outcome = `PluginResourcePackage$MyPluginDownloadCallback`.Defaults.read(
                    callback, requestId, this as Continuation<Any?>, null
                )
                if (outcome === suspended) {
                    val step = guardStep + 23
                    // The guard counters are always reduced mod 128, so they stay in 0..127, and
                    // only their parity picks a branch.
                    guardSeed = step % 128
                    if (step % 2 != 0) {
                        val trap = 95 / 0
                        return suspended
                    }
                    return suspended
                }
            } else {
                val step = guardSeed + 99
                guardStep = step % 128
                val parity = step % 2
                // Non-zero states dispatch as follows: 1 resumes after the read, 2 after the
                // collector emit, 3 after the publish, and anything else throws.
                if (state != 1) {
                    if (state != 2) {
                        if (state == 3) {
                            if (result is Result.Failure) {
                                throw result.exception
                            }
                            return Unit
                        }
                        // An unknown state gets its message from decodeString and throws
                        // IllegalStateException with it.
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(true, intArrayOf(), byteArrayOf(), decoded)
                        throw IllegalStateException((decoded[0] as String).intern())
                    }
                    // State 2 restores the Resource that was already emitted, rethrows an emit
                    // failure, and otherwise breaks out to the publish step.
                    loadState = savedValue as Resource<*>
                    if (result is Result.Failure) {
                        val failureStep = guardStep + 81
                        guardSeed = failureStep % 128
                        if (failureStep % 2 == 0) {
                            throw result.exception
                        }
                        val failure = result.exception
                        val trap = 16 / 0
                        throw failure
                    }
                    break@emitStep
                }
                // State 1 restores the collector and continues to the mapping with the resumed
                // read result held in `outcome`.
                collector = savedValue as FlowCollector<Any?>
                if (result is Result.Failure) {
                    throw result.exception
                }
                val resumeStep = guardSeed + 93
                guardStep = resumeStep % 128
                val resumeParity = resumeStep % 2
            }
            val response = outcome as Resource<*>
            // Success emits SinglePageContext(true, null, null, false). Failure keeps the
            // response's errorType, or Generic when it is null, and places the message from
            // BridgePermission in the third argument, with false as the first.
            if (response.isSuccess()) {
                val factory = Resource.Companion
                loadState = Resource.success(SinglePageContext(true, null, null, false))
            } else {
                val factory = Resource.Companion
                val error = response.errorType() ?: ErrorType.Network.Generic()
                val message = BridgePermission.messageFor(response.errorType())
                loadState = Resource.error(error, SinglePageContext(false, null, message, false))
            }
            // The emitted value is saved so that state 2 can decide whether to publish after the
            // emit resumes.
            savedValue = loadState
            label = 2
            if ((collector::emit as (Any?, Any?) -> Any?)(loadState, this as Continuation<Any?>) === suspended) {
                return suspended
            }
        } while (false)
        // The owner's flow is only notified when the emitted state was a success.
        if (loadState.isSuccess()) {
            val step = guardStep + 57
            guardSeed = step % 128
            val parity = step % 2
            val flow = ExtensionOpt.resultFlow(owner)
            val factory = Resource.Companion
            val id = meta.actionId()
            // A null actionId leaves emittedId as "", so the published value is then
            // Resource.success("").
            if (id == null) {
                val nullStep = guardSeed + 31
                guardStep = nullStep % 128
                val nullParity = nullStep % 2
            } else {
                emittedId = id
            }
            val update = Resource.success(emittedId)
            // Nothing needs restoring after the final emit, so savedValue is cleared and label
            // moves to 3.
            savedValue = null
            label = 3
            if (flow.emit(update, this as Continuation<Any?>) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Builds a fresh loader copy holding the collector and runs it from state 0. The return is
     * either Unit or COROUTINE_SUSPENDED.
     */
    private fun startCollect(
        collector: FlowCollector<Resource<SinglePageContext>>,
        completion: Continuation<in Unit>
    ): Any? {
        val step = guardStep + 43
        guardSeed = step % 128
        val parity = step % 2
        val value = (create(collector, completion) as ExtensionOptActionLoader).invokeSuspend(Unit)
        val next = guardStep + 17
        guardSeed = next % 128
        if (next % 2 == 0) {
            return value
        }
        val trap = 2 / 0
        return value
    }

    /**
     * Copies the captured meta and owner into a new instance and stores the collector where state
     * 0 expects it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val loader = ExtensionOptActionLoader(meta, owner, completion as Continuation<in ExtensionOptActionLoader>)
        loader.savedValue = value
        val step = guardSeed + 117
        guardStep = step % 128
        val parity = step % 2
        return loader as Continuation<Unit>
    }

    /**
     * Entry point when the lambda is invoked with (collector, continuation). It hands both to
     * startCollect.
     */
    override fun invoke(collector: Any?, completion: Any?): Any? {
        val step = guardSeed + 61
        guardStep = step % 128
        val value: Any?
        if (step % 2 != 0) {
            value = startCollect(
                collector as FlowCollector<Resource<SinglePageContext>>,
                completion as Continuation<Unit>
            )
        } else {
            value = startCollect(
                collector as FlowCollector<Resource<SinglePageContext>>,
                completion as Continuation<Unit>
            )
            (null as ExtensionOptActionLoader?)!!.superHashCode()
        }
        val next = guardSeed + 35
        guardStep = next % 128
        if (next % 2 == 0) {
            val trap = 90 / 0
            return value
        }
        return value
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        @JvmField
        val NAME_KEY: ByteArray = byteArrayOf()

        @JvmField
        val NAME_KEY_OFFSET: Int = 126

        // decodeSeed and decodeStep are stepped mod 128 inside decodeString. Their parity chooses
        // the rotation branch and whether the shift starts at index 0 or 1.
        private var decodeSeed = 0
        private var decodeStep = 1
        private var guardSeed = 0
        private var guardStep = 1
        // Source characters for decodeString. When the table is non-null, every char is first
        // passed through a reflective mapping before the slice is taken.
        private var cipherTable: CharArray? = charArrayOf()

        // Rebuilds a string from the cipher table: per-char mapping, masked chaining, rotation, reversal and shift.
        @JvmStatic
        private fun decodeString(reverse: Boolean, spec: IntArray, mask: ByteArray?, out: Array<Any?>) {
            // spec is read as [offset, length, shift, rotation]. `mask` selects, position by
            // position, which of two mixing functions applies, `reverse` flips the buffer, and the
            // result goes to out[0].
            val cursor = DecodeCursor()
            val offset = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]
            var table = cipherTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (position in 0 until size) {
                    val source = table[position]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(source.code)
                        // Mapped-char methods are cached in ReflectionCache.methods under fixed
                        // integer keys, so each class lookup happens once.
                        var method = ReflectionCache.methods[-147554735]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.resolveSize(0, 0) + 41,
                                TextUtils.indexOf("", "", 0).toChar(),
                                MotionEvent.axisFromString("") + 1708
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.methods[-147554735] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so that callers see the callee's own
                        // exception.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[position] = mappedChar
                }
                table = mapped
            }
            var buffer = CharArray(length)
            // Copies `length` chars starting at `offset`. arraycopy throws
            // IndexOutOfBoundsException unless offset + length fits within the table.
            System.arraycopy(table, offset, buffer, 0, length)
            if (mask != null) {
                val step = decodeStep + 101
                decodeSeed = step % 128
                val parity = step % 2
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (true) {
                    if (cursor.index >= length) {
                        buffer = decoded
                        break
                    }
                    val loopStep = decodeSeed + 41
                    decodeStep = loopStep % 128
                    val loopParity = loopStep % 2
                    // Both branches pass (current, previous) as (args[0], args[1]) and store the
                    // returned Char at the current position. They differ only in which cached
                    // method is used.
                    if (mask[cursor.index] == 1.toByte()) {
                        val position = cursor.index
                        val current = buffer[cursor.index]
                        val mappedChar = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods[-95519441]
                            if (method == null) {
                                val holder = ReflectionCache.loadClass(
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3,
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                    865 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toShort(), second.toShort(), name)
                                method = holder.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methods[-95519441] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = mappedChar
                    } else {
                        val position = cursor.index
                        val current = buffer[cursor.index]
                        val mappedChar = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods[1704763257]
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val elapsed = SystemClock.elapsedRealtimeNanos()
                                val holder = ReflectionCache.loadClass(
                                    3 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                    (10172 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar(),
                                    1272 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                                ) as Class<*>
                                val first: Byte = 1
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toShort(), second.toShort(), name)
                                method = holder.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methods[1704763257] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = mappedChar
                    }
                    // The decoded char, not the source char, becomes `previous` for the next
                    // position.
                    previous = decoded[cursor.index]
                    // This loop never increments cursor.index itself. It ends only once
                    // cursor.index reaches length, so progress rests on this reflective call,
                    // which receives the cursor twice.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods[-599858753]
                        if (method == null) {
                            val holder = ReflectionCache.loadClass(
                                3 - TextUtils.indexOf("", "", 0),
                                (17998 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                1415 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            ) as Class<*>
                            val first: Byte = 5
                            val second = (first - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), second.toShort(), name)
                            method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-599858753] = method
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
            // On the even-parity path this is a left rotation by `rotation`. For example, with
            // length 5 and rotation 2, "abcde" has "ab" copied to index 3 and "cde" copied to
            // index 0, giving "cdeab".
            if (rotation > 0) {
                val step = decodeStep + 5
                decodeSeed = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(buffer, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, buffer, split, rotation)
                    System.arraycopy(copy, rotation, buffer, 0, split)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(buffer, 1, copy, 1, length)
                    System.arraycopy(copy, 0, buffer, length ushr rotation, rotation)
                    System.arraycopy(copy, rotation, buffer, 1, length + rotation)
                }
            }
            // Reverses the first `length` chars, so "abc" becomes "cba", and replaces the buffer
            // with the reversed copy.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val step = decodeStep + 39
                    decodeSeed = step % 128
                    val parity = step % 2
                    reversed[cursor.index] = buffer[length - cursor.index - 1]
                    cursor.index++
                }
                buffer = reversed
            }
            // Subtracts spec[2] from each char. For example, with a shift of 2, 'e' becomes 'c'.
            // Depending on parity, the subtraction starts at index 1 or 0, leaving index 0
            // unshifted in the first case.
            if (shift > 0) {
                val step = decodeSeed + 121
                decodeStep = step % 128
                if (step % 2 == 0) {
                    cursor.index = 1
                } else {
                    cursor.index = 0
                }
                while (cursor.index < length) {
                    buffer[cursor.index] = buffer[cursor.index] - spec[2]
                    cursor.index++
                    val loopStep = decodeStep + 35
                    decodeSeed = loopStep % 128
                    val loopParity = loopStep % 2
                }
            }
            // The final buffer is returned through out[0] because the function returns Unit.
            out[0] = String(buffer)
        }

        // Builds a reflective member name from the name key.
        @JvmStatic
        private fun decodeName(base: Int, start: Short, size: Short, out: Array<Any?>) {
            // length = 1 - size * 3. With size 0, as at every call here, exactly one byte, base +
            // 112, is written, and the loop returns before it reads `key`.
            val key = NAME_KEY
            val length = 1 - size * 3
            var index = 3 - start * 3
            var value = base + 112
            val nameBytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (key == null) {
                value = index + -last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                nameBytes[position] = value.toByte()
                index++
                if (position == last) {
                    // The hibyte String constructor with hibyte 0 maps each byte to (byte & 0xff)
                    // as a char, with no charset decoding.
                    out[0] = java.lang.String(nameBytes, 0).toString()
                    return
                }
                position++
                value += -key[index]
            }
        }
    }
}
