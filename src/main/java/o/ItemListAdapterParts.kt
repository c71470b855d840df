package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/*
 * The rows of o/ItemListAdapter.kt, written from that adapter: each row (item_title_value, as o.ItemBinding) shows a
 * ListItem.Entry; the primary row its title and value, the secondary (the adapter's second layout) its title alone.
 * A tapped row goes to the adapter's listener.
 */

/** Told of a tapped row of o/ItemListAdapter.kt. */
interface ItemActionListener {
    fun onItemClicked(entry: ListItem.Entry)
}

/** The row's views: the item_title_value row (o.ItemBinding's layout). */
class ItemRowBinding private constructor(val root: View, val titleText: TextView, val valueText: TextView) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ItemRowBinding {
            val binding = ItemBinding.inflate(inflater, parent)
            return ItemRowBinding(binding.root, binding.titleText, binding.valueText)
        }
    }
}

/** The adapter's row holder (named `ItemViewHolder` there by an import alias: o.ItemViewHolder is the bundle row). */
abstract class ItemRowHolder(
    protected val binding: ItemRowBinding,
    private val listener: ItemActionListener
) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(entry: ListItem.Entry) {
        binding.titleText.text = entry.title
        binding.root.setOnClickListener { listener.onItemClicked(entry) }
    }
}

/** The first layout's row: title and value. */
class PrimaryItemViewHolder(binding: ItemRowBinding, listener: ItemActionListener) : ItemRowHolder(binding, listener) {
    override fun bind(entry: ListItem.Entry) {
        super.bind(entry)
        binding.valueText.text = entry.value.orEmpty()
        binding.valueText.visibility = if (entry.value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/** The second layout's row: the title alone. */
class SecondaryItemViewHolder(binding: ItemRowBinding, listener: ItemActionListener) : ItemRowHolder(binding, listener) {
    override fun bind(entry: ListItem.Entry) {
        super.bind(entry)
        binding.valueText.visibility = View.GONE
    }
}
