/*
 * Returns the binding's input edit text, used lazily by AgentIdViewHolder.
 */
package o

internal class EditTextProvider(private val worker: ItemAgentIdBinding) : () -> FormEditText {
    override fun invoke() = worker.input
}
