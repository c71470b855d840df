package o

import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems

internal class MenuItemAction(private val fragment: MenuListFragment, private val menuItem: MenuItems.MenuItem) : () -> Unit {

    override fun invoke() {
        val viewModel = MenuListFragment.viewModelOf(fragment)
        viewModel.onMenuItemSelected(menuItem)
    }
}
