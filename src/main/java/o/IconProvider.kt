package o

/**
 * Supplies the reveal icon lazily, read from the holder on first use.
 */
class IconProvider(private val viewHolder: CurrentBalanceViewHolder) : () -> IconView {
    override fun invoke(): IconView {
        return viewHolder.holder.iconView
    }
}
