/*
 * Runs one rate request as a coroutine: invoke makes a fresh instance through create and starts
 * invokeSuspend, which gets the rate repository and the application context, builds request
 * parameters from requestId and from the code that explorer supplies, and collects the resulting
 * rate flow into a CurrencyRequestCollector tied to the same explorer. The field descriptionCopy
 * is the resume label, so a collect that suspends re-enters invokeSuspend at label 1 and then ends
 * with Unit. The companion holds branch counters shared by all instances, plus a decode routine
 * that rebuilds message text through reflected helper methods cached in ReflectionCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.jvm.internal.Intrinsics
import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * The arity 2 given to SuspendLambda matches Function2, whose two arguments are the scope and the
 * completion continuation; requestId and explorer are handed on unchanged to each instance that
 * create builds.
 */
internal class CurrencyRequestCoroutine(
    private var requestId: ConfigurationSyncer,
    private var explorer: TextHeightExplorer,
    create: Continuation<in CurrencyRequestCoroutine>?
) : SuspendLambda(2, create as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume label: 0 before the flow is collected and 1 once collect has started; any other value
     * makes invokeSuspend throw. Each instance that create makes starts at 0.
     */
    private var descriptionCopy: Int = 0

    /**
     * Builds a new instance bound to filter and runs its first step at once, so this instance's
     * own label never moves; the value returned is either Unit or COROUTINE_SUSPENDED.
     */
    private fun invokeBody(scope: CoroutineScope, filter: Continuation<in Unit>): Any? {
        // Counter arithmetic: counter 0 gives step 111 and parity 111, and the odd step takes the
        // first branch; both branches make the same call.
        val step = counter + 111
        parity = step % 128
        val result: Any?
        if (step % 2 != 0) {
            result = (create(scope, filter) as CurrencyRequestCoroutine).invokeSuspend(Unit)
        } else {
            result = (create(scope, filter) as CurrencyRequestCoroutine).invokeSuspend(Unit)
            // Opaque branch: throws ArithmeticException when reached
            val trap = 64 / 0
        }
        return result
    }

    /**
     * The listener parameter carries the resume result: Unit on the first call, and the outcome of
     * collect when this continuation is resumed, where a Result.Failure is rethrown.
     */
    override fun invokeSuspend(listener: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = descriptionCopy
        if (state != 0) {
            if (state != 1) {
                // An unknown label is a state error; decode writes its message into output[0],
                // which is then interned.
                val output = arrayOfNulls<Any>(1)
                decode(null, byteArrayOf(), 127 - ExpandableListView.getPackedPositionGroup(0L), null, output)
                throw IllegalStateException((output[0] as String).intern())
            }
            val step = counter + 97
            parity = step % 128
            if (step % 2 == 0) {
                val failed = listener is Result.Failure
                // Opaque branch: throws ArithmeticException when reached
                val trap = 55 / 0
                if (failed) {
                    counter = (parity + 109) % 128
                    throw (listener as Result.Failure).exception
                }
            } else if (listener is Result.Failure) {
                counter = (parity + 109) % 128
                throw listener.exception
            }
        } else {
            // On first entry a failure passed in as the starting result is also rethrown before
            // any work is done.
            if (listener is Result.Failure) {
                throw listener.exception
            }
            val repository = RateRepositoryProvider.getRepository()
            val activity =
                AppContextHolder.write().applicationContext
            // checkNotNullExpressionValue throws NullPointerException if applicationContext is
            // null, so nothing below runs without a context.
            Intrinsics.checkNotNullExpressionValue(activity, "")
            // The trailing true goes to ParameterBuilder.write unchanged, and its result becomes
            // the last argument of observeRates.
            val showSub = ParameterBuilder.write(requestId, activity, true)
            val countryCode3 = explorer.getRequestCode()
            val currencyName = requestId.country.currency.name
            // The country name and the currency name both come from requestId.country, while the
            // first argument comes from explorer.
            val configurationSyncFlow: Flow<ResultState<Double>> = repository.observeRates(
                countryCode3, requestId.country.countryName, currencyName, showSub
            )
            // Every ResultState emitted by the flow goes to this collector, which shares explorer
            // with this coroutine.
            val collector = CurrencyRequestCollector(explorer) as FlowCollector<ResultState<Double>>

            // The label has to be set before collect, because collect may suspend and later resume
            // this continuation; that re-enters invokeSuspend, which must then land in the label-1
            // branch.
            descriptionCopy = 1
            // Calls the suspending collect directly with this coroutine as its continuation
            val collect = Flow<ResultState<Double>>::collect
                as (Flow<ResultState<Double>>, FlowCollector<ResultState<Double>>, Continuation<*>) -> Any?
            if (collect(configurationSyncFlow, collector, this) === coroutineSuspended) {
                // COROUTINE_SUSPENDED is passed up so the caller knows the result comes later;
                // both branches return it.
                val next = parity + 113
                counter = next % 128
                if (next % 2 != 0) {
                    // Opaque branch: throws ArithmeticException when reached
                    val trap = 54 / 0
                    return coroutineSuspended
                }
                return coroutineSuspended
            }
        }
        // Reached when collect finishes without suspending, or after a resume without failure; the
        // coroutine's result is Unit.
        val result = Unit
        val step = parity + 71
        counter = step % 128
        if (step % 2 == 0) {
            return result
        }
        // Opaque branch: throws NullPointerException when reached
        val trap = (null as Array<Any>?)!!.size
        return result
    }

    /**
     * The receiver argument listener is not used; the copy keeps requestId and explorer and takes
     * value as its completion, so each run starts at label 0.
     */
    override fun create(listener: Any?, value: Continuation<*>?): Continuation<Unit> {
        val s = CurrencyRequestCoroutine(requestId, explorer, value as Continuation<in CurrencyRequestCoroutine>?)
            as Continuation<Unit>
        val step = counter + 89
        parity = step % 128
        if (step % 2 != 0) {
            return s
        }
        // Opaque branch: throws NullPointerException when reached
        val trap = (null as Array<Any>?)!!.size
        return s
    }

    /**
     * Both arguments are cast with checks, so value must be a CoroutineScope and any must be a
     * Continuation, or a ClassCastException is thrown before the body runs.
     */
    override fun invoke(value: Any?, any: Any?): Any? {
        val step = parity + 85
        counter = step % 128
        val result = invokeBody(
            value as CoroutineScope,
            any as Continuation<in Unit>
        )
        if (step % 2 != 0) {
            // Opaque branch: throws ArithmeticException when reached
            val trap = 49 / 0
        }
        val next = counter + 63
        parity = next % 128
        if (next % 2 != 0) {
            return result
        }
        // Opaque branch: throws ArithmeticException when reached
        val trap = 48 / 0
        return result
    }

    companion object {
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        @JvmField
        val DECODE_MASK: Int = 113

        // Branch counters of the string decoder
        private var decodeCounter: Int = 0
        private var decodeParity: Int = 1

        // Branch counters of the coroutine body
        private var counter: Int = 0
        private var parity: Int = 1

        /**
         * These two flags pick which input decode reads: bytes first, then chars, and codes when
         * neither is set.
         */
        private var useByteInput: Boolean = true
        /**
         * shiftSeed is passed to a reflected method, and that method's int result is subtracted
         * from every decoded char.
         */
        private var shiftSeed: Int = 1750093923
        private var useCharInput: Boolean = true
        /**
         * When alphabet is non-null, decode first maps each of its chars through a reflected
         * method and uses the mapped copy as its lookup table.
         */
        private var alphabet: CharArray? = charArrayOf()

        // Rebuilds a string from one of the encoded inputs; helper methods are looked up by reflection
        private fun decode(codes: IntArray?, bytes: ByteArray?, shift: Int, chars: CharArray?, output: Array<Any?>) {
            // The cursor carries the loop index and length so the reflected step method can read
            // and change them.
            val cursor = DecodeCursor()
            var table = alphabet
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var position = 0
                while (position < length) {
                    val code = table[position]
                    val charValue = try {
                        val arguments = arrayOf<Any?>(code.code)
                        // Reflected methods are looked up once and cached under an int key; later
                        // calls reuse the cached Method.
                        var method = ReflectionCache.cache.get(898008510)
                        if (method == null) {
                            method = (ReflectionCache.read(
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 20,
                                (Process.myTid() shr 22).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1687
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(898008510, method)
                        }
                        (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so the cause is rethrown when present and the
                        // helper's own exception surfaces.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[position] = charValue
                    position++
                }
                table = mapped
            }
            val intValue = try {
                val arguments = arrayOf<Any?>(shiftSeed)
                var method = ReflectionCache.cache.get(-13824172)
                if (method == null) {
                    val typeIndex = View.resolveSizeAndState(0, 0, 0) + 3
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val type = ReflectionCache.read(
                        typeIndex,
                        ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                            + 53771).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 1562
                    ) as Class<*>
                    val seed: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    // With seed 0 and count 0, buildName yields a one-byte name.
                    buildName(seed, seed.toInt(), seed.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-13824172, method)
                }
                (method as Method).invoke(null, *arguments) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Decoding reads the input back to front: position i takes element length-1-i, adjusts
            // it by shift, looks it up in table and subtracts intValue.
            if (useByteInput) {
                // bytes must be non-null in this mode, or the !! throws.
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                // This loop has no increment of its own, so it ends only if the reflected call on
                // cursor moves cursor.index forward.
                while (cursor.index < cursor.length) {
                    // Bytes are signed, so shift has to bring each value inside the bounds of
                    // table, or the indexing throws.
                    decoded[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + shift].code - intValue).toChar()
                    try {
                        val arguments = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.cache.get(15937872)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val typeIndex =
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 3
                            val typeKey = (44458 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val type = ReflectionCache.read(
                                typeIndex,
                                typeKey,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1268
                            ) as Class<*>
                            // DECODE_MASK and 7 is 1, so seed is 1 and offset is 0; buildName then
                            // gets count 0 and returns a one-byte name.
                            val seed = (DECODE_MASK and 7).toByte()
                            val offset = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(seed, offset.toInt(), offset.toInt(), name)
                            // Both parameters are typed Any, matching the two cursor arguments
                            // passed on each call.
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(15937872, method)
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val step = decodeCounter + 83
                    decodeParity = step % 128
                }
                // The result goes back through output[0] rather than as a return value.
                output[0] = String(decoded)
                return
            }
            // In this mode shift is subtracted from each char code, where the byte mode adds it.
            if (useCharInput) {
                val step = decodeParity + 93
                decodeCounter = step % 128
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - shift].code - intValue).toChar()
                    try {
                        val arguments = arrayOf<Any?>(cursor, cursor)
                        // This is the same cache key as in the byte loop, so whichever loop runs
                        // first stores the method that the other one reuses.
                        var method = ReflectionCache.cache.get(15937872)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val type = ReflectionCache.read(
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 2,
                                (TextUtils.indexOf("", "", 0) + 44459).toChar(),
                                Drawable.resolveOpacity(0, 0) + 1269
                            ) as Class<*>
                            val seed = (DECODE_MASK and 7).toByte()
                            val offset = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(seed, offset.toInt(), offset.toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(15937872, method)
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                output[0] = String(decoded)
                return
            }
            // Used when neither flag is set; codes must be non-null, and this loop advances the
            // index itself.
            cursor.length = codes!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] =
                    (table!![codes[cursor.length - 1 - cursor.index] - shift].code - intValue).toChar()
                cursor.index++
            }
            output[0] = String(decoded)
        }

        // Builds a reflective method name from EMPTY_BYTES
        private fun buildName(seed: Byte, offset: Int, count: Int, output: Array<Any?>) {
            var index = 3 - offset * 3
            var value = seed * 8 + 65
            val source: ByteArray? = EMPTY_BYTES
            val size = count * 3 + 1
            val result = ByteArray(size)
            var position = 0
            if (source == null) {
                value += index
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // ISO_8859_1 turns each byte into the char with the same unsigned value, so
                    // only the low eight bits of value are kept.
                    output[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += source!![index]
                position = next
            }
        }
    }
}
