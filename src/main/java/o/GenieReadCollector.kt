/*
 * Forwards every ApiCallResult<String> emitted by a flow to the Genie's send target, through
 * DefaultRemoteController.dispatch. emit calls forward once per item, in order; the companion
 * counters are shared by all instances.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class GenieReadCollector(
    private val genie: Genie,
) : FlowCollector<ApiCallResult<String>> {

    override suspend fun emit(response: ApiCallResult<String>) {
        val step = stepCount + 81
        stepMod = step % 128
        val trap = step % 2 == 0
        forward(response)
        if (trap) {
            val ignored = 93 / 0
        }
        stepMod = (stepCount + 77) % 128
    }

    private fun forward(response: ApiCallResult<String>): Any {
        // The send target is read from genie on each emit; a value that is not a SendTarget makes
        // the cast throw.
        DefaultRemoteController.dispatch(
            Genie.sendTargetOf(genie) as SendTarget,
            IBigDataChannelCallback(response),
        )
        val unit = Unit
        val step = stepMod + 21
        stepCount = step % 128
        if (step % 2 != 0) {
            val ignored = (null as Array<Any>?)!!.size
        }
        return unit
    }

    companion object {
        private var stepCount = 0
        private var stepMod = 1
    }
}
