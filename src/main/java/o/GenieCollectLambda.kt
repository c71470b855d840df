/*
 * A two-argument suspend lambda: when invoked with a coroutine scope, it makes a fresh copy of
 * itself bound to the same flow and Genie, then runs that copy's state machine. The state machine
 * wraps the Genie in a GenieStateCollector and collects the snapshot flow into it. The label field
 * decides whether invokeSuspend starts collecting or resumes after collect. decodeChars builds
 * exception text by running helper methods that are looked up by reflection, cached under integer
 * keys by invokeCached and named by decodeLookupName. The companion counters are shared by every
 * instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import o.GenieStateCollector as BalanceFlowCollector
import java.lang.reflect.Method

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
internal class GenieCollectLambda(
    private val flow: Flow<SnapshotState<SimpleSorter>>,
    private val genie: Genie,
    continuation: Continuation<in GenieCollectLambda>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Is 0 before collect starts and 1 once it has been called, so a resumed call knows which
     * branch to take.
     */
    private var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                // Only labels 0 and 1 are valid; the message length is 46 plus the sign of the
                // timeout, so a positive timeout gives 47.
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val length = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 46
                throw IllegalStateException(decodeChars(length, charArrayOf()).intern())
            }
            // Resuming after collect: a failure raised by the flow or the collector is rethrown
            // here.
            if (result is Result.Failure) {
                callCounterMod = (callCounter + 59) % 128
                throw result.exception
            }
        } else {
            // A failure delivered before collection has started is rethrown instead of starting
            // collect.
            if (result is Result.Failure) {
                val step = callCounter + 29
                callCounterMod = step % 128
                if (step % 2 != 0) {
                    throw result.exception
                }
                val error = result.exception
                (null as GenieCollectLambda?)!!.superHashCode()
                throw error
            }

            // This collector receives every snapshot the flow emits, on behalf of genie.
            val collector = BalanceFlowCollector(genie)
            // Must be set before collect runs, because collect may resume this continuation, and
            // that resume has to land in the label 1 branch.
            label = 1
            // Flow.collect is called with this lambda as its continuation
            @Suppress("UNCHECKED_CAST")
            val collect = flow::collect as (Any?, Any?) -> Any?
            if (collect(collector, this) === suspended) {
                // Returning the marker tells the caller that collect will resume this lambda
                // later.
                return suspended
            }
        }
        // Reached when collect finished without suspending, or when a resume succeeded.
        return Unit
    }

    // Decodes a protected string two chars at a time through reflectively loaded helpers
    private fun decodeChars(length: Int, encoded: CharArray): String {
        // The index only moves when the reflective helper runs at the end of each pass, so the
        // loop depends on that helper to finish. Input is read in pairs, so an odd-sized array
        // would index past its end.
        val decoder = DecodeState().apply {
            index = 0
        }
        // Has the same size as the input; only the first length chars are returned, so length must
        // not exceed encoded.size.
        val result = CharArray(encoded.size)

        val chunk = CharArray(2)
        while (decoder.index < encoded.size) {
            decodeStepLow = (decodeStepHigh + 33) % 128
            chunk[0] = encoded[decoder.index]
            chunk[1] = encoded[decoder.index + 1]

            // Falls by 40503 on each of the 16 rounds, e.g. 58224, then 17721, then -22782, so it
            // goes negative as an Int.
            var sum = 58224
            decodeStepLow = (decodeStepHigh + 11) % 128
            var round = 0
            while (round < 16) {
                decodeStepLow = (decodeStepHigh + 31) % 128
                val right = chunk[1]
                // Mixes the left char with sum and with charA, which is XORed with a fixed 64-bit
                // constant and then cut to its low 16 bits.
                val c1 = (chunk[0].code + sum) xor
                    ((chunk[0].code shl 4) + (charA.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                val shifted1 = chunk[0].code ushr 5
                // The new right char comes from the cached helper, given the old right char, c1,
                // shifted1 and charD.
                chunk[1] = invokeCached(-526705692, {
                    (ReflectionCache.read(
                        3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (40748 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                        1564 - TextUtils.indexOf("", '0'),
                    ) as Class<*>).getMethod(
                        decodeLookupName(1, 0, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                }, right.code, c1, shifted1, charD.code) as Char

                // This half reads the chunk[1] just updated above, so the two halves must run in
                // this order.
                val left = chunk[0]
                val c2 = (chunk[1].code + sum) xor
                    ((chunk[1].code shl 4) + (charB.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                val shifted2 = chunk[1].code ushr 5
                // Shares cache key -526705692 with the call above, so whichever loader runs first
                // provides the method for both calls.
                chunk[0] = invokeCached(-526705692, {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    (ReflectionCache.read(
                        3 - TextUtils.getTrimmedLength(""),
                        ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 40747).toChar(),
                        Color.alpha(0) + 1565,
                    ) as Class<*>).getMethod(
                        decodeLookupName(1, 0, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                }, left.code, c2, shifted2, charC.code) as Char

                sum -= 40503
                round++
            }

            // Each decoded pair goes back to the positions it was read from.
            result[decoder.index] = chunk[0]
            result[decoder.index + 1] = chunk[1]

            // The loaded helper advances the decoder position
            invokeCached(-935861298, {
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                (ReflectionCache.read(
                    (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 21,
                    KeyEvent.normalizeMetaState(0).toChar(),
                    1603 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                ) as Class<*>).getMethod(decodeLookupName(0, 0, 0), Any::class.java, Any::class.java)
            }, decoder, decoder)
            decodeStepHigh = (decodeStepLow + 121) % 128
        }

        // Trailing chars beyond length are dropped.
        return String(result, 0, length)
    }

    /**
     * On a cache miss, loads the method and stores it under key. It then invokes the method as
     * static with a null receiver. If the thrown error has a cause, the cause is rethrown, so the
     * helper's own exception surfaces instead of its wrapper.
     */
    private fun invokeCached(key: Int, loader: () -> Method, vararg args: Any): Any? {
        try {
            var method = ReflectionCache.methodCache.get(key)
            if (method == null) {
                method = loader()
                ReflectionCache.methodCache.put(key, method)
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    // Builds a helper method name from the byte table
    private fun decodeLookupName(base: Byte, pos: Int, div: Byte): String {
        // Bytes are built by adding table entries, starting after position 3 - pos * 4. With div 0
        // the size is 1, so a call with base 1 returns a single byte of value 115 and never reads
        // the table.
        val table: ByteArray? = decodeTable
        var value = base + 114
        val size = 1 - div * 2
        var index = 3 - pos * 4
        val result = ByteArray(size)
        val last = size - 1
        // With no table, the first byte becomes index + last rather than base + 114.
        if (table == null) {
            value = index + last
        }
        var j = 0
        while (true) {
            result[j] = value.toByte()
            index++
            if (j == last) {
                // ISO_8859_1 maps each byte to exactly one char.
                return String(result, Charsets.ISO_8859_1)
            }
            value += table!![index]
            j++
        }
    }

    private fun runWith(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        callCounterMod = (callCounter + 41) % 128
        // The new instance starts with label 0, so passing Unit makes it begin collecting at once.
        val outcome = (create(scope, continuation) as GenieCollectLambda).invokeSuspend(Unit)
        val step = callCounterMod + 73
        callCounter = step % 128
        if (step % 2 != 0) {
            val ignored = 49 / 0
        }
        return outcome
    }

    /**
     * Copies flow and genie into a new instance that completes into completion; value is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = GenieCollectLambda(
            flow,
            genie,
            completion as Continuation<in GenieCollectLambda>,
        ) as Continuation<Unit>
        val step = callCounter + 87
        callCounterMod = step % 128
        if (step % 2 == 0) {
            (null as GenieCollectLambda?)!!.superHashCode()
        }
        return continuation
    }

    /**
     * Entry point when the lambda is called with a scope and a continuation; it casts both and
     * runs a fresh copy.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        callCounterMod = (callCounter + 91) % 128
        @Suppress("UNCHECKED_CAST")
        val outcome = runWith(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        callCounterMod = (callCounter + 39) % 128
        return outcome
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        @JvmField
        val decodeTable = byteArrayOf()

        const val DECODE_MASK = 0xF2

        private var decodeStepLow = 0
        private var decodeStepHigh = 1
        private var callCounter = 0
        private var callCounterMod = 1

        // Key chars read by decodeChars; they are vars, so any change alters every later decode.
        private var charA: Char = '\u06ad'
        private var charB: Char = '\uf24a'
        private var charC: Char = '\u6207'
        private var charD: Char = '\u10ef'
    }
}
