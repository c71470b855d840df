package o

import com.ixvoza.mpesa.network.logic.entities.ActionListItem
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import internal.DynamicScreen
import internal.DynamicScreens

/** The choices of the customised home menu (internal/CustomizeMenuItems.java). */
object CustomMenuItems {

    /** Leaves out the choices whose action is already on the user's menu. */
    @JvmStatic
    fun filterByActionItems(items: MutableList<MenuItems.MenuItem>, userActions: List<ActionListItem.ActionItemData>) {
        items.removeAll { item ->
            val action = (item as? MenuItems.MenuItem.ListCustomActionItem)?.actionData
            action != null && action in userActions
        }
    }

    /** The server's screens of the services, one choice each. */
    @JvmStatic
    fun buildDynamicScreenMenuItems(): ArrayList<MenuItems.MenuItem> =
        DynamicScreens.forCategory(DynamicScreen.Category.SERVICES).mapTo(ArrayList()) { screen ->
            MenuItems.MenuItem.ListCustomActionItem(
                iconName = resolveResourceName(screen.iconUrl, ""),
                title = screen.title,
                description = screen.description,
                titleKey = screen.tag,
                actionData = ActionListItem.ActionItemData(ActionType.DYNAMIC_SCREEN, null, null, screen.screenId ?: "", null)
            )
        }

    /**
     * The mini apps, one choice each. Their list comes with the app's configuration, whose reply
     * has no sender in the tree: there are none.
     */
    @JvmStatic
    fun buildMiniAppMenuItems(): ArrayList<MenuItems.MenuItem> = ArrayList()

    /** The icon's resource name: the last part of its address without the extension, else [fallback]. */
    @JvmStatic
    fun resolveResourceName(iconUrl: String?, fallback: String): String {
        if (iconUrl.isNullOrBlank()) return fallback
        return iconUrl.substringAfterLast('/').substringBeforeLast('.')
    }
}
