package o

import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems

/**
 * Told when a row of a menu list is tapped; the menu adapter hands it to every row holder. The
 * customised menu (o/CustomizeMenusFragment.kt) is told the tapped row's position instead.
 */
interface OnMenuItemClickListener {
    fun onMenuItemClick(item: MenuItems.MenuItem) = Unit

    fun onMenuItemClick(position: Int) = Unit
}
