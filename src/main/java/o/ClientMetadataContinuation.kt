/*
 * Runs a two-argument suspend lambda as a hand-written state machine: it reads `list` through an
 * `IpcChannelManager.ClientListener` and emits the result into that listener's shared flow.
 * `invoke` calls `runSuspend`, which uses `create` to build a fresh instance bound to the caller's
 * completion and starts it with `Unit`. `invokeSuspend` then moves through `state`: 0 fetches the
 * flow and calls `read`, 1 resumes after `read`, and 2 finishes after `emit`. The flow is kept in
 * `savedFlow` across the suspension in `read`. The companion holds counters shared by all
 * instances, plus `decodeChars` and `buildName`, which build the error message for an unknown
 * state through reflective methods cached in `ReflectionCache.playbackCache`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * The arity 2 passed to `SuspendLambda` matches the `Function2` shape of `invoke(scope,
 * completion)`. Every instance that `create` makes carries the same `listener` and `list`.
 */
internal class ClientMetadataContinuation(
    private val listener: IpcChannelManager.ClientListener,
    private val list: List<*>,
    filter: Continuation<*>?,
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Resume label: 0 means not started, 1 means suspended inside `read`, 2 means suspended inside
     * `emit`. Any other value reaches the error branch.
     */
    private var state = 0
    /**
     * Holds the flow across the suspension in `read`, because the local `currentFlow` is lost when
     * `invokeSuspend` returns the suspension marker.
     */
    private var savedFlow: Any? = null

    /**
     * Called first with `Unit`, then again with the outcome of the suspended call on each resume.
     * Returning `COROUTINE_SUSPENDED` tells the caller that the result will arrive later through
     * this continuation.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val index = stateIndex + 121
        stepIndex = index % 128
        val context: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        if (index % 2 != 0) {
            (null as ClientMetadataContinuation?)!!.hashCode()
        }
        val currentFlow: MutableSharedFlow<Any?>

        when (state) {
            0 -> {
                // A failed resume value carries the exception, and rethrowing it passes the
                // failure to the completion.
                if (value is Result.Failure) throw value.exception

                // The flow is fetched before `read` so that the same flow receives the value even
                // if `read` suspends.
                currentFlow = IpcChannelManager.ClientListener.resultFlow(listener)
                savedFlow = currentFlow
                // `state` is set before the call because `read` may resume this continuation
                // later, and that resume must enter branch 1 instead of starting over.
                state = 1

                val readResult = listener.read(list, this)
                // If `read` suspended, the marker is returned and its result comes back as
                // `result` with `state` 1. Otherwise the result is used directly and control falls
                // through to `emit`.
                if (readResult === context) return context
                value = readResult
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                currentFlow = savedFlow as MutableSharedFlow<Any?>
                if (value is Result.Failure) throw value.exception
                val nextIndex = stateIndex + 57
                stepIndex = nextIndex % 128
            }

            2 -> {
                val nextIndex = stateIndex + 69
                stepIndex = nextIndex % 128
                // Reaching here means `emit` resumed; a failure is rethrown, otherwise the lambda
                // completes with `Unit`.
                if (value is Result.Failure) throw value.exception
                return Unit
            }

            else -> {
                // An unexpected `state` ends in `IllegalStateException`. Its message comes from
                // `decodeChars`, with a shift and length computed from `ViewConfiguration` values.
                val x = (12 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toByte()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val y = 48 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val decoded = arrayOfNulls<Any>(1)
                decodeChars(x, CharArray(0), y, decoded)
                val intern = (decoded[0] as String).intern()
                throw IllegalStateException(intern)
            }
        }

        // Clears the saved flow and moves to `state` 2 before `emit`, so a resume after `emit`
        // suspends lands in the finishing branch.
        savedFlow = null
        state = 2
        // emit suspends, so it is called with this continuation passed explicitly
        @Suppress("UNCHECKED_CAST")
        val emitCall = currentFlow::emit as (Any?, Continuation<*>) -> Any?
        if (emitCall(value, this) === context) {
            val nextIndex = stepIndex + 99
            stateIndex = nextIndex % 128
            if (nextIndex % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            return context
        }
        // `emit` completed without suspending, so the lambda is done.
        return Unit
    }

    /**
     * Creates a fresh instance bound to `eventFilter` as the completion and runs its first step
     * with `Unit`. The result is either the suspension marker or `Unit`.
     */
    private fun runSuspend(coroutineScope: CoroutineScope, eventFilter: Continuation<*>): Any? {
        val index = stateIndex + 117
        stepIndex = index % 128
        val result: Any?
        if (index % 2 == 0) {
            // `create` ignores its first argument, so `coroutineScope` only satisfies the
            // signature.
            result = create(coroutineScope, eventFilter)
                .let { it as ClientMetadataContinuation }
                .invokeSuspend(Unit)
        } else {
            result = create(coroutineScope, eventFilter)
                .let { it as ClientMetadataContinuation }
                .invokeSuspend(Unit)
            (null as Array<Any?>?)!!.size
        }
        val nextIndex = stateIndex + 1
        stepIndex = nextIndex % 128
        if (nextIndex % 2 != 0) {
            (null as ClientMetadataContinuation?)!!.hashCode()
        }
        return result
    }

    /**
     * Each invocation gets its own instance with `state` 0 and an empty `savedFlow`, so concurrent
     * runs do not share resume state. `value` is not used.
     */
    override fun create(value: Any?, filter: Continuation<*>?): Continuation<Any?> {
        @Suppress("UNCHECKED_CAST")
        val continuation = ClientMetadataContinuation(
            this.listener,
            this.list,
            filter,
        ) as Continuation<Any?>
        val index = stateIndex + 59
        stepIndex = index % 128
        if (index % 2 != 0) {
            (null as ClientMetadataContinuation?)!!.hashCode()
        }
        return continuation
    }

    /**
     * Entry point as `Function2`. The arguments are cast to `CoroutineScope` and `Continuation`,
     * so other types fail with `ClassCastException`.
     */
    override fun invoke(scope: Any?, filter: Any?): Any? {
        val index = stepIndex + 35
        stateIndex = index % 128
        val result: Any?
        if (index % 2 != 0) {
            result = runSuspend(scope as CoroutineScope, filter as Continuation<*>)
        } else {
            result = runSuspend(scope as CoroutineScope, filter as Continuation<*>)
            throw ArithmeticException("/ by zero")
        }
        val nextIndex = stateIndex + 107
        stepIndex = nextIndex % 128
        return result
    }

    companion object {
        /**
         * The source array of increments that `buildName` adds between bytes.
         */
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()

        @JvmField
        val KEY_LENGTH: Int = 24

        /**
         * `cursorA`, `cursorB`, `stepIndex` and `stateIndex` are advanced modulo 128 by almost
         * every method here. Because they live in the companion, all instances share them.
         */
        private var cursorA = 0
        private var cursorB = 1
        private var stepIndex: Int = 0
        private var stateIndex: Int = 1
        /**
         * Passed through the cached reflective method to produce `mode`, whose char code serves as
         * the grid width in `decodeChars`.
         */
        private var keyChar: Char = '\ub739'
        /**
         * The alphabet that `decodeChars` indexes into after each of its chars has been mapped.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * Decodes [length] chars of [encoded]: pairs are substituted through a reflectively
         * mapped alphabet, then every char is XORed with 0x359a. The result goes to outResult[0].
         */
        private fun decodeChars(
            shift: Byte, encoded: CharArray, length: Int, outResult: Array<Any?>,
        ) {
            // `ctx` is passed to the reflective helpers, and its `row`/`col` fields are read
            // afterwards to choose alphabet indices. `pos`, `first` and `second` are set here
            // before each helper call.
            val ctx = CipherState()
            var charset = encodedChars
            // Replaces each alphabet char with the char that a static int-to-char method returns
            // for its code.
            if (charset != null) {
                val size = charset.size
                val mapped = CharArray(size)
                var i = 0
                while (i < size) {
                    val index = cursorB + 103
                    cursorA = index % 128
                    if (index % 2 == 0) {
                        val base = charset[i].code
                        val mappedChar = try {
                            // `getOrPut` caches the `Method` under a fixed key, so the class
                            // lookup and `buildName` run only once per key. Both branches and the
                            // `mode` lookup share key -270175727, so whichever runs first fills
                            // the cache.
                            val method = ReflectionCache.playbackCache.getOrPut(-270175727) {
                                val type = ReflectionCache.findClass(
                                    View.getDefaultSize(0, 0) + 3,
                                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 44459).toChar(),
                                    Color.alpha(0) + 1269,
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(0, 0, 1, name)
                                type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            } as Method
                            method.invoke(null, base) as Char
                        } catch (e: Throwable) {
                            // Rethrows the cause when there is one, so the exception thrown inside
                            // the invoked method surfaces instead of its reflective wrapper.
                            throw e.cause ?: e
                        }
                        mapped[i] = mappedChar
                        i++
                        continue
                    }
                    val base = charset[i].code
                    val mappedChar = try {
                        val method = ReflectionCache.playbackCache.getOrPut(-270175727) {
                            val type = ReflectionCache.findClass(
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 3,
                                (44458 - TextUtils.lastIndexOf("", '0')).toChar(),
                                Color.red(0) + 1269,
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 1, name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        } as Method
                        method.invoke(null, base) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                    i = i shr 0
                }
                charset = mapped
            }

            // `mode` is derived from `keyChar` through the same cached method. Its code acts as
            // the row width in indices such as `rowA * mode + colB`.
            val keyCharVal = keyChar
            val mode = try {
                val method = ReflectionCache.playbackCache.getOrPut(-270175727) {
                    val zero = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val type = ReflectionCache.findClass(
                        3 - (if (zero > 0.0) 1 else if (zero == 0.0) 0 else -1),
                        (44459 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 1269,
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 1, name)
                    type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                } as Method
                method.invoke(null, keyCharVal.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // An odd length leaves the last char without a partner, so it is only shifted. For
            // example, length 5 gives `diff` 4: char 4 becomes `encoded[4] - shift`, and pairs
            // (0,1) and (2,3) go through the loop.
            val combined = CharArray(length)
            val diff: Int
            if (length % 2 != 0) {
                diff = length - 1
                combined[diff] = (encoded[diff].code - shift).toChar()
            } else {
                diff = length
            }
            if (diff > 1) {
                val nextA = cursorB + 23
                cursorA = nextA % 128
                ctx.pos = 0
                while (ctx.pos < diff) {
                    ctx.first = encoded[ctx.pos]
                    ctx.second = encoded[ctx.pos + 1]
                    // A pair of identical chars is only shifted and never looked up in the
                    // alphabet.
                    if (ctx.first == ctx.second) {
                        combined[ctx.pos] = (ctx.first.code - shift).toChar()
                        combined[ctx.pos + 1] = (ctx.second.code - shift).toChar()
                    } else {
                        val match = try {
                            val method = ReflectionCache.playbackCache.getOrPut(540449222) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val type = ReflectionCache.findClass(
                                    43 - Drawable.resolveOpacity(0, 0),
                                    (50484 - KeyEvent.keyCodeFromString("")).toChar(),
                                    320 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(0, 0, 0, name)
                                type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                            } as Method
                            method.invoke(
                                null,
                                ctx, ctx, mode.code, ctx, ctx, mode.code,
                                ctx, ctx, mode.code, ctx, ctx, mode.code, ctx
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Three cases choose alphabet indices from the fields that the helper left
                        // in `ctx`. When `match` equals `rowB`, a second helper supplies `j`, and
                        // `k` is `colA * mode + rowB`.
                        if (match == ctx.rowB) {
                            val j = try {
                                val method = ReflectionCache.playbackCache.getOrPut(-761177570) {
                                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                    val type = ReflectionCache.findClass(
                                        ExpandableListView.getPackedPositionType(0L) + 3,
                                        (12496 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                        ExpandableListView.getPackedPositionChild(0L) + 1578,
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(0, 0, 3, name)
                                    type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                } as Method
                                method.invoke(
                                    null,
                                    ctx, ctx, mode.code, mode.code, ctx, ctx,
                                    mode.code, mode.code, ctx, mode.code, ctx
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val k = ctx.colA * mode.code + ctx.rowB
                            combined[ctx.pos] = charset!![j]
                            combined[ctx.pos + 1] = charset[k]
                        } else if (ctx.rowA == ctx.colA) {
                            // Steps both column values back by one with wraparound: `(c + mode -
                            // 1) % mode`. For `mode` 5, `c` 0 becomes 4 and `c` 3 becomes 2.
                            ctx.colB = (ctx.colB + mode.code - 1) % mode.code
                            ctx.rowB = (ctx.rowB + mode.code - 1) % mode.code
                            combined[ctx.pos] = charset!![ctx.rowA * mode.code + ctx.colB]
                            combined[ctx.pos + 1] = charset[ctx.colA * mode.code + ctx.rowB]
                        } else {
                            // Otherwise the indices cross over: the first char uses `rowA` with
                            // `rowB`, and the second uses `colA` with `colB`.
                            combined[ctx.pos] = charset!![ctx.rowA * mode.code + ctx.rowB]
                            combined[ctx.pos + 1] = charset[ctx.colA * mode.code + ctx.colB]
                        }
                    }
                    ctx.pos += 2
                }
            }
            // Every output char, including an unpaired last one, is XORed with 0x359a as the final
            // step.
            for (i in 0 until length) {
                val indexVal = cursorA + 105
                cursorB = indexVal % 128
                combined[i] = (combined[i].code xor 0x359a).toChar()
            }
            val decoded = String(combined)
            val nextB = cursorB + 97
            cursorA = nextB % 128
            if (nextB % 2 != 0) {
                (null as ClientMetadataContinuation?)!!.hashCode()
            }
            // The decoded string is returned through the one-slot out array, not as a return
            // value.
            outResult[0] = decoded
        }

        /**
         * Builds a string of `1 - 3 * sizeFactor` bytes decoded as ISO-8859-1. The first byte is
         * `110 - startDelta`, and each later byte adds the next `src` entry, starting at index `4
         * - 4 * offsetFactor`.
         */
        private fun buildName(sizeFactor: Int, offsetFactor: Byte, startDelta: Byte, outBuffer: Array<Any?>) {
            val bufLen = 1 - sizeFactor * 3
            var srcIndex = 4 - offsetFactor * 4
            var id = 110 - startDelta
            val src = EMPTY_BYTES
            val buffer = ByteArray(bufLen)
            var k = 0
            if (src == null) {
                id = bufLen + srcIndex
                srcIndex++
            }
            while (true) {
                buffer[k] = id.toByte()
                // Returns as soon as the buffer is full, so with a one-byte buffer `src` is never
                // read.
                if (++k == bufLen) {
                    outBuffer[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                id += src[srcIndex]
                srcIndex++
            }
        }
    }
}
