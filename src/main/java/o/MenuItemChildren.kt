package o

import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems

/** How many entries a menu entry's sub-menu holds (none unless it is a list). */
fun MenuItems.MenuItem.children(): Int = (this as? MenuItems.MenuItem.ListMenuItem)?.subItems?.size ?: 0
