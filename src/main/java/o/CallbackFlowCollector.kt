/*
 * Turns each emitted value into a callback-driven flow built by CallbackFlowProducer with the
 * current action name, runs that flow on the IO dispatcher, and passes its results to a
 * ReciprocalCollector wrapping the downstream Resource<Double> collector.
 */
package o

import app.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

internal class CallbackFlowCollector<T>(
    private val meta: ActionMeta,
    private val collector: FlowCollector<Resource<Double>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is checked at runtime, so any value that is not an RVEContextProviderImpl
        // throws ClassCastException.
        forwardEvents(value as RVEContextProviderImpl)
    }

    suspend fun forwardEvents(data: RVEContextProviderImpl) {
        val name = ActionNames.current()

        // Build flow with producer
        val flow = callbackFlow(CallbackFlowProducer(name, null, data, meta))

        // Execute on IO and hand the results to the downstream collector
        flow.flowOn(Dispatchers.IO)
            .collect(ReciprocalCollector(collector))
    }
}
