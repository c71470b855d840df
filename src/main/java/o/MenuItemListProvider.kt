/*
 * Builds the searchable menu item list from the main and additional menu repositories, each
 * reached through getInstance(). invoke() delegates to menuItems(), which rebuilds the list on
 * every call.
 */
package o

import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems

object MenuItemListProvider : () -> List<MenuItems.MenuItem> {

    override operator fun invoke() = menuItems()

    // Merges both menu sources, drops duplicates and keeps only the item kinds that can be searched.
    fun menuItems(): List<MenuItems.MenuItem> {
        // Main menu items come first, so when an item is duplicated, the main repository's entry
        // is the one kept.
        val listOfMenus = listOf(
            MainMenuRepository.getInstance().menuItems,
            AdditionalMenuRepository.getInstance().menuItems
        ).flatten()

        // Items count as duplicates only when both id and title are equal. For example, two items
        // with the same id but different titles are both kept.
        return listOfMenus
            .distinctBy { Pair(it.id, it.title) }
            .mapNotNull {
                // Every kind is listed with no else branch, so a new MenuItem subtype needs its
                // own branch here.
                when (it) {
                    is MenuItems.MenuItem.BuyGoodsMenuItem,
                    is MenuItems.MenuItem.DynamicScreenMenuItem,
                    is MenuItems.MenuItem.InternationalMenuItem,
                    is MenuItems.MenuItem.ActionMoveMoneyMenuItem -> it

                    is MenuItems.MenuItem.ActionSettingsMenuItem,
                    is MenuItems.MenuItem.BundleMenuItem,
                    is MenuItems.MenuItem.CurrentBalance,
                    is MenuItems.MenuItem.ListCustomActionItem,
                    is MenuItems.MenuItem.ListMenuItem,
                    is MenuItems.MenuItem.NoActionMenuItem,
                    is MenuItems.MenuItem.RequestMoneyList,
                    is MenuItems.MenuItem.SeparatorMenuItem,
                    is MenuItems.MenuItem.MiniAppMenuItem -> null
                }
            }
    }

}
