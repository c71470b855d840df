package o

internal class ItemLabelSupplier(private val item: ItemBinding) : BaseLambda(0), FieldInfo {
    override fun invoke(): Any {
        return label()
    }
    /**
     * Supplies the binding's title view to the lazy holder.
     */
    fun label(): StepInterceptor {
        return item.titleText
    }
}
