package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class ItemTextSupplier(private val item: ItemBinding) : Lambda(0), Function0 {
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
