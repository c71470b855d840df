package o

/** Holds whether the search field is active (o/MediaItemHolderAction.kt turns it off on the keyboard's action). */
interface ActiveStateHolder {
    fun setActive(active: Boolean)
}
