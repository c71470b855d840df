package com.ixvoza.mpesa.v2.ui.menulist.model

import android.os.Parcel
import android.os.Parcelable
import com.ixvoza.mpesa.network.logic.entities.ActionListItem
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest
import java.io.Serializable
import o.ExtHubContextBinder
import o.Interruptor
import o.MenuType

/**
 * A menu that the menu screens show: each subclass builds its entries once and serves them.
 */
abstract class MenuItems {

    /**
     * One entry of a menu. Every entry has a title (a string resource, or text from the server),
     * the title of the menu it stands in, an icon (a drawable, a drawable's name or inline image
     * data) and an optional tint. Entries travel in fragment arguments as parcels.
     */
    sealed class MenuItem(
        val id: Int,
        val titleRes: Int,
        val colorRes: Int?,
        val topLevelTitle: Int?,
        val iconRes: Int,
        val iconName: String?,
        val title: String?,
        val iconData: String?
    ) : Parcelable, Serializable {

        /** The address of the entry's image, for entries whose image is on the network. */
        open val iconUrl: String?
            get() = null

        /** The entry's text from the server (its [title]), shown in place of a picture when given. */
        val text: String?
            get() = title

        /** The entry's picture as inline image data ([iconData]). */
        val imagePath: String?
            get() = iconData

        /** What is read out for the entry; the kinds that carry a description override it. */
        open val description: String?
            get() = null

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(this)
        }

        /** A sub-menu: tapping it shows [subItems]. */
        class ListMenuItem(
            id: Int = 0,
            titleRes: Int = 0,
            colorRes: Int? = null,
            topLevelTitle: Int? = null,
            iconRes: Int = 0,
            iconName: String? = null,
            title: String? = null,
            iconData: String? = null,
            val subItems: List<MenuItem> = emptyList(),
            override val description: String? = null
        ) : MenuItem(id, titleRes, colorRes, topLevelTitle, iconRes, iconName, title, iconData)

        /** An entry of the customised menu, carrying the configured action it runs. */
        class ListCustomActionItem(
            id: Int = 0,
            titleRes: Int = 0,
            colorRes: Int? = null,
            topLevelTitle: Int? = null,
            iconRes: Int = 0,
            iconName: String? = null,
            title: String? = null,
            iconData: String? = null,
            override val description: String? = null,
            val titleKey: String? = null,
            val actionData: ActionListItem.ActionItemData? = null
        ) : MenuItem(id, titleRes, colorRes, topLevelTitle, iconRes, iconName, title, iconData)

        /** Opens the move-money form of [action] for the recipient kinds it accepts. */
        class ActionMoveMoneyMenuItem(
            id: Int = 0,
            titleRes: Int = 0,
            colorRes: Int? = null,
            topLevelTitle: Int? = null,
            iconRes: Int = 0,
            iconName: String? = null,
            title: String? = null,
            iconData: String? = null,
            val action: MenuType,
            val recipientTypes: List<ExtHubContextBinder.Type> = emptyList(),
            val codes: List<ExtHubContextBinder.Category> = emptyList()
        ) : MenuItem(id, titleRes, colorRes, topLevelTitle, iconRes, iconName, title, iconData)

        /** Opens a send-money-abroad form. */
        class InternationalMenuItem(
            id: Int = 0,
            titleRes: Int = 0,
            colorRes: Int? = null,
            topLevelTitle: Int? = null,
            iconRes: Int = 0,
            iconName: String? = null,
            title: String? = null,
            iconData: String? = null,
            val action: MenuType,
            val recipientTypes: List<ExtHubContextBinder.Type> = emptyList(),
            /** The request its form opens filled in with (o.MenuItemViewModel); not kept in a parcel. */
            @Transient val prefill: PreFilledRequest? = null
        ) : MenuItem(id, titleRes, colorRes, topLevelTitle, iconRes, iconName, title, iconData)

        /** Opens the server-defined screen [screenId]. */
        class DynamicScreenMenuItem(
            id: Int = 0,
            titleRes: Int = 0,
            colorRes: Int? = null,
            topLevelTitle: Int? = null,
            iconRes: Int = 0,
            iconName: String? = null,
            title: String? = null,
            iconData: String? = null,
            val screenId: String = "",
            val isCampaign: Boolean = false,
            override val description: String? = null,
            override val iconUrl: String? = null,
            val payload: String? = null
        ) : MenuItem(id, titleRes, colorRes, topLevelTitle, iconRes, iconName, title, iconData)

        /** Opens the buy-goods form for one kind of merchant payment. */
        class BuyGoodsMenuItem(
            id: Int = 0,
            titleRes: Int = 0,
            colorRes: Int? = null,
            topLevelTitle: Int? = null,
            iconRes: Int = 0,
            iconName: String? = null,
            title: String? = null,
            iconData: String? = null,
            val action: MenuType,
            val buyGoodsType: Interruptor,
            val recipientTypes: List<ExtHubContextBinder.Type> = emptyList(),
            val codes: List<ExtHubContextBinder.Category> = emptyList(),
            /** The request its form opens filled in with (o.MenuItemViewModel); not kept in a parcel. */
            @Transient val prefill: PreFilledRequest? = null
        ) : MenuItem(id, titleRes, colorRes, topLevelTitle, iconRes, iconName, title, iconData)

        /** A section header: its title heads the entries that follow it. */
        class SeparatorMenuItem(
            id: Int = 0,
            titleRes: Int = 0,
            colorRes: Int? = null,
            topLevelTitle: Int? = null,
            iconRes: Int = 0,
            iconName: String? = null,
            title: String? = null,
            iconData: String? = null
        ) : MenuItem(id, titleRes, colorRes, topLevelTitle, iconRes, iconName, title, iconData)

        /** A bundle offer: its title and [subtitle] are shown as text. */
        class BundleMenuItem(
            id: Int = 0,
            titleRes: Int = 0,
            colorRes: Int? = null,
            topLevelTitle: Int? = null,
            iconRes: Int = 0,
            iconName: String? = null,
            title: String? = null,
            iconData: String? = null,
            val subtitle: String = ""
        ) : MenuItem(id, titleRes, colorRes, topLevelTitle, iconRes, iconName, title, iconData)

        /** Opens the mini app [appId]. */
        class MiniAppMenuItem(
            id: Int = 0,
            titleRes: Int = 0,
            colorRes: Int? = null,
            topLevelTitle: Int? = null,
            iconRes: Int = 0,
            iconName: String? = null,
            title: String? = null,
            iconData: String? = null,
            val appId: String? = null
        ) : MenuItem(id, titleRes, colorRes, topLevelTitle, iconRes, iconName, title, iconData)

        /** The current-balance row. */
        class CurrentBalance(
            id: Int = 0,
            titleRes: Int = 0,
            colorRes: Int? = null,
            topLevelTitle: Int? = null,
            iconRes: Int = 0,
            iconName: String? = null,
            title: String? = null,
            iconData: String? = null
        ) : MenuItem(id, titleRes, colorRes, topLevelTitle, iconRes, iconName, title, iconData)

        /** A settings row, showing the setting's current value as [settingText]. */
        class ActionSettingsMenuItem(
            id: Int = 0,
            titleRes: Int = 0,
            colorRes: Int? = null,
            topLevelTitle: Int? = null,
            iconRes: Int = 0,
            iconName: String? = null,
            title: String? = null,
            iconData: String? = null,
            val settingText: String? = null
        ) : MenuItem(id, titleRes, colorRes, topLevelTitle, iconRes, iconName, title, iconData)

        /** Opens the list of money requests. */
        class RequestMoneyList(
            id: Int = 0,
            titleRes: Int = 0,
            colorRes: Int? = null,
            topLevelTitle: Int? = null,
            iconRes: Int = 0,
            iconName: String? = null,
            title: String? = null,
            iconData: String? = null
        ) : MenuItem(id, titleRes, colorRes, topLevelTitle, iconRes, iconName, title, iconData)

        /** A row that only shows its text. */
        class NoActionMenuItem(
            id: Int = 0,
            titleRes: Int = 0,
            colorRes: Int? = null,
            topLevelTitle: Int? = null,
            iconRes: Int = 0,
            iconName: String? = null,
            title: String? = null,
            iconData: String? = null
        ) : MenuItem(id, titleRes, colorRes, topLevelTitle, iconRes, iconName, title, iconData)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MenuItem> = object : Parcelable.Creator<MenuItem> {
                override fun createFromParcel(source: Parcel): MenuItem = source.readSerializable() as MenuItem

                override fun newArray(size: Int): Array<MenuItem?> = arrayOfNulls(size)
            }
        }
    }
}
