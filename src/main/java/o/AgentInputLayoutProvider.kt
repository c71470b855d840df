/*
 * Returns the binding's inputLayout, used lazily by AgentIdViewHolder.
 */
package o

import com.google.android.material.textfield.TextInputLayout

internal class AgentInputLayoutProvider(private val worker: ItemAgentIdBinding) : () -> TextInputLayout {
    override fun invoke() = worker.inputLayout
}
