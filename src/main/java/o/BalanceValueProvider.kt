package o

/**
 * Supplies the value view lazily, read from the holder on first use.
 */
class BalanceValueProvider(private val model: CurrentBalanceViewHolder)  : Function0<AppTextView> {
    override fun invoke(): AppTextView {
        return model.holder.valueView
    }

}
