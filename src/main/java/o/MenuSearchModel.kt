package o

/**
 * The state of the menu's search field as its compiled lambdas use it: o/MediaItemSearchAction.kt sets the
 * typed query, o/MediaItemLoadAction.kt and o/MediaItemBinder.kt read it, o/MenuItemAction.kt moves its
 * selection to a tapped item. Written from those callers (DEVELOPERS.md step 3) with the members they call.
 */
interface MenuSearchModel {
    fun getQuery(): String

    fun setQuery(query: String)

    fun getMenuContext(): MenuSelection?

    fun update(selection: MenuSelection)
}
