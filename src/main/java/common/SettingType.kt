package common

/**
 * The settings entries that the search and the menus open. Stored and passed on by its constant
 * name (see SearchResult's parcel). `None` opens no entry; `LogOut` is the row that ends the session.
 */
enum class SettingType {
    None,
    TierLimits,
    LogOut
}
