/*
 * Returns the binding's actionIcon view, used lazily by AgentIdViewHolder.
 */
package o

internal class AgentIdIconProvider(private val worker: ItemAgentIdBinding) : () -> FormIconView {
    override fun invoke() = worker.actionIcon
}
