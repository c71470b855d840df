/*
 * Supplies the dashboard view lazily: invoking this no-argument function inflates a
 * DashboardBinding from the given activity's layout inflater.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.functions.Function0
import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Lambda
class AppViewProvider(
    private val menu: AppCompatActivity
) : Lambda<DashboardBinding>(0), Function0<DashboardBinding> {
    override fun invoke(): DashboardBinding = buildView()

    fun buildView(): DashboardBinding {
        val layoutInflater = menu.layoutInflater
        // A factory result of any other type fails here with ClassCastException.
        return DashboardBindingFactory.inflate(layoutInflater) as DashboardBinding
    }
}
