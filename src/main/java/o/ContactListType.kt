package o

/**
 * Which of the contacts screen's three lists a list page shows, in the order of its tabs; passed
 * to the page by ordinal. Written from its callers (o.ContactsListFragment, o.ContactsTabsFragment,
 * app.ContactListAdapter).
 */
enum class ContactListType {
    FAVOURITES,
    RECENTS,
    ALL
}
