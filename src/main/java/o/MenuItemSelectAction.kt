package o

import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems

internal class MenuItemSelectAction(private val fragment: MoveMoneyMenuFragment, private val menuItem: MenuItems.MenuItem) : () -> Unit {

    override fun invoke() {
        val viewModel = MoveMoneyMenuFragment.viewModelOf(fragment)
        viewModel.onMenuItemSelected(menuItem)
    }
}
