package o

import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems

/**
 * Turns a tapped menu item into a MenuItemSelectAction bound to the fragment. Action items flagged
 * requiresLogin go to the host activity's runAfterLogin, and every other item runs at once. The
 * host must implement LoginRequiredHost, or the cast throws.
 */
class MenuItemClickHandler internal constructor(private val fragment: MoveMoneyMenuFragment) : OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItems.MenuItem) {
        val menuItemAction = MenuItemSelectAction(fragment, menuItem)
        if (menuItem is MenuItems.MenuItem.ActionMoveMoneyMenuItem) {
            menuItem.action.also { actionMenuItem ->
                if (actionMenuItem.requiresLogin) {
                    val activity = fragment.requireActivity() as LoginRequiredHost
                    activity.runAfterLogin(menuItemAction)
                } else {
                    menuItemAction.invoke()
                }
            }
        } else {
            menuItemAction.invoke()
        }
    }
}
