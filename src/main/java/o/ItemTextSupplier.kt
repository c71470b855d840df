package o

internal class ItemTextSupplier(private val item: ItemBinding) : BaseLambda(0), FieldInfo {
    override fun invoke(): Any {
        return text()
    }
    /**
     * Supplies the binding's value view to the lazy holder.
     */
    fun text(): StepInterceptor {
        return item.valueText
    }
}
