/*
 * Zero-argument function that returns the binding's valueText view; invoke() forwards to text().
 */
package o


import android.widget.TextView
import kotlin.jvm.internal.Lambda
internal class ItemTextSupplier(private val item: ItemBinding) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return text()
    }
    fun text(): TextView {
        return item.valueText
    }
}
