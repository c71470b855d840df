package o

import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems

/*
 * The parts of the recipient's menu filter (o/MenuItemFilter.kt) on the menu list's view model
 * (o.MenuListViewModel), written from its calls: the screen's state (no matching entry, several,
 * or the one selected), the selection of an entry for a recipient, the numbers of the countries that
 * money can be sent to, and the Luku payee's account number.
 */

/** What the menu list shows for a recipient. */
sealed class MenuUiState {
    /** The menu's own entries: no recipient was filtered yet. */
    class All private constructor() : MenuUiState() {
        companion object {
            @JvmField
            val INSTANCE = All()
        }
    }

    /** No entry fits the recipient. */
    class NoMatch private constructor() : MenuUiState() {
        companion object {
            @JvmField
            val INSTANCE = NoMatch()
        }
    }

    sealed class Matches : MenuUiState() {
        /** The entries that fit the recipient [name]. */
        class Multiple(val name: String, val items: List<MenuItems.MenuItem>) : Matches()

        /** The one entry that fits, selected for its recipient. */
        class Single(val selection: RecipientSelection) : Matches()
    }
}

/** An entry chosen for a recipient (o.MenuSelection is the menu search's current selection, another thing). */
class RecipientSelection(val recipient: ExtHubContextBinder, val item: MenuItems.MenuItem)

object MenuSelectionFactory {
    @JvmStatic
    fun create(recipient: ExtHubContextBinder, item: MenuItems.MenuItem): RecipientSelection = RecipientSelection(recipient, item)
}

/**
 * The countries a number can be sent money abroad to, by their numbers (country code, then the subscriber number),
 * with each one's currency (o/CustomLog.kt shows it beside the operator; o/CountryFlags.java gives the flag and name).
 */
enum class Country(val regex: Regex, val currency: app.CurrencyCode) {
    BURUNDI(Regex("^(\\+|00)?257\\d{8}$"), app.CurrencyCode.BIF),
    KENYA(Regex("^(\\+|00)?254\\d{9}$"), app.CurrencyCode.KSH),
    RWANDA(Regex("^(\\+|00)?250\\d{9}$"), app.CurrencyCode.RWF),
    UGANDA(Regex("^(\\+|00)?256\\d{9}$"), app.CurrencyCode.UGX)
}

object RegexUtils {
    /** Whether the whole [text], spaces left out, matches [regex]. */
    @JvmStatic
    fun matches(text: String, regex: Regex): Boolean = regex.matches(text.replace(" ", ""))
}

/** The account's settings that the menu filter reads: the Luku payee's number (o.BillerConfig's setting). */
class AccountSettings private constructor() {
    fun lukuNumber(): String? = BillerConfig().lukuNumber().ifEmpty { null }

    companion object {
        private val instance = AccountSettings()

        @JvmStatic
        fun getInstance(): AccountSettings = instance
    }
}
