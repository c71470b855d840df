/*
 * Returns the binding's errorText view, which AgentIdViewHolder uses as errorView.
 */
package o

internal class InterceptorProvider(private val worker: ItemAgentIdBinding) : () -> FormTextView {
    override fun invoke() = worker.errorText
}
