/*
 * Hands the binding's copy button to the view holder's lazy lookup.
 */
package o

internal class ButtonProvider(private val binding: ActionItemBinding) : () -> CopyButton {
    override fun invoke() = binding.copyButton
}
