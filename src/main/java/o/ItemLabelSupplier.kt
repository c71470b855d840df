/*
 * Zero-argument function that returns the binding's titleText view; invoke() forwards to label().
 */
package o


import android.widget.TextView
import kotlin.jvm.internal.Lambda
internal class ItemLabelSupplier(private val item: ItemBinding) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return label()
    }
    fun label(): TextView {
        return item.titleText
    }
}
