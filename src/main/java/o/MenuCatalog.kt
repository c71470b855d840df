package o

import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems

/*
 * The menus' sources as the airtime menu (o/RVGroupInit.kt), the menu search
 * (o/MenuItemListProvider.kt) and the menu look-up (o/MenuItemFinder.kt) call them, written from
 * those calls.
 */

/** Whether the airtime menu offers a top-up of the user's own number first: a setting (bools_money.xml). */
object TopUpFeature {
    @JvmStatic
    fun isSelfTopUpEnabled(): Boolean = App.getInstance().resources.getBoolean(R.bool.top_up_self_enabled)
}

/**
 * The server's catalogue items of a kind (o.Binder's params, as app/ListLookups.java reads them):
 * none while the app holds no Binder (o.ResourceHolder).
 */
object ServiceCatalog {
    @JvmStatic
    fun itemsFor(kind: ParamBinder.Kind): List<ParamBinder> =
        ResourceHolder.getInstance().binder?.getParamsByKind(kind).orEmpty()
}

/** The entries of a menu and, under each list entry, its sub-entries, in order. */
private fun MenuItems.MenuItem.flatten(): List<MenuItems.MenuItem> =
    if (this is MenuItems.MenuItem.ListMenuItem) listOf(this) + subItems.flatMap { it.flatten() } else listOf(this)

/** The main menu's entries: the move-money menu (app.MoveMoneyMenu) and every entry under it. */
class MainMenuRepository private constructor() {
    val menuItems: List<MenuItems.MenuItem>
        get() = app.MoveMoneyMenu.menu.subItems.flatMap { it.flatten() }

    companion object {
        private val instance = MainMenuRepository()

        @JvmStatic
        fun getInstance(): MainMenuRepository = instance
    }
}

/** The other tab's entries: the airtime and bundles menu (o.RVGroupInit) and every entry under it. */
class AdditionalMenuRepository private constructor() {
    val menuItems: List<MenuItems.MenuItem>
        get() = RVGroupInit.create().subItems.flatMap { it.flatten() }

    companion object {
        private val instance = AdditionalMenuRepository()

        @JvmStatic
        fun getInstance(): AdditionalMenuRepository = instance
    }
}

/** Told when a menu key names no kind of entry (o/MenuItemFinder.kt). */
interface MenuListManager {
    fun onUnknownMenuItemType()
}

/** One entry of a menu list, as the look-up walks them. */
class MenuEntry<T>(val item: T)
