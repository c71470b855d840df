package o

/** An item with a sort key (o/SortKeyComparator.kt orders by it, nulls first). */
interface SortableItem<C> {
    val sortKey: C
}
