package app

import android.widget.Filter
import o.ExtHubContextBinder
import java.util.Locale

/**
 * The contact list's search (app/ContactListAdapter.kt): a blank query keeps every row; otherwise
 * the contacts and companies whose name or number holds the query, ignoring case. The result
 * replaces the source's filtered list, which the source then shows.
 */
class ContactSearchFilter(private val source: FilterableSource<ExtHubContextBinder>) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val query = constraint?.toString()?.trim()?.lowercase(Locale.getDefault()).orEmpty()
        val all = ArrayList(source.getAllItems())
        val matches = if (query.isEmpty()) {
            all
        } else {
            all.filter { item ->
                (item.type == ExtHubContextBinder.Type.CONTACT || item.type == ExtHubContextBinder.Type.COMPANY) &&
                    (item.displayName.lowercase(Locale.getDefault()).contains(query) || item.number?.contains(query) == true)
            }
        }
        return FilterResults().apply {
            values = matches
            count = matches.size
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        val filtered = source.getFilteredItems() as? MutableList<ExtHubContextBinder> ?: return
        filtered.clear()
        (results?.values as? List<ExtHubContextBinder>)?.let { filtered.addAll(it) }
        source.onFilterApplied()
    }
}
