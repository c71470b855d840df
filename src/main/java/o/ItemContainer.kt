package o

/**
 * A reply part that holds one list item: o/PoolItemsMapper.kt and o/PoolListMapper.kt take it out as a
 * ListItem. Written from those callers (DEVELOPERS.md step 3) with the one member they call.
 */
interface ItemContainer {
    fun item(): Any?
}
