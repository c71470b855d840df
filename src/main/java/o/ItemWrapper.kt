package o

/**
 * A reply part that holds one list item: o/DetachItemsMapper.kt takes it out as a ListItem. Written from that
 * caller (DEVELOPERS.md step 3) with the one member it calls.
 */
interface ItemWrapper {
    fun item(): Any?
}
