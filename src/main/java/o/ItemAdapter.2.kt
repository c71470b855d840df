/*
 * Shows a list of Item values in a RecyclerView as two kinds of row: request rows and full-width
 * divider headers. getItemViewType maps each Item.Type to 0 or 1, onCreateViewHolder picks the
 * holder from that number, and onBindViewHolder gives the item's label or detail to it. Submitting
 * a list passes it through the base adapter with ItemDiff, then tells the callback whether the
 * list is empty.
 */
package o

import androidx.recyclerview.widget.DiffUtil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ItemAdapter(
    private val callback: Callback<in Boolean, Result>,
    private val colorRes: Int,
    private val presenter: Presenter
) : BaseListAdapter<Item, RecyclerView.ViewHolder>(ItemDiff()), ValueFilter {
    /**
     * Any view type other than 1 gets an item row, and 0 is the only other value getItemViewType
     * returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            val binding = HeaderBinding.inflate(inflater, parent)
            HeaderViewHolder(binding)
        } else {
            val binding = ItemBinding.inflate(inflater, parent)
            ItemViewHolder(binding, colorRes, presenter)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val item = currentList[position]
            // Only the part that matches the type is bound, and a null label or detail leaves the
            // holder as it was.
            when (item.type()) {
                Item.Type.REQUEST, Item.Type.REQUESTS_DIVIDER, Item.Type.PENDING_DIVIDER, Item.Type.ACCEPTED_DIVIDER, Item.Type.OTHER_REQUESTS_DIVIDER -> {
                    item.label()?.let { label -> holder.bindLabel(label) }
                }
                Item.Type.LOAN_REQUEST -> {
                    item.detail()?.let { label -> holder.bindDetail(label) }
                }
            }
        } else if (holder is HeaderViewHolder) {
            val item = currentList[position]
            holder.bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return when (item.type()) {
            // This when is an expression, so it must cover every Item.Type, and a new type has to
            // be placed here before the code compiles.
            Item.Type.REQUEST, Item.Type.LOAN_REQUEST -> 0
            Item.Type.REQUESTS_DIVIDER, Item.Type.PENDING_DIVIDER, Item.Type.ACCEPTED_DIVIDER, Item.Type.OTHER_REQUESTS_DIVIDER -> 1
        }
    }

    /**
     * This reuses the view type, so only divider rows report full span.
     */
    override fun isFullSpan(position: Int): Boolean {
        val type = getItemViewType(position)
        return type == 1
    }

    override fun submitItems(list: List<Item>?) {
        // The callback fires only after the base adapter has taken the list.
        super.submitItems(list)
        // A missing list counts as empty
        callback.invoke(list.isNullOrEmpty())
    }

    class ItemDiff : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return compareTitles(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            // Relies on Item's equals to decide whether a matched row must be rebound.
            return oldItem == newItem
        }

        // Same item when the label titles match, or else when the detail texts match
        private fun compareTitles(oldItem: Item, newItem: Item): Boolean {
            val oldTitle = oldItem.label()?.title()
            val newTitle = newItem.label()?.title()
            // A null title never matches, so two untitled items fall through to the detail
            // comparison.
            if (oldTitle != null && oldTitle == newTitle) return true
            val oldDescription = oldItem.detail()?.text()
            val newDescription = newItem.detail()?.text()
            // Equal nulls also match, so two items titled "A" and "B" with no detail on either
            // side count as the same item.
            return oldDescription == newDescription
        }
    }

    companion object
}
