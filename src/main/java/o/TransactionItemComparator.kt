/*
 * Tells DiffUtil how to compare list items, which are cast to TaggedString. Items with equal keys
 * are the same entry.
 */
package o

import androidx.recyclerview.widget.DiffUtil

class TransactionItemComparator : DiffUtil.ItemCallback<Any>() {

    override fun areContentsTheSame(first: Any, second: Any): Boolean {
        // A non-TaggedString item makes this cast throw ClassCastException.
        return isSameItem(first as TaggedString, second as TaggedString)
    }

    override fun areItemsTheSame(first: Any, second: Any): Boolean {
        return hasSameKey(first as TaggedString, second as TaggedString)
    }

    private fun isSameItem(
        first: TaggedString,
        second: TaggedString
    ): Boolean {
        // This is reference identity, so an equal but rebuilt object counts as changed and gets
        // rebound.
        return first === second
    }

    private fun hasSameKey(
        first: TaggedString,
        second: TaggedString
    ): Boolean {
        return first.key == second.key
    }
}
