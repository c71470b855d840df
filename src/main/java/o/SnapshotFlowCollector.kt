/*
 * Turns each UpdateSuccessEvent into an Outcome for a downstream collector. emit delegates to
 * read, which forwards exactly one Outcome per event.
 */
package o

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector
import o.ExtensionPoint

/**
 * A FlowCollector that forwards values to [collector] after transforming them.
 */
internal class SnapshotFlowCollector(
    private val collector: FlowCollector<Outcome<ExtensionPoint.ProxyGenerator>>
) : FlowCollector<UpdateSuccessEvent> {
    override suspend fun emit(value: UpdateSuccessEvent) {
        read(value)
    }

    suspend fun read(success: UpdateSuccessEvent) {
        // An error takes precedence. The payload is mapped only when error() returns null.
        val result: Outcome<ExtensionPoint.ProxyGenerator> = when {
            success.error() != null -> Outcome.failure(
                ErrorType.Network.Generic(
                    error = success.error()
                )
            )

            else -> Outcome.success(
                SearchResultMapper.map(success.payload().result())
            )
        }
        collector.emit(result)
    }
}
