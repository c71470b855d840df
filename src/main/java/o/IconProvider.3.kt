package o

internal class IconProvider(private val binding: ActionItemBinding) : () -> ActionTextView {
    /**
     * Invoked once by lazy in ActionViewHolder, on first access.
     */
    override fun invoke() = binding.actionText
}
