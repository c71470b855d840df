/*
 * Sorts items by sortKey from largest to smallest, and puts items whose key is null after every
 * item that has a key.
 */
package o

import java.util.Comparator

class SortKeyComparator<T : SortableItem<C?>, C : Comparable<C?>?> : Comparator<T> {
    override fun compare(amount: T?, recentSubmission: T?): Int {
        val comparable = (recentSubmission as SortableItem<C>).sortKey
        val c = (amount as SortableItem<C>).sortKey
        // The same key reference, including both keys being null, counts as equal.
        return if (comparable === c) {
            0
        } else if (comparable == null) {
            -1
        } else if (c == null) 1 else comparable.compareTo(c as C)
    }
}
