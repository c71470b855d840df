package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the answers of one JS API call ([ExtensionInvoker.InvokeResult.execute]) and emits each
 * as the call's answered state, as text, under its request and callback ids.
 */
class InvokeResultCollector(
    private val invokeResult: ExtensionInvoker.InvokeResult,
    private val collector: FlowCollector<CallState<String>>,
    private val requestId: String,
    private val params: String,
    private val callbackId: String,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(CallState.Answered(requestId, callbackId, value.toString()))
    }
}
