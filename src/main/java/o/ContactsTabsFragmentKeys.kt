package o

/** The key that o/ContactsTabsFragment.kt's companion sets for its string look-ups (its page names' decoder reads it). */
object ContactsTabsFragmentKeys {
    @JvmField
    var seed: Int = 0
}
