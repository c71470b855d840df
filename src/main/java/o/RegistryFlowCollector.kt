package o

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector
import o.RegistryResults as ExtensionRegistry

internal class RegistryFlowCollector<T>(
    private val registry: ExtensionRegistry,
    private val collector: FlowCollector<ResultState<@JvmSuppressWildcards Boolean>>
) : FlowCollector<Any> {

    // Turns the error event into an error state, publishes it on the registry's flow, then forwards it downstream.
    override suspend fun emit(value: Any) {
        (value as ErrorEvent).let { input ->
            val errorType: ErrorType = if (null != input.cause()) {
                ErrorType.Network.Generic(cause = input.cause())
            } else {
                input.errorType()
            }

            ResultState.error<Boolean>(
                errorType
            ).let { state ->
                registry.resultFlow.emit(state)
                collector.emit(state)
            }
        }
    }
}
