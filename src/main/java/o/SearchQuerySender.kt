/*
 * Sends each accepted query to the item receiver with the queue's current session id; a null
 * receiver throws NullPointerException.
 */
package o

import androidx.core.util.Consumer as ResultConsumer

internal class SearchQuerySender : ResultConsumer<String> {
    private val desc: IsvAgentDesc

    constructor(`this`: IsvAgentDesc) {
        desc = `this`
    }

    override fun accept(query: String) {
        IsvAgentDesc.itemReceiver(desc)!!.sendSearch(
            query,
            IsvAgentDesc.queue(desc).sessionId()
        )
    }
}
