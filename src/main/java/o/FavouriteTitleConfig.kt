package o

/**
 * Whether the favourite screens always take the plain "add favourite" title (o/AddBusinessFavouriteFragment.kt).
 * No setting in the tree turns it on: off, each screen titles itself by where the business came from.
 */
object FavouriteTitleConfig {
    @JvmStatic
    fun isDefaultTitleEnabled(): Boolean = false
}
