package o

import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems

/**
 * Told when a row of a menu list is tapped; the menu adapter hands it to every row holder.
 */
interface OnMenuItemClickListener {
    fun onMenuItemClick(item: MenuItems.MenuItem)
}
