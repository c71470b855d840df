/*
 * Hands the binding's action text view to the view holder's lazy lookup.
 */
package o

internal class ActionTextProvider(private val binding: ActionItemBinding) : () -> ActionTextView {
    override fun invoke() = binding.actionText
}
