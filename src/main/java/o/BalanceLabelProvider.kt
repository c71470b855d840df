package o

/**
 * Supplies the label view lazily, read from the holder on first use.
 */
class BalanceLabelProvider(private val viewHolder: CurrentBalanceViewHolder)  : Function0<AppTextView> {
    override fun invoke(): AppTextView {
        return viewHolder.holder.labelView
    }

}
