/*
 * Decides, as a suspendable function of a coroutine scope, whether one menu item passes through or
 * is dropped. The scope is unused, so the result depends only on the item's subtype. A subtype
 * outside both listed groups throws NoWhenBranchMatchedException instead of yielding null.
 */
package o

import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems

import kotlinx.coroutines.CoroutineScope

import kotlin.NoWhenBranchMatchedException

/**
 * The item is fixed at construction, so every call returns the same outcome.
 */
internal class ResultReaderReadFilter(private val menuItem: MenuItems.MenuItem) :
    suspend (CoroutineScope) -> MenuItems.MenuItem? {

    // Settings, dynamic screen and separator items are kept; every other known item maps to null.
    override suspend fun invoke(scope: CoroutineScope): MenuItems.MenuItem? = when (menuItem) {
        is MenuItems.MenuItem.ActionSettingsMenuItem,
        is MenuItems.MenuItem.DynamicScreenMenuItem,
        is MenuItems.MenuItem.SeparatorMenuItem -> menuItem

        is MenuItems.MenuItem.ActionMoveMoneyMenuItem,
        is MenuItems.MenuItem.BundleMenuItem,
        is MenuItems.MenuItem.BuyGoodsMenuItem,
        is MenuItems.MenuItem.CurrentBalance,
        is MenuItems.MenuItem.InternationalMenuItem,
        is MenuItems.MenuItem.ListCustomActionItem,
        is MenuItems.MenuItem.ListMenuItem,
        is MenuItems.MenuItem.NoActionMenuItem,
        is MenuItems.MenuItem.RequestMoneyList,
        is MenuItems.MenuItem.MiniAppMenuItem -> null

        else -> throw NoWhenBranchMatchedException()
    }
}
