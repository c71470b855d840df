package o

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/*
 * The business list of a pay-TV subscription (o/LogType.kt) and what it is made of, written from
 * that screen: its entries (the companies among the contacts), its view model, its rows and
 * divider, and the view model of the selection screen that hosts it (in the tree nowhere).
 */

/** A business the list shows: a company of the contacts, by its name and number. */
class BusinessListing(val name: String, val number: String?, val category: Category) {
    /** Which businesses a list shows: the featured companies. */
    enum class Category { FEATURED }
}

/** The businesses of [category] (the featured companies of the contacts), and the one tapped. */
class BusinessListViewModel(private val category: BusinessListing.Category) : ViewModel(), BusinessListAdapter.Listener {
    private val itemsData = MutableLiveData<List<BusinessListing>>()
    val items: LiveData<List<BusinessListing>> = itemsData

    private val selectedData = MutableLiveData<OneTimeEvent<BusinessListing>>()
    val itemSelected: LiveData<OneTimeEvent<BusinessListing>> = selectedData

    init {
        viewModelScope.launch {
            itemsData.value = ContactStore.allContacts()
                .filter { it.type == ExtHubContextBinder.Type.COMPANY && it.isFeatured }
                .map { BusinessListing(it.displayName, it.number, category) }
        }
    }

    override fun onItemClicked(item: BusinessListing) {
        selectedData.value = OneTimeEvent(item)
    }
}

/** The selection screen's view model: the business picked from one of its lists. */
class BusinessSelectionViewModel : ViewModel() {
    private val selectedData = MutableLiveData<BusinessListing>()
    val selected: LiveData<BusinessListing> = selectedData

    fun onItemSelected(item: BusinessListing) {
        selectedData.value = item
    }
}

/** The business rows (name, number); [onEmptyState] is told whether a submitted list is empty. */
class BusinessListAdapter(
    private val listener: Listener,
    private val onEmptyState: (Boolean) -> Unit
) : ListAdapter<BusinessListing, BusinessListAdapter.Holder>(Diff) {

    interface Listener {
        fun onItemClicked(item: BusinessListing)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val number: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.name.text = item.name
        holder.number.text = item.number.orEmpty()
        holder.itemView.setOnClickListener { listener.onItemClicked(item) }
    }

    override fun onCurrentListChanged(previousList: MutableList<BusinessListing>, currentList: MutableList<BusinessListing>) {
        onEmptyState(currentList.isEmpty())
    }

    private object Diff : DiffUtil.ItemCallback<BusinessListing>() {
        override fun areItemsTheSame(oldItem: BusinessListing, newItem: BusinessListing): Boolean =
            oldItem.number == newItem.number && oldItem.name == newItem.name

        override fun areContentsTheSame(oldItem: BusinessListing, newItem: BusinessListing): Boolean =
            areItemsTheSame(oldItem, newItem)
    }
}

/**
 * A list divider of [drawableRes] in [orientation] (RecyclerView's vertical is 1); without
 * [afterLast] the last row gets none.
 */
class ListDividerDecoration(context: Context, orientation: Int, drawableRes: Int, private val afterLast: Boolean) :
    DividerItemDecoration(context, orientation) {

    init {
        ContextCompat.getDrawable(context, drawableRes)?.let { setDrawable(it) }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val last = parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
        if (last && !afterLast) {
            outRect.setEmpty()
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}

/** Koin's fragment view model under the name the business list asks for it by. */
inline fun <reified T : ViewModel> Fragment.injectViewModel(noinline parameters: () -> ParametersHolder): Lazy<T> =
    viewModel(parameters = parameters)

/** Koin's parameters, as the business list hands them over. */
fun injectionParametersOf(vararg values: Any?): ParametersHolder = parametersOf(*values)

/** A fragment's view model from Koin, made now. */
inline fun <reified T : ViewModel> Fragment.getInjectedViewModel(): T = getViewModel()
