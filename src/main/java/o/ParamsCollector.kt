/*
 * Receives each value a flow emits and passes it, together with the channel this collector was
 * built for, to DataChannel.applyResult.
 */
package o

import app.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class ParamsCollector(private val channel: DataChannel) : FlowCollector<Any?> {
    /**
     * Both branches pass the value on. The cast to Resource<ChannelInfo.Item> is unchecked, so
     * only a value that is not a Resource fails at this point.
     */
    override suspend fun emit(value: Any?) {
        val step = emitIndex + 103
        writeIndex = step % 128
        if (step % 2 == 0) {
            handleResult(value as Resource<ChannelInfo.Item>)
        } else {
            handleResult(value as Resource<ChannelInfo.Item>)
            (null as ParamsCollector?)!!.superHashCode()
        }
    }

    /**
     * Applies the result through DataChannel.applyResult before returning, then returns Unit.
     */
    private fun handleResult(params: Resource<ChannelInfo.Item>): Any {
        val step = writeIndex + 71
        emitIndex = step % 128
        val parity = step % 2
        DataChannel.applyResult(channel, params)
        val result = Unit
        val next = writeIndex + 99
        emitIndex = next % 128
        val nextParity = next % 2
        return result
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        private var emitIndex: Int = 1
        private var writeIndex: Int = 0
    }
}
