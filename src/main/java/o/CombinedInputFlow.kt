/*
 * Collects a fixed array of source flows by passing them to CombineCalls.combineInternal with two
 * helpers: a FlowArrayLoader built over the same array, and an InputResultFlowCollector that turns
 * each array of latest values into an InputState for the downstream collector. collect returns
 * what combineInternal returns, either COROUTINE_SUSPENDED or Unit, and updates the shared
 * companion counters on each path.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.CombineCalls as CombineKt

import kotlin.coroutines.Continuation
class CombinedInputFlow(
    private val arrayOfFlows: Array<Flow<*>>,
    private val raw: InputModel,
) : Flow<InputState> {

    override fun collect(collector: FlowCollector<InputState>, filter: Continuation<in Unit>): Any? {
        val result = CombineKt.combineInternal(
            collector, arrayOfFlows,
            FlowArrayLoader(arrayOfFlows),
            InputResultFlowCollector(null, raw),
            filter,
        )
        val suspended = COROUTINE_SUSPENDED
        // A result other than COROUTINE_SUSPENDED means combining finished without suspending, so
        // collect completes with Unit. Otherwise the marker is returned so that the caller
        // suspends too.
        if (result != suspended) {
            val unit = Unit
            val turn = counterA + 101
            counterB = turn % 128
            if (turn % 2 == 0) {
                return unit
            }
            val missing: Array<Any?>? = null
            missing!!.size
            return unit
        }
        val turn = counterA + 71
        counterB = turn % 128
        return result
    }

    companion object {
        /**
         * Both counters live in the companion, so every instance shares them and they change on
         * each call.
         */
        private var counterA = 1
        private var counterB = 0
    }
}
