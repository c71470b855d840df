/*
 * Applies the text of a filter result as the search, then refreshes the queue.
 */
package o

import androidx.core.util.Consumer as ResultConsumer
import o.parseExtra as Extra

internal class AgentSearchFilterConsumer(private val desc: IsvAgentDesc) : ResultConsumer<Extra<Boolean, String?>> {

    override fun accept(t: Extra<Boolean, String?>) {
        val query = t.text
        if (query != null) {
            IsvAgentDesc.applySearch(desc, query)
        }
        // The refresh runs even when the text is null.
        IsvAgentDesc.queue(desc).refresh()
    }
}
