/*
 * Turns each page context into a Resource and hands it to the downstream collector. After a
 * successful hand-off, it also publishes the app id from the action meta on the repository's
 * result flow.
 */
package o

import app.Resource
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

internal class PageFlowCollector<T>(
    private var collector: FlowCollector<Resource<SinglePageContext>>?,
    private var registry: PageRepository?,
    private var meta: ActionMeta?
) : FlowCollector<SinglePageContext> {

    override suspend fun emit(value: SinglePageContext) {
        val reused = value
        val params: Resource<SinglePageContext>
        // A non-null error code yields a generic network error, and the context itself is dropped;
        // otherwise the context is wrapped as a success.
        params = if (reused.errorCode() != null) {
            Resource.error(
                ErrorType.Network.Generic(
                    errorCode = reused.errorCode()
                )
            )
        } else {
            Resource.success(reused)
        }
        // The collector must be non-null here, or emit throws.
        val collectorSnapshot = collector!!
        collectorSnapshot.emit(
            params,
        )
        // The result flow is notified only after the downstream emit returns, and only on success.
        if (params.isSuccess) {
            val updater: MutableSharedFlow<Resource<String>> = PageRepository.resultFlow(registry)
            val pid = meta!!.appId()
            // A null app id is sent as an empty string.
            val value2Send = Resource.success(pid ?: "")
            updater.emit(
                value2Send,
            )
        }
    }
}
