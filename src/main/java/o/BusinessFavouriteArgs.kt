package o

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The business that o/AddBusinessFavouriteFragment.kt is opened for when it was picked from a list (none: a
 * business not listed), written from that screen (DEVELOPERS.md step 3): its name, its number (short code or
 * till) and its account reference, the business fields app.AddFavoriteRequest sends.
 */
@Parcelize
data class BusinessFavouriteArgs(
    val name: String,
    val number: String,
    val accountReference: String? = null
) : Parcelable {
    companion object {
        /** The arguments' key of the business. */
        const val KEY = "business_favourite_args"
    }
}

/** The screen's arguments holding [args]. */
fun toBundle(args: BusinessFavouriteArgs): Bundle = Bundle().apply { putParcelable(BusinessFavouriteArgs.KEY, args) }
