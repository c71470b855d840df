package o

import androidx.lifecycle.ViewModel
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The menu list screen's view model (o/MenuListFragment.kt, shared with its parent fragment): the
 * entries of the menu that was opened, the screen's shown/closed events and the bundle chosen from
 * it. Another class than app.MenuListViewModel (the customise-menu screen's).
 */
class MenuListViewModel : ViewModel() {

    /** The bundle last chosen from a bundle menu, kept for the purchase that follows it. */
    var selectedBundle: MenuItems.MenuItem.BundleMenuItem? = null
        private set

    /** The entries to show for [source]: a list entry's own entries, else the entry alone. */
    fun itemsFor(source: MenuItems.MenuItem?): List<MenuItems.MenuItem> = when (source) {
        null -> emptyList()
        is MenuItems.MenuItem.ListMenuItem -> source.subItems
        else -> listOf(source)
    }

    /** The contact the menu's flow is for (o/BinderProvider.kt reads it at call time): an empty record until one is set. */
    var recipient: ExtHubContextBinder = ExtHubContextBinder()

    fun currentRecipient(): ExtHubContextBinder = recipient

    /** What the list shows for a recipient (o/MenuItemFilter.kt sets it). */
    private val state = MutableStateFlow<MenuUiState>(MenuUiState.All.INSTANCE)

    fun state(): StateFlow<MenuUiState> = state

    /** The one entry that fits a recipient: it is for that recipient now. */
    fun select(selection: RecipientSelection) {
        recipient = selection.recipient
        state.value = MenuUiState.Matches.Single(selection)
    }

    fun onScreenShown(title: String) {
        EventLogger.log(SCREEN_SHOWN, title)
    }

    fun onScreenClosed(title: String) {
        EventLogger.log(SCREEN_CLOSED, title)
    }

    fun onBundleSelected(item: MenuItems.MenuItem.BundleMenuItem) {
        selectedBundle = item
        EventLogger.log(BUNDLE_SELECTED, item.title)
    }

    companion object {
        /** The list's state, as the recipient filter sets it. */
        @JvmStatic
        fun stateFlow(viewModel: MenuListViewModel): MutableStateFlow<MenuUiState> = viewModel.state

        @JvmStatic
        fun settings(viewModel: MenuListViewModel): AccountSettings = AccountSettings.getInstance()

        /** The entries the filter chooses from: the searchable kinds of every menu (o.MenuItemListProvider). */
        @JvmStatic
        fun menuRepository(viewModel: MenuListViewModel): MenuItemListProvider = MenuItemListProvider

        const val SCREEN_SHOWN = "SCREEN_SHOWN"
        const val SCREEN_CLOSED = "SCREEN_CLOSED"
        const val BUNDLE_SELECTED = "BUNDLE_SELECTED"
    }
}
