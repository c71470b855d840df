package o

import android.view.View
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KMutableProperty0

/*
 * What the searchable list adapter o/FilterableAdapter.kt names and no other file shows, written from its calls
 * (DEVELOPERS.md step 3). Its `FilterableListSource` and `ItemViewHolder` are the two below, imported under those
 * names: o.FilterableListSource (items / filteredItems / refresh) and o.ItemViewHolder (the inbox row) are other
 * classes of the first commit.
 */

/** A list that a filter narrows: all its [pages], the ones the last filtering kept, told when those are published. */
interface FilterablePageSource<T> : Filterable {
    val pages: List<T>

    /** The kept items, a list the filter fills. */
    fun filteredPages(): List<T>

    fun onResultsPublished()
}

/**
 * The text a list item shows and is searched by: a titled row's title (o.InstanceParam, as o.MultiInstanceUtils shows
 * it), a balance row its amount, another item its own text.
 */
fun ListItem.displayText(): String = when (this) {
    is InstanceParam -> title()
    is ListItem.BalanceInfo -> balance.format(currency)
    else -> toString()
}

/**
 * The adapter's filter: keeps the items whose text holds the query (any case; all for an empty query) and then
 * has the source publish them. [subtitle] is the adapter's subtitle (o.SubtitleReference), held with it.
 */
class ItemFilter(
    private val source: FilterablePageSource<ListItem>,
    private val subtitle: KMutableProperty0<*>
) : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val query = constraint?.toString()?.trim().orEmpty()
        val kept = if (query.isEmpty()) {
            source.pages.toList()
        } else {
            source.pages.filter { it.displayText().contains(query, ignoreCase = true) }
        }
        return FilterResults().apply {
            values = kept
            count = kept.size
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        val kept = source.filteredPages() as MutableList<ListItem>
        kept.clear()
        @Suppress("UNCHECKED_CAST")
        (results?.values as? List<ListItem>)?.let { kept.addAll(it) }
        source.onResultsPublished()
    }
}

/** The list's item comparison: the same item, with the same contents. */
class ItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem === newItem

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem
}

/** Copies a list into an ArrayList of its own (an empty one for null). */
object CollectionCopies {
    @JvmStatic
    fun <T> toArrayList(list: Collection<T>?): ArrayList<T> = if (list == null) ArrayList() else ArrayList(list)
}

/**
 * A row of the searchable list (item_title_value): the item's text, and a titled row's value beside it when it has one
 * (as o.MultiInstanceUtils binds the same row); [handler] is the list's owner.
 */
class FilterableRowHolder(
    private val binding: ItemBinding,
    private val handler: ItemHandler
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ListItem) {
        binding.titleText.text = item.displayText()
        val value = (item as? InstanceParam)?.value().orEmpty()
        binding.valueText.text = value
        binding.valueText.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
    }
}
