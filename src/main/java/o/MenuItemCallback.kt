/*
 * Routes taps on menu rows. A bundle entry goes to the view model's onBundleSelected, the
 * current-balance entry opens the balance screen through the fragment, and any other entry type is
 * ignored.
 */
package o

import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems

final class MenuItemCallback internal constructor(private val fragment: MenuListFragment) : OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItems.MenuItem) {
        if (item is MenuItems.MenuItem.BundleMenuItem) {
            MenuListFragment.viewModelOf(fragment)
                .onBundleSelected(item as MenuItems.MenuItem.BundleMenuItem)
        } else if (item is MenuItems.MenuItem.CurrentBalance) {
            MenuListFragment.launchBalance(fragment)
        }
    }
}
