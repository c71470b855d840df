/*
 * Handles one search response for the agent description. An error shows the error state and an
 * empty result resets the results. A success resets first, then fills the adapters, the queue
 * previews, the empty state and the menu item. Last, it sends the search if the queue's session id
 * is valid.
 */
package o

import android.view.View
import androidx.core.util.Consumer as ResultConsumer
import o.SearchTexts as ResourceOptions

internal class AgentSearchResultConsumer(private val desc: IsvAgentDesc) : ResultConsumer<ApiResult<List<SessionItem>>> {

    override fun accept(response: ApiResult<List<SessionItem>>) {
        if (response is ApiResult.Error) {
            IsvAgentDesc.showError(desc)
            return
        } else if (response is ApiResult.Success<List<SessionItem>>) {
            IsvAgentDesc.resetResults(desc)
            val mediaItemInTopBar = IsvAgentDesc.mediaItem(desc)
            // While the top-bar item's action view is expanded, only the expand handler runs and
            // no items are added.
            if (mediaItemInTopBar != null && mediaItemInTopBar.isActionViewExpanded) {
                IsvAgentDesc.onExpanded(desc)
                return
            }

            // Add the results to the adapter's results list.
            IsvAgentDesc.itemsAdapter(desc)!!.addItems(response.data)
            IsvAgentDesc.setEmptyState(desc, response.data.isEmpty(), false)

            // The queue builds previews from the same data; if there are none, the empty view is
            // hidden instead.
            val previews = IsvAgentDesc.queue(desc).update(response.data)

            val presenter = IsvAgentDesc.presenter(desc)
            if (previews.isNotEmpty()) {
                IsvAgentDesc.resultsAdapter(desc)!!.addItems(previews)
            } else {
                presenter.emptyView.visibility = View.GONE
            }

            IsvAgentDesc.onTokenChanged(desc)
            if (IsvAgentDesc.mediaItem(desc) != null && response.data.isNotEmpty()) {
                IsvAgentDesc.mediaItem(desc)!!.isVisible = true
            }

            // The search text is sent only when isValid accepts the session id.
            if (ResourceOptions.isValid(IsvAgentDesc.queue(desc).sessionId())) {
                IsvAgentDesc.itemReceiver(desc)!!.sendSearch(
                    ResourceOptions.value(),
                    IsvAgentDesc.queue(desc).sessionId()
                )
            }
        } else if (response is ApiResult.Empty) {
            IsvAgentDesc.resetResults(desc)
        }
    }
}
