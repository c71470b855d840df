/*
 * Selection callback that applies the captured menu item, not the argument it is invoked with, to
 * the model's current menu context through MenuSelection.select. If the model has no menu context,
 * nothing is updated.
 */
package o

import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import kotlin.jvm.internal.Lambda

internal class MenuItemAction(private val raw: MenuSearchModel, private val contextMenuItem: MenuItems.MenuItem) : Lambda<Unit>(1), Function1<MenuItems.MenuItem, Unit> {
    override fun invoke(menuItem: MenuItems.MenuItem) {
        applySelection(menuItem)
    }
    private fun applySelection(menuItem: MenuItems.MenuItem) {
        val data = this@MenuItemAction.raw.getMenuContext()
        if (data!=null) {
            this@MenuItemAction.raw.update(MenuSelection.select(data, contextMenuItem))
        }
    }
}
