/*
 * Casts each upstream value to SinglePageContext and forwards it to the downstream collector as a
 * success or error Resource. Only after a success does it also publish the meta's texts to the
 * registry's result flow.
 */
package o

import app.Resource
import o.SearchResultTexts as ActionDetails
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector

internal class SearchResultFlowCollector<T>(
    private var collector: FlowCollector<Resource<SinglePageContext>>,
    private val registry: SearchResultRegistry,
    private val meta: ActionMeta
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if the upstream flow emits anything other than a
        // SinglePageContext.
        handleContext(value as SinglePageContext)
    }

    suspend fun handleContext(context: SinglePageContext) {
        // A context that carries an error message is reported as a generic network error
        val optWrapper: Resource<SinglePageContext> = if (context.errorMessage() != null) {
            Resource.error(
                ErrorType.Network.Generic(
                    message = context.errorMessage()
                )
            )
        } else Resource.success(context)
        collector.emit(optWrapper)
        // The downstream collector always receives the result first; an error returns here, so no
        // texts are published for it.
        if (!optWrapper.isSuccess) {
            return
        }
        // Missing primary or secondary texts become empty strings, so the published pair never
        // holds null.
        SearchResultRegistry.resultFlow(registry).emit(
            Resource.success(
                ActionDetails(
                    meta.primaryText() ?: "",
                    meta.secondaryText() ?: ""
                )
            )
        )
    }
}
