/*
 * Forwards each Resource value emitted into this collector to isGenie.onTitleBarParams, along with
 * the genie instance given at construction, so collection reaches the genie directly.
 */
package o

import app.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class TitleBarParamsEmitter(private val genie: isGenie) : FlowCollector<Resource<ExtensionType>> {

    override suspend fun emit(value: Resource<ExtensionType>) {
        emitParams(params = value)
    }

    private fun emitParams(params: Resource<ExtensionType>) {
        isGenie.onTitleBarParams(genie, params)
    }

}
