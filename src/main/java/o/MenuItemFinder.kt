/*
 * Looks up a menu entry from a string key, which can match either a MenuType constant name or a
 * dynamic screen id. find() scans the entries in order and returns the first item that matches, or
 * null if none does.
 */
@file:Suppress("NO_ELSE_IN_WHEN")
package o

import android.graphics.Color
import android.view.KeyEvent
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems

class MenuItemFinder(
    private val key: String,
    private val manager: MenuListManager,
    private val entries: List<MenuEntry<MenuItems.MenuItem>>
) {

    fun find(): MenuItems.MenuItem? {
        val menuItemType = MenuType::class.java.enumConstants?.firstOrNull { it.name == key }


        // An unknown key is reported to the manager, but the scan still runs so that a dynamic
        // screen id can match.
        if (menuItemType == null) {
            manager.onUnknownMenuItemType()
            Color.green(0)
            KeyEvent.getMaxKeyCode()
        }

        entries.forEach {
            val menuItem = it.item
            when (menuItem) {
                is MenuItems.MenuItem.ActionMoveMoneyMenuItem -> {
                    if (menuItem.action == menuItemType) return it.item
                }

                is MenuItems.MenuItem.BuyGoodsMenuItem -> {
                    if (menuItem.action == menuItemType) return it.item
                }

                is MenuItems.MenuItem.DynamicScreenMenuItem -> {
                    // This compares against the raw key, so these items match even when no
                    // MenuType has that name.
                    if (menuItem.screenId == key) return it.item
                }
                is MenuItems.MenuItem.InternationalMenuItem -> {
                    if (menuItem.action == menuItemType) return it.item
                }
            }
        }
        return null
    }
}
