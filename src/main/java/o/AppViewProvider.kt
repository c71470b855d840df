package o

import o.FieldInfo
import o.invalidateMenu
import o.isKotlin

class AppViewProvider(
    private val menu: invalidateMenu
) : isKotlin(0), FieldInfo {
    override fun invoke(): DashboardBinding = buildView()

    /**
     * Uses the menu's inflater so the binding follows that activity's theme and context.
     */
    fun buildView(): DashboardBinding {
        val layoutInflater = menu.layoutInflater
        return DashboardBindingFactory.inflate(layoutInflater) as DashboardBinding
    }
}
