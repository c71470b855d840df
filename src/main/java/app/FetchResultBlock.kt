/*
 * Runs a suspendable block that, given a flow collector, requests data from RemoteRepository
 * through DataSource.Requests.fetch using values read from a RequestParams, then emits exactly one
 * ApiResult<PageData> to that collector. The block is a state machine: label records where
 * execution resumes, and flowCollector carries the collector across the fetch suspension until it
 * is cleared just before emitting. A successful response is mapped by ResponseMapper.toPageData; a
 * failed one emits its error, or a generic network error, with a PageData built from the display
 * name. A companion routine builds strings through reflectively loaded helpers cached in
 * ReflectionCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package app

import kotlin.coroutines.intrinsics.CoroutineSingletons
import o.ApiResult
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.ErrorType
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector
import o.DecodeState
import o.ReflectionCache

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Each invoke goes through create, so every collection runs on a fresh instance sharing only meta;
 * this instance's own label and flowCollector stay untouched.
 */
internal class FetchResultBlock(private val meta: RequestParams, continuation: Continuation<in FetchResultBlock>?) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField
        val NAME_BYTES: ByteArray = byteArrayOf()
        const val BYTE_SEED: Int = 170
        /**
         * Mixed with a fixed constant by XOR and applied to every value from decode's first pass,
         * so changing it changes all later decoded output.
         */
        private var decodeKey: Long = 3415941875789786276L

        // Decodes the given characters through reflectively loaded helper methods.
        private fun decode(seed: Int, chars: CharArray, out: Array<Any?>) {
            // The state object is passed to every reflective helper; the loops never increment
            // state.index themselves, so they only end once a helper advances it.
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0

            while (state.index < chars.size) {
                // Captured before the helper calls because they may move state.index, and the
                // result must land at the slot being processed.
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Lookups are cached under an integer key, so the class load and getMethod run
                    // only on the first miss.
                    var method: Any? = ReflectionCache.methodCache.get(-551805195)
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 4, (39182 - AndroidCharacter.getMirror('0').code).toChar(), View.MeasureSpec.makeMeasureSpec(0, 0) + 233) as Class<*>
                        val zero = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        nameFromBytes(zero, zero.toInt(), zero.toShort(), name)
                        method = holder.getMethod(name[0] as String, Integer.TYPE, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception instead of the
                    // wrapper.
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                values[position] = value xor (decodeKey xor 0xf5bf9adbd83219c1uL.toLong())

                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        val offset = 41 - ExpandableListView.getPackedPositionType(0L)
                        val marker = TextUtils.getCapsMode("", 0, 0).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(offset, marker, (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1707) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }

            // The second pass narrows each long to a char through toInt().toChar(), keeping the
            // low 16 bits; for example 0x10041 becomes 65601 and then the char with code 0x41.
            val decodedChars = CharArray(length)
            state.index = 0

            while (state.index < chars.size) {
                decodedChars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        val complexValue = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(41 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1), TextUtils.getTrimmedLength("").toChar(), 1707 - ExpandableListView.getPackedPositionType(0L)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }

            // The decoded string is handed back through out[0] rather than as a return value.
            out[0] = String(decodedChars)
        }

        // Builds a lookup name from NAME_BYTES.
        private fun nameFromBytes(lengthSeed: Byte, valueSeed: Int, offsetSeed: Short, out: Array<Any?>) {
            // With the zero seeds passed from decode, value starts at 111, size is 1 and cursor is
            // 3, so the loop writes one byte and returns before ever reading NAME_BYTES.
            var value = valueSeed * 3 + 111
            val size = 1 - lengthSeed * 2
            var cursor = 3 - offsetSeed * 4
            val source = NAME_BYTES
            val bytes = ByteArray(size)
            var position = 0

            while (true) {
                val next = position + 1
                cursor++
                bytes[position] = value.toByte()

                if (next == size) {
                    // The String constructor taking a high byte of 0 turns each byte into a char
                    // with the same low 8 bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }

                // Each later byte is the previous value minus the next source byte, with cursor
                // already advanced by the increment above.
                value = -source[cursor] + value
                position = next
            }
        }
    }

    private var flowCollector: Any? = null

    /**
     * 0 means not started, 1 means resumed after fetch, 2 and 3 mean resumed after emitting
     * success or failure.
     */
    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val collector = when (label) {
            0 -> {
                if (result is Result.Failure) throw result.exception
                val flow = flowCollector as FlowCollector<Any?>
                val repository = RemoteRepository
                // A missing session token is sent as an empty string rather than null.
                val sessionToken = meta.getSessionToken() ?: ""
                val requestId = meta.getRequestId()
                val channel = meta.getChannel()
                val language = meta.getLanguage()
                val appVersion = meta.getAppVersion()
                // Stored before suspending so the label 1 branch can recover the collector after
                // resumption.
                flowCollector = flow
                label = 1
                outcome = DataSource.Requests.fetch(repository as DataSource, requestId, channel, sessionToken, appVersion, language, this as Continuation<Any?>, null)
                // If fetch finishes without suspending, outcome already holds its value and
                // execution falls through to the response handling.
                if (outcome == suspended) {
                    return suspended
                }
                flow
            }
            1 -> {
                // On resumption the fetch value arrives as result, which outcome was set to on
                // entry.
                val flow = flowCollector as FlowCollector<Any?>
                if (result is Result.Failure) throw result.exception
                flow
            }
            // Emission has already happened, so resuming here only checks for a failure and
            // finishes.
            2, 3 -> {
                if (result is Result.Failure) throw result.exception
                return Unit
            }
            else -> {
                // Any other label means the block was resumed in a state it never sets.
                val message = arrayOfNulls<Any>(1)
                decode(ExpandableListView.getPackedPositionGroup(0L) + 21859, charArrayOf(), message)
                throw IllegalStateException((message[0] as String).intern())
            }
        }

        val response = outcome as ApiResult<*>
        // emit is invoked directly with this block as its continuation
        val emit = FlowCollector<Any?>::emit as (FlowCollector<Any?>, Any?, Any?) -> Any?
        if (response.isSuccess) {
            val body = response.data as RemoteResponse?
            val data: PageData? = if (body != null) ResponseMapper.toPageData(body) else null
            val success = ApiResult.success(data)
            // Cleared and label advanced before emitting, so a suspended emit resumes into the
            // finished branch without keeping the collector.
            flowCollector = null
            label = 2
            if (emit(collector, success, this as Continuation<Any?>) == suspended) {
                return suspended
            }
        } else {
            // A failed response without an error still emits a failure, using a generic network
            // error.
            val error = response.error ?: ErrorType.Network.Generic()
            val displayName = meta.getDisplayName()
            val failure = ApiResult.failure(error, PageData(displayName))
            flowCollector = null
            label = 3
            if (emit(collector, failure, this as Continuation<Any?>) == suspended) {
                return suspended
            }
        }

        // Reached when emit completes without suspending.
        return Unit
    }

    override operator fun invoke(collector: Any?, continuation: Any?): Any? =
        start(collector as FlowCollector<ApiResult<PageData>>, continuation as Continuation<in Unit>)

    /**
     * Copies meta into a new block and attaches the collector, which becomes flowCollector for
     * label 0.
     */
    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<Unit> {
        val block = FetchResultBlock(meta, continuation as Continuation<in FetchResultBlock>?)
        block.flowCollector = value
        return block as Continuation<Unit>
    }

    /**
     * Starts the new block at once with Unit as its first result, so the failure check in label 0
     * passes.
     */
    private fun start(collector: FlowCollector<ApiResult<PageData>>, continuation: Continuation<in Unit>): Any? =
        (create(collector, continuation) as FetchResultBlock).invokeSuspend(Unit)
}
