package o

/**
 * The state of the menu's search field as its compiled lambdas use it: o/MediaItemSearchAction.kt sets the
 * typed query, o/MediaItemLoadAction.kt and o/MediaItemBinder.kt read it. Written from those callers
 * (DEVELOPERS.md step 3) with the members they call (the selection members that o/MenuItemAction.kt also
 * calls come with that file).
 */
interface MenuSearchModel {
    fun getQuery(): String

    fun setQuery(query: String)
}
