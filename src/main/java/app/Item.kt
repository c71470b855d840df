package app

import o.RequestMode
import o.ReversalType

/**
 * An item that app.ElementMapper maps by index and key (written from that one user, which reads no member of it;
 * app/SelectionFieldHolder.kt, app/WriteRead.kt and app/EntryHandler.java name an Item too and add theirs when they
 * come in).
 *
 * The kinds below are the selection rows that app/SelectionFieldHolder.kt shows (written from it, DEVELOPERS.md
 * step 3): each holds its options and the one selected, which the row replaces when the user picks another.
 */
abstract class Item {
    /** The form field's id, which the row hands back with each selection. */
    abstract val id: String

    /** A bank picked from a list. */
    class Bank(override val id: String, val options: List<app.Bank>, var selected: app.Bank) : Item()

    /** A reason picked from a list (or typed). */
    class Text(override val id: String, val options: List<Reason>, var selected: Reason) : Item()

    /** A mobile network picked from a list; the row is shown only when [isVisible], and enabled when [isEditable] with options. */
    class Executor(
        override val id: String,
        val options: List<Network>,
        var selected: Network,
        val isVisible: Boolean = true,
        val isEditable: Boolean = true,
    ) : Item() {
        val hasOptions: Boolean get() = options.isNotEmpty()
    }

    /** The kind of a reversal (request or approve); none until picked. */
    class Choice(override val id: String, val options: List<ReversalType>, var selected: ReversalType? = null) : Item()

    /** How a loan request is made (automatically or manually); none until picked. */
    class Picker(override val id: String, val options: List<RequestMode>, var selected: RequestMode? = null) : Item()

    /**
     * A configured list: its title, hint and options are texts that may name string resources (the row localizes
     * them); [labelStyle] is the title's typeface style (android.graphics.Typeface's NORMAL, BOLD, …).
     */
    class Custom(
        override val id: String,
        val title: String?,
        val hint: String?,
        val options: List<FormField.Option>,
        val labelStyle: Int = android.graphics.Typeface.NORMAL,
        var selectedValue: String = "",
        var selectedKey: String = "",
    ) : Item()

    /** A wallet picked from the user's wallets. */
    class Multi(override val id: String, val options: List<Wallet>, var selected: Wallet) : Item()

    /** A wallet as the wallet row lists it: its name. */
    data class Wallet(val name: String)
}
