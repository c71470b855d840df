/*
 * Builds the airtime menu, a list item titled with the airtime string. Its sub-items are the
 * top-up actions followed by one entry for each bundle in the service catalog. The companion's
 * create assembles this tree, and each RVGroupInit instance calls it once at construction to fill
 * menuItem. TopUpFeature.isSelfTopUpEnabled is read twice per build. It decides whether the self
 * top-up entry appears and which icon the single top-up entry gets.
 */
package o

import android.content.Context

import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems

class RVGroupInit : MenuItems() {
    val menuItem: MenuItems.MenuItem.ListMenuItem = create()

    companion object MenuItemFactory {
        @JvmStatic
        fun create(): MenuItems.MenuItem.ListMenuItem {
            return MenuItems.MenuItem.ListMenuItem(titleRes = R.string.title_airtime,
                subItems = buildMenuItems())
        }

        private fun buildMenuItems(): List<MenuItems.MenuItem> {
            val menuItems: MutableList<MenuItems.MenuItem> = mutableListOf()
            // When self top-up is enabled, its entry is added first, so the sub-items run self,
            // then single top-up, then bundles.
            if (TopUpFeature.isSelfTopUpEnabled()) {
                menuItems.add(
                    MenuItems.MenuItem.ActionMoveMoneyMenuItem(
                        titleRes = R.string.airtime_tab_topup_self_title,
                        topLevelTitle = R.string.title_airtime,
                        iconRes = R.drawable.si_sos_credit,
                        action = MenuType.TopUpSelf,
                        recipientTypes = listOf(ExtHubContextBinder.Type.CONTACT),
                        codes = emptyList()
                    )
                )
            }
            menuItems.add(
                MenuItems.MenuItem.ActionMoveMoneyMenuItem(
                    titleRes = R.string.airtime_tab_singletopup_title,
                    topLevelTitle = R.string.title_airtime,
                    iconRes = when {
                        // Uses the other-recipient icon when self top-up is on, and the plain
                        // top-up icon otherwise.
                        TopUpFeature.isSelfTopUpEnabled() -> R.drawable.si_top_up_other
                        else -> R.drawable.si_top_up
                    },
                    action = MenuType.TopUp,
                    recipientTypes = listOf(ExtHubContextBinder.Type.CONTACT),
                    codes = emptyList()
                )
            )

            // Each bundle's title key is resolved to text at build time using the context from
            // ContextProvider.Holder, and a null link is replaced before it is used as the screen
            // id.
            val bundles = ServiceCatalog.itemsFor(ParamBinder.Category.BUNDLES)
            bundles.forEach({ bundle ->
                menuItems.add(
                    MenuItems.MenuItem.DynamicScreenMenuItem(
                        title = TextResolver.resolve(
                            TextResolver.Provider.instance(),
                            ContextProvider.Holder.get() as Context,
                            bundle.titleKey()),
                        topLevelTitle = R.string.title_airtime,
                        screenId = bundle.link() ?: "",
                        isCampaign = bundle.isActive(),
                        iconUrl = bundle.imageUrl(),
                        payload = bundle.payload())
                )
            })
            return menuItems
        }
    }
}
