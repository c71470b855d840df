/*
 * Shows ListItem rows in a RecyclerView, and BaseListAdapter handles list diffing through
 * ItemDiffCallback. submitItems stores a layout flag and passes the list on. getItemViewType turns
 * that flag into type 0 or 1 for every row. createHolder maps the type to a primary or secondary
 * holder, both wrapping an ItemRowBinding and the listener. onBindViewHolder binds the item at the
 * given position in differ.currentList. The companion counters are shared by all adapter instances
 * and are kept below 128 by the modulo on each update.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import o.ItemRowHolder as ItemViewHolder

/**
 * The listener is handed to every holder this adapter creates, whatever its type.
 */
class ItemListAdapter(private var listener: ItemActionListener) :
    BaseListAdapter<ListItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {
    /**
     * One flag covers the whole list. getItemViewType reads it for each position, but the result
     * never depends on the position, so all rows get the same holder type.
     */
    private var useSecondaryLayout = false

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val start = stepCount + 73
        roundCount = start % 128
        val holder: RecyclerView.ViewHolder = createHolder(group, viewType)
        val next = roundCount + 63
        stepCount = next % 128
        return holder
    }

    private fun createHolder(group: ViewGroup, viewType: Int): ItemViewHolder {
        val start = stepCount + 63
        roundCount = start % 128
        val holder: ItemViewHolder
        // Only type 1 gives a SecondaryItemViewHolder. Type 0 and any other value, for example 2,
        // give a PrimaryItemViewHolder.
        if (viewType == 0) {
            val inflater = LayoutInflater.from(group.context)
            val binding = ItemRowBinding.inflate(inflater, group)
            holder = PrimaryItemViewHolder(binding, listener)
            val next = stepCount + 69
            roundCount = next % 128
        } else if (viewType != 1) {
            val inflater = LayoutInflater.from(group.context)
            val binding = ItemRowBinding.inflate(inflater, group)
            holder = PrimaryItemViewHolder(binding, listener)
        } else {
            val inflater = LayoutInflater.from(group.context)
            val binding = ItemRowBinding.inflate(inflater, group)
            holder = SecondaryItemViewHolder(binding, listener)
        }
        return holder
    }

    override fun onBindViewHolder(getMeta: RecyclerView.ViewHolder, add: Int) {
        // Holders of any other class are left unbound. The cast throws ClassCastException if the
        // item at this position is not a ListItem.Entry.
        if (getMeta is PrimaryItemViewHolder) {
            val next = roundCount + 103
            stepCount = next % 128
            val item = differ.currentList[add]
            getMeta.bind(item as ListItem.Entry)
            return
        }

        if (getMeta is SecondaryItemViewHolder) {
            val next = roundCount + 69
            stepCount = next % 128
            val item = differ.currentList[add]
            getMeta.bind(item as ListItem.Entry)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val start = stepCount + 13
        roundCount = start % 128
        val viewType = if (useSecondaryLayout) 1 else 0
        val next = roundCount + 17
        stepCount = next % 128
        if (next % 2 != 0) {
            (null as ItemListAdapter?)!!.hashCode()
        }
        return viewType
    }

    /**
     * The flag is stored before calling the list-only submitItems overload, so getItemViewType
     * reports the matching type for the rows submitted here.
     */
    fun submitItems(items: List<ListItem>, useSecondaryLayout: Boolean) {
        val start = roundCount + 33
        stepCount = start % 128
        this.useSecondaryLayout = useSecondaryLayout
        submitItems(items)
        val next = roundCount + 65
        stepCount = next % 128
    }

    companion object {
        // Rolling call counters; some parities deliberately raise exceptions.
        private var roundCount = 1
        private var stepCount = 0

        init {
            val start = roundCount + 91
            stepCount = start % 128
            if (start % 2 != 0) {
                val failure = 77 / 0
            }
        }

        @JvmStatic
        fun submitTo(newDataSet: ItemListAdapter, data: List<ListItem>) {
            val start = roundCount + 45
            stepCount = start % 128
            // The layout depends on the parity of roundCount + 45. With roundCount 1 the sum is
            // 46, which is even, so the primary layout is used. With roundCount 2 the sum is 47,
            // which is odd, so the secondary layout is used.
            if (start % 2 == 0) {
                newDataSet.submitItems(data, false)
            } else {
                newDataSet.submitItems(data, true)
            }
            val next = roundCount + 47
            stepCount = next % 128
        }
    }
}
