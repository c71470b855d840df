package o

/**
 * One state of a contact list (all, recents or favourites) as the contacts view model posts it:
 * the rows, and whether only the selection marks changed, so the list redraws the rows it has.
 * Written from its callers (o.ContactsViewModel; o.ContactsListFragment reads the rows and the flag).
 */
class ContactListState(
    val isLoaded: Boolean,
    val contacts: List<ExtHubContextBinder>,
    val shouldRefresh: Boolean = false,
)
