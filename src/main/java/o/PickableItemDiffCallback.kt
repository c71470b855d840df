/*
 * Tells a RecyclerView list diff when two PickableItem entries are the same row, and when an
 * unchanged row needs rebinding because its identifier or content differs.
 */
package o

import androidx.recyclerview.widget.DiffUtil

class PickableItemDiffCallback : DiffUtil.ItemCallback<PickableItem>() {

    override fun areContentsTheSame(oldItem: PickableItem, newItem: PickableItem): Boolean {
        return if (oldItem.identifier() != newItem.identifier()) {
            false
        } else {
            oldItem.content() == newItem.content()
        }
    }

    override fun areItemsTheSame(oldItem: PickableItem, newItem: PickableItem): Boolean {
        // Row identity here is plain equals, while the contents check compares identifier and then
        // content.
        return oldItem == newItem
    }

    interface Builder
}
