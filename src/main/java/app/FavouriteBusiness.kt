package app

import com.ixvoza.mpesa.core.storage.room.models.FavoriteContact

/**
 * A favourite business as the edit screen (app/EditFavouriteBusinessFragment.kt) edits it: its name, its number and
 * the account number paid into, none when it takes none. Written from that caller, which makes one from the stored
 * favourite ([toFavouriteBusiness]) and stores one back as a FavoriteContact row (FavoriteContact(business)).
 */
data class FavouriteBusiness(
    val name: String,
    val number: String,
    val account: String?
)

/** The stored favourite as the business that the edit screen shows. */
fun FavoriteContact.toFavouriteBusiness(): FavouriteBusiness =
    FavouriteBusiness(name, phone ?: "", accountNumber)

/** The stored favourite's name, number and account, as the edit screen reads them. */
fun FavoriteContact.name(): String = name

fun FavoriteContact.number(): String = phone ?: ""

fun FavoriteContact.account(): String = accountNumber ?: ""
