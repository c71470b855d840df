/*
 * Converts incoming server-side binder contexts into outcomes for a downstream collector. Each
 * context received by emit goes through forward, which wraps it as a success or a failure.
 */
package o

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector

internal class ItemCollector internal constructor(
    private val collector: FlowCollector<Outcome<ExtHubApiContextBinder>>
) : FlowCollector<ServerSideBinderContext> {

    override suspend fun emit(value: ServerSideBinderContext) {
        forward(value)
    }

    suspend fun forward(context: ServerSideBinderContext) {
        // A present binder becomes a success; an absent one becomes a generic network failure.
        val params: Outcome<ExtHubApiContextBinder> = if (context.binder() != null) {
            Outcome.success(context.binder())
        } else {
            // Without a binder the result is a generic network error
            Outcome.failure(ErrorType.Network.Generic())
        }
        // Exactly one outcome is sent downstream for each incoming context.
        collector.emit(params)
    }
}
