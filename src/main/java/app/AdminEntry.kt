package app

/**
 * An admin shown by app/AdminListAdapter.java: its custom icon, whose leading and trailing texts make the row's
 * title. Written from that caller (DEVELOPERS.md step 3); no reply in the tree fills it yet.
 */
class AdminEntry(val customIcon: CustomIcon? = null) {
    class CustomIcon(val leadingText: String? = null, val trailingText: String? = null)
}
