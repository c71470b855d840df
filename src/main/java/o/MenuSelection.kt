package o

import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems

/**
 * The menu's current selection (o/MenuSearchModel.kt's menu context): o/MenuItemAction.kt selects a tapped item
 * in it through [select] and hands the result back to the model. Written from that call (DEVELOPERS.md step 3).
 */
data class MenuSelection(val selected: MenuItems.MenuItem?) {
    companion object {
        @JvmStatic
        fun select(current: MenuSelection, item: MenuItems.MenuItem): MenuSelection = current.copy(selected = item)
    }
}
