package o

/**
 * The names of the app's screens and dialogs as they are reported (the constant's name is the
 * value). Written from its callers: the constants they name.
 */
enum class ScreenName {
    AirtimeSingleTopUpSelf,
    BlockUserDialog,
    ContactsListAll,
    ContactsListFavourites,
    ContactsListRecents,
    FavouriteContactsLimitDialog,
    FavouriteContactsNearLimitDialog,
    FavouriteOrganizationsLimitDialog,
    FavouriteOrganizationsNearLimitDialog,
    QRCode
}
