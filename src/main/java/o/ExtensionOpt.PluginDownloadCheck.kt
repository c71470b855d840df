/*
 * Runs with a flow collector as its receiver: it asks the plugin download service about a title
 * and subtitle pair, turns the answer into a Resource of Boolean, emits that value to the shared
 * flow read from the ExtensionOpt, and then emits the same value to the collector. writeValue
 * serves as the resume label: 0 starts the request, 1 resumes after it, 2 resumes after the
 * shared-flow emit, and 3 resumes after the collector emit. fragmentValue and readValue carry the
 * collector and the computed value across suspensions. invoke passes through runWith, which builds
 * a fresh instance with create and runs its first step. The companion's decodeString builds the
 * message thrown for an unknown label, and it caches reflected methods in ReflectionCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import app.Resource

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import java.lang.reflect.Method

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
/**
 * Coroutine body that requests a plugin's download state, publishes the result to the shared flow
 * of [ExtensionOpt] and then hands the same result to the collector.
 */
internal class ExtensionOpt_PluginDownloadCheck internal constructor(
    private val title: String,
    private val subtitle: String,
    private val opt: ExtensionOpt,
    filter: Continuation<in ExtensionOpt_PluginDownloadCheck>?
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Companion state is static, so every instance of this coroutine reads and updates the same
     * counters and keys.
     */
    companion object {
        /**
         * decodeMethodName reads this table as a list of increments added to a running byte value.
         */
        @JvmField
        val NAME_BYTES = byteArrayOf()
        const val NAME_SEED = 142

        /**
         * Each use widens a value, xors it with this mask and narrows the result, so only the
         * mask's low 32, 16 or 8 bits ever affect an outcome.
         */
        private const val XOR_MASK = 0x73dbdd700d310ca6L

        // Parity counters that steer the branches of the obfuscated control flow
        private var decodeCountA = 0
        /**
         * Each update stores its result modulo 128, so these counters stay in 0..127 as long as
         * the sums stay positive.
         */
        private var decodeCountB = 1
        private var counterA = 0
        private var counterB = 1

        /**
         * Passed as the second argument to the cached two-int helper and added, after masking, to
         * the derived length.
         */
        private var itemKey = 221318278
        /**
         * Masked and added to the start index, and it also shifts the lookup into tokens.
         */
        private var offsetKey = -16805136
        /**
         * Picks the branch: when non-null, characters come from this byte array, and otherwise
         * from tokens.
         */
        private var cipherBytes: ByteArray? = byteArrayOf()
        /**
         * Handed unchanged to the four-argument helper as its int descriptor.
         */
        private var descriptorKey = 2003294826
        /**
         * Read only when cipherBytes is null, and it must then be non-null or the !! dereference
         * throws.
         */
        private var tokens: ShortArray? = null

        /** Rebuilds an encoded string through reflectively loaded helpers and stores it in [out]. */
        private fun decodeString(key: Int, offset: Int, mask: Byte, seed: Int, shift: Short, out: Array<Any?>) {
            // state carries index, count, current and previous through the helper call and the
            // character loop.
            val state = DecoderState()
            val builder = StringBuilder()
            val itemSeed = itemKey
            var length: Int
            val marker: Int
            try {
                // The helper receives the caller's seed first and itemKey second, and its int
                // result becomes the first length value.
                val args = arrayOfNulls<Any>(2)
                args[1] = itemSeed
                args[0] = seed
                // Each cached helper is found through an int key, and on a miss the method is
                // resolved by name on a loaded class and stored, so later calls skip the lookup.
                var method = ReflectionCache.methods.get(2054213153)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val classId = 42 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    val classKey = ((KeyEvent.getMaxKeyCode() shr 16) + 56658).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val type = ReflectionCache.loadClass(
                        classId, classKey,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1371
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 3, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2054213153, method)
                }
                // A result of -1 selects marker 35, which switches to the branch that derives
                // length from cipherBytes or tokens.
                length = (method as Method).invoke(null, *args) as Int
                marker = if (length == -1) 35 else 27
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val flag: Int
            if (marker != 35) {
                flag = 0
            } else {
                flag = 1
            }
            // A flag of 1 also adds one to the start index computed further down.
            if (flag != 0) {
                var bytes = cipherBytes
                if (bytes != null) {
                    // Both parity branches call the same one-int helper on each byte, and they
                    // differ only in how the loop index then moves.
                    val start = decodeCountB + 17
                    decodeCountA = start % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val step = decodeCountB + 65
                        decodeCountA = step % 128
                        if (step % 2 == 0) {
                            val value = bytes[i]
                            val byteValue: Byte
                            try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method = ReflectionCache.methods.get(284324604)
                                if (method == null) {
                                    val classId = (ViewConfiguration.getPressedStateDuration() shr 16) + 43
                                    val classKey = (50484 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                                    val nanos = SystemClock.elapsedRealtimeNanos()
                                    val type = ReflectionCache.loadClass(
                                        classId, classKey,
                                        321 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0, 0, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(284324604, method)
                                }
                                byteValue = (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            decoded[i] = byteValue
                            i++
                            continue
                        }
                        val value = bytes[i]
                        val byteValue: Byte
                        try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methods.get(284324604)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    MotionEvent.axisFromString("") + 44,
                                    (50484 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                    320 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(284324604, method)
                            }
                            byteValue = (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[i] = byteValue
                        i = i ushr 1
                    }
                    // The decoded copy replaces the local reference only, and cipherBytes itself
                    // keeps its bytes.
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = cipherBytes
                    val offsetSeed = offsetKey
                    val position: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetSeed
                        args[0] = offset
                        var method = ReflectionCache.methods.get(2054213153)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                41 - KeyEvent.keyCodeFromString(""),
                                (TextUtils.lastIndexOf("", '0', 0) + 56659).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 1371
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 3, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2054213153, method)
                        }
                        // The start position comes from the same helper as the first length, now
                        // fed the caller's offset and offsetKey.
                        position = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Narrowing to byte keeps this length in -128..127, while the tokens branch
                    // below narrows to short.
                    length = ((source!![position].toLong() xor XOR_MASK).toInt().toByte() +
                            (itemKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((tokens!![offset + (offsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort() +
                            (itemKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding, so out[0] receives an empty string.
            if (length > 0) {
                // Example: with offset 10, length 5 and flag 1, the start index is 10 + 5 - 2 + 1
                // = 14, plus the low 32 bits of offsetKey xor the mask.
                state.index = offset + length - 2 + (offsetKey.toLong() xor XOR_MASK).toInt() + (if (flag != 0) 1 else 0)
                val descriptor = descriptorKey
                val result: Any?
                try {
                    // The helper gets state, key, descriptor and builder in that order, and the
                    // first character appended is whatever state.current holds after the call
                    // returns.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = descriptor
                    args[1] = key
                    args[0] = state
                    var method = ReflectionCache.methods.get(564501388)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            70 - TextUtils.getCapsMode("", 0, 0),
                            (17357 - TextUtils.getTrimmedLength("")).toChar(),
                            539 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 2, name)
                        method = type.getMethod(
                            name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methods.put(564501388, method)
                    }
                    result = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // Only the null test on bytes matters for the loop below, which reads cipherBytes
                // or tokens directly.
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val step = decodeCountA + 19
                        decodeCountB = step % 128
                        decoded[i] = (bytes[i].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val hasBytes = bytes != null
                state.count = 1
                // count starts at 1 because one character is already appended, so the loop adds
                // length - 1 more while walking the index downward.
                while (state.count < length) {
                    if (hasBytes) {
                        val value = (cipherBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        // Each character is a delta from the previous one: with previous 97, value
                        // 3, shift 1 and mask 0, the new code is 97 + ((3 + 1) xor 0) = 101.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val table = tokens
                        val i = state.index
                        state.index = i - 1
                        val value = (table!![i].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The one-element array acts as the return slot, because the function itself returns
            // nothing.
            out[0] = builder.toString()
        }

        /** Builds a method name from [NAME_BYTES] and stores it in [out]. */
        private fun decodeMethodName(start: Short, count: Int, seed: Int, out: Array<Any?>) {
            // The table index starts at 3 - 4 × start and is pre-incremented before each read, so
            // the first increment comes from index 4 - 4 × start.
            var position = 3 - start * 4
            var value = seed + 97
            val table: ByteArray? = NAME_BYTES
            // Output length is 1 - 4 × count, so a count of 0 yields exactly one byte, and the
            // table is never read in that case.
            val size = 1 - count * 4
            val chars = ByteArray(size)
            var i = 0
            // With no table the start position is folded into the first byte, but the loop still
            // dereferences the table if more than one byte is needed.
            if (table == null) {
                value = position + value
            }
            while (true) {
                val next = i + 1
                chars[i] = value.toByte()
                if (next == size) {
                    // Bytes are taken as characters with a zero high byte
                    out[0] = java.lang.String(chars, 0).toString()
                    return
                }
                position++
                value += table!![position]
                i = next
            }
        }
    }

    /**
     * Holds the collector between create and the first step, and again across each suspension.
     */
    private var fragmentValue: Any? = null
    /**
     * Keeps the computed Resource while the shared-flow emit is suspended, so label 2 can restore
     * it.
     */
    private var readValue: Any? = null
    /**
     * Resume label: the step that suspends sets it first, so the next call of invokeSuspend
     * continues at the right point.
     */
    private var writeValue: Int = 0

    /**
     * readResult is the outcome of the previous suspension, and a Result.Failure in it is rethrown
     * before any of that outcome is used.
     */
    override fun invokeSuspend(readResult: Any?): Any? {
        var result = readResult
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val collector: FlowCollector<Any?>
        val state: Resource<*>
        // Label 2 resumes after the shared-flow emit, restoring state and collector and going
        // straight to the collector emit.
        if (writeValue == 2) {
            state = readValue as Resource<*>
            collector = fragmentValue as FlowCollector<Any?>
            if (result is Result.Failure) {
                throw result.exception
            }
        } else {
            when (writeValue) {
                0 -> {
                    if (result is Result.Failure) {
                        throw result.exception
                    }
                    collector = fragmentValue as FlowCollector<Any?>
                    // The label is set to 1 before fetch is called, so a suspended fetch resumes
                    // into case 1 with the response as readResult.
                    val callback = PluginDownloadService.INSTANCE as PluginDownloadApi
                    fragmentValue = collector
                    writeValue = 1
                    result = PluginDownloadApi.Requests.fetch(callback, title, subtitle, this as Continuation<Any?>, null)
                    // COROUTINE_SUSPENDED means fetch will resume this object later, so control
                    // returns to the caller right away.
                    if (result === suspended) {
                        val step = counterA + 73
                        counterB = step % 128
                        if (step % 2 == 0) {
                            78 / 0
                        }
                        return suspended
                    }
                }
                // Resumes with the fetch response, after restoring the collector saved at label 0.
                1 -> {
                    collector = fragmentValue as FlowCollector<Any?>
                    if (result is Result.Failure) {
                        throw result.exception
                    }
                }
                else -> {
                    // Label 3 means both emits have finished, so a normal resume returns Unit, and
                    // any other label throws IllegalStateException with a decoded message.
                    val step = counterA + 3
                    counterB = step % 128
                    if (writeValue == 3) {
                        if (result is Result.Failure) {
                            val next = counterB + 47
                            counterA = next % 128
                            throw result.exception
                        }
                        return Unit
                    }
                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                    val key = -2052511337 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                    val offset = 204562858 - TextUtils.getTrimmedLength("")
                    val mask = (ViewConfiguration.getJumpTapTimeout() shr 16).toByte()
                    val seed = ExpandableListView.getPackedPositionType(0L) - 33
                    val elapsed = SystemClock.elapsedRealtime()
                    val shift = (1 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toShort()
                    val message = arrayOfNulls<Any>(1)
                    decodeString(key, offset, mask, seed, shift, message)
                    // The message is interned before being used.
                    throw IllegalStateException((message[0] as String).intern())
                }
            }
            // The fetch result must be a Resource, or the cast throws ClassCastException.
            val params = result as Resource<*>
            // Success maps to true only when the item, its details, their resource and its entry
            // are all non-null, so an item whose resource is null gives false.
            if (params.isSuccess()) {
                val item = params.data() as PluginDownloadItem?
                val entry: Attachment.Entry?
                if (item != null) {
                    val step = counterB + 77
                    counterA = step % 128
                    val details: PluginDownloadItem.Details?
                    if (step % 2 == 0) {
                        details = item.details()
                    } else {
                        details = item.details()
                        (null as ExtensionOpt_PluginDownloadCheck?)!!.superHashCode()
                    }
                    entry = details?.resource()?.entry()
                } else {
                    entry = null
                }
                state = Resource.success(entry != null)
            } else {
                // A failed response keeps its own error, or falls back to a generic network error
                // when it carries none.
                state = Resource.failure(params.error() ?: ErrorType.Network.Generic())
            }
            // Collector, value and label 2 are saved before the emit, because a suspended emit
            // re-enters through the label 2 branch.
            val flow: MutableSharedFlow<*> = ExtensionOpt.read(opt)
            fragmentValue = collector
            readValue = state
            writeValue = 2
            // Suspend functions are invoked with this object as their continuation
            if ((flow::emit as (Any?, Continuation<Any?>) -> Any?)(state, this as Continuation<Any?>) === suspended) {
                return suspended
            }
        }
        // Fields are cleared and the label set to 3 before the last emit, so a resume after it
        // simply returns Unit.
        fragmentValue = null
        readValue = null
        writeValue = 3
        // The collector receives the same value that was sent to the shared flow, and the
        // shared-flow emit always comes first.
        if ((collector::emit as (Any?, Continuation<Any?>) -> Any?)(state, this as Continuation<Any?>) === suspended) {
            val step = counterA + 69
            counterB = step % 128
            if (step % 2 == 0) {
                27 / 0
            }
            return suspended
        }
        return Unit
    }

    /**
     * Creates a fresh instance bound to the collector and runs its first step at once, returning
     * either COROUTINE_SUSPENDED or Unit.
     */
    private fun runWith(value: FlowCollector<Resource<Boolean>>, completion: Continuation<in Unit>): Any? {
        val step = counterB + 9
        counterA = step % 128
        val even = step % 2 == 0
        val result = (create(value, completion) as ExtensionOpt_PluginDownloadCheck).invokeSuspend(Unit)
        if (!even) {
            (null as ExtensionOpt_PluginDownloadCheck?)!!.superHashCode()
        }
        val next = counterA + 41
        counterB = next % 128
        if (next % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    /**
     * Copies title, subtitle and opt into a new instance that starts at label 0, with the receiver
     * collector stored in fragmentValue.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val create = ExtensionOpt_PluginDownloadCheck(title, subtitle, opt, completion as Continuation<in ExtensionOpt_PluginDownloadCheck>?)
        create.fragmentValue = value
        val step = counterA + 111
        counterB = step % 128
        return create as Continuation<Unit>
    }

    /**
     * Function2 entry point: the first argument is the receiver collector and the second is the
     * caller's continuation.
     */
    override fun invoke(flowCollector: Any?, lookupSwitch: Any?): Any? {
        val step = counterA + 25
        counterB = step % 128
        val even = step % 2 == 0
        val result = runWith(flowCollector as FlowCollector<Resource<Boolean>>, lookupSwitch as Continuation<Unit>)
        if (even) {
            18 / 0
        }
        return result
    }

    /**
     * Returns the hash code from the superclass implementation, bypassing any override in this
     * class.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
