/*
 * Returns the binding's label view, which AgentIdViewHolder uses as agentIdView.
 */
package o

internal class InterceptorFieldProvider(private val worker: ItemAgentIdBinding) : () -> FormTextView {
    override fun invoke() = worker.label
}
