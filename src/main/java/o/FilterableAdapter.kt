/*
 * Shows ListItem rows in a RecyclerView and narrows them with a text filter. submitItems stores
 * the list in items, which pages exposes, and also hands it to the base adapter. updateQuery
 * stores the query and subtitle, then starts ItemFilter. filteredPages exposes pending, and
 * onResultsPublished shows a copy of pending and tells callback whether it is empty and whether a
 * query is set. SubtitleReference reads and writes subtitle through the companion accessors.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import o.FilterablePageSource as FilterableListSource
import o.FilterableRowHolder as ItemViewHolder

import kotlin.jvm.functions.Function2
class FilterableAdapter(
    private val map: ItemHandler,
    private val callback: Function2<in Boolean, in Boolean, Unit>
) : BaseListAdapter<ListItem, RecyclerView.ViewHolder>(ItemDiffCallback()), FilterableListSource<ListItem> {

    private val resolverProvider = ResolverProvider.create(this)
    /**
     * Has no backing field, so each use of resolver calls resolverProvider.get() again.
     */
    private val resolver get() = resolverProvider.get()

    /**
     * Replaced on every submitItems; pages returns this list, not the one currently displayed or
     * the filtered one.
     */
    private var items = ArrayList<ListItem>()
    override val pages: List<ListItem>
        get() = items

    private var subtitle: String? = null

    private var title: String = StringUtils2.emptyString()
    private var pending = ArrayList<ListItem>()
    override fun getFilter(): Filter = filterer as Filter
    /**
     * Built with a SubtitleReference to this adapter, which gives the filter get and set access to
     * the private subtitle.
     */
    private val filterer = ItemFilter(this, SubtitleReference(this))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = parent.createHolder()

    override fun filteredPages(): List<ListItem> = pending

    override fun submitItems(list: List<ListItem>?) {
        items = CollectionCopies.toArrayList(list)
        super.submitItems(list)
    }

    fun updateQuery(query: String?, subtitle: String?) {
        // A null query is stored as an empty string, so the callback's second argument is false
        // for both a null and an empty query.
        title = query ?: ""
        this.subtitle = subtitle
        filterer.filter(title)
    }

    override fun onResultsPublished() {
        // Hands the base adapter a new ArrayList built from pending, so later changes to pending
        // do not alter the list just submitted.
        super.submitItems(ArrayList(pending))
        try {
            // First argument is true when nothing matched; second is true when a query is set.
            callback.invoke(pending.isEmpty(), title.isNotEmpty())
        } catch (e: Exception) {
            // A failing callback is ignored; only the resolver is touched
            resolver
        }
    }

    // region Helpers
    private fun ViewGroup.createHolder(): ItemViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ItemBinding.inflate(inflater, this) as ItemBinding
        return ItemViewHolder(binding, map)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions index differ.currentList, not items or pending.
        val item = differ.currentList[position]
        (holder as ItemViewHolder).bind(item)
    }
    //endregion

    companion object {
        /**
         * These static accessors are how SubtitleReference reaches the private subtitle field.
         */
        @JvmStatic
        fun subtitleOf(adapter: FilterableAdapter): String? = adapter.subtitle

        @JvmStatic
        fun assignSubtitle(adapter: FilterableAdapter, subtitle: String?) {
            adapter.subtitle = subtitle
        }
    }
}
