package app

import o.ExtHubContextBinder

/**
 * What the contact list's rows (app/ContactListAdapter.kt) report: a tapped contact or company, or
 * a tapped action row (add a contact or favourite, enter a number, block a user), by its kind.
 * The contact pickers' view model (o.BaseContactsViewModel) takes them.
 */
interface ItemActionListener {
    fun onItemClicked(item: ExtHubContextBinder)

    fun onActionClicked(type: ExtHubContextBinder.Type)
}
