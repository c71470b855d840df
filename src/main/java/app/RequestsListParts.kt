package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.R
import core.FragmentViewBindingDelegate
import o.LendingRequest
import o.RequestListItem
import o.RequestSectionHeaderViewHolder
import o.SectionHeaderBinding
import o.originalData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import requestmoney.ActionHandler
import requestmoney.RequestViewHolder

/*
 * The money request lists (app/RequestsListFragment.kt): its adapter, view model, binding and the
 * callbacks it builds. Written from the fragment's calls; the rows are requestmoney's holders.
 */

/** Takes a tapped request row: requestmoney's row handler (a money request or a loan). */
typealias RequestActionListener = ActionHandler

/** The lists' divider: o.MenuDividerDecoration (the same five arguments). */
typealias ListItemDecoration = o.MenuDividerDecoration

object BindingDelegates {
    fun <T> fragmentBinding(fragment: Fragment, factory: (View) -> T): FragmentViewBindingDelegate<T> =
        FragmentViewBindingDelegate(fragment, factory)
}

/** Binding of layout/fragment_requests_list.xml: the pull-to-refresh around the list's content. */
class FragmentRequestsListBinding private constructor(
    val swipeRefresh: SwipeRefreshLayout,
    val content: Content
) : ViewBinding {
    override fun getRoot(): View = swipeRefresh

    class Content(val recyclerView: RecyclerView, val emptyMessage: TextView, val loadingView: ProgressBar)

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentRequestsListBinding = FragmentRequestsListBinding(
            view as SwipeRefreshLayout,
            Content(view.findViewById(R.id.recyclerView)!!, view.findViewById(R.id.emptyMessage)!!, view.findViewById(R.id.loadingView)!!)
        )
    }
}

/**
 * The rows of a request list: money requests (app.MoneyRequest), loans (o.LendingRequest) and the
 * section headers (o.RequestListItem dividers). [requestType] says whose side a row shows (0: the
 * requests sent, the recipient; 1: those received, the requester: RequestViewHolder's view type).
 */
class RequestsAdapter(
    private val emptyState: EmptyStateCallback,
    private val requestType: Int,
    private val handler: ActionHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<Any> = emptyList()

    fun items(): List<Any> = items

    /** Shows [list] and tells the screen whether it is empty. */
    fun setItems(list: List<Any>) {
        items = list
        notifyDataSetChanged()
        emptyState.onUpdated(list.isEmpty())
    }

    override fun getItemViewType(position: Int): Int = if (items[position] is RequestListItem) HEADER else ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER) {
            RequestSectionHeaderViewHolder(SectionHeaderBinding.inflate(inflater, parent))
        } else {
            RequestViewHolder(originalData.create(inflater, parent), requestType, handler)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is MoneyRequest -> (holder as RequestViewHolder).bindEvent(item)
            is LendingRequest -> (holder as RequestViewHolder).bindResult(item)
            is RequestListItem -> (holder as RequestSectionHeaderViewHolder).setStatus(item)
        }
    }

    override fun getItemCount(): Int = items.size

    private companion object {
        const val ROW = 0
        const val HEADER = 1
    }
}

/** Shows or hides the list's empty message after each update. */
class EmptyStateCallback(private val fragment: RequestsListFragment) {
    fun onUpdated(isEmpty: Boolean) {
        RequestsListFragment.updateEmptyState(fragment, isEmpty)
    }
}

/** A tapped row: the list's view model takes it. */
class PagingCallback(private val fragment: RequestsListFragment) : ActionHandler {
    override fun onAction(request: MoneyRequest) {
        RequestsListFragment.viewModelOf(fragment).onRequestSelected(request)
    }

    override fun onAction(loan: LendingRequest) {
        RequestsListFragment.viewModelOf(fragment).onRequestSelected(loan)
    }
}

/** The list's state: loading, the rows, or an error (an empty list). */
class RequestsStateObserver(private val fragment: RequestsListFragment) : Observer<Resource<List<Any>>> {
    override fun onChanged(value: Resource<List<Any>>) {
        when (value) {
            is Resource.Loading -> RequestsListFragment.updateLoading(fragment, true)
            is Resource.Success -> {
                RequestsListFragment.updateLoading(fragment, false)
                RequestsListFragment.adapterOf(fragment).setItems(value.value)
            }
            else -> {
                RequestsListFragment.updateLoading(fragment, false)
                RequestsListFragment.updateEmptyState(fragment, true)
            }
        }
    }
}

/** Pull to refresh: every open request list reloads. */
class RequestsRefreshListener : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        RequestsListFragment.refresh()
    }
}

/** The view model's parameter: the list's request type. */
class ViewModelParametersProvider(private val fragment: RequestsListFragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(RequestsListFragment.requestTypeOf(fragment))
}

/** The request lists' refresh: the lists that follow updates reload when one asks. */
object RefreshEvents {
    private val listeners = LinkedHashSet<() -> Unit>()

    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    fun requestRefresh() {
        listeners.toList().forEach { it() }
    }
}

/**
 * A request list's rows ([requestType]: 0 sent, 1 received), kept as the list's request answers
 * them ([update]). Nothing in the tree sends the requests-list request, so a load shows the rows
 * last given (none at first).
 */
class RequestsListViewModel(val requestType: Int) : ViewModel() {
    private val requests = MutableLiveData<Resource<List<Any>>>()
    private val selected = MutableLiveData<Any>()
    private var rows: List<Any> = emptyList()
    private val reload: () -> Unit = { loadRequests() }

    fun requests(): LiveData<Resource<List<Any>>> = requests

    /** The row last tapped (a money request or a loan). */
    fun selected(): LiveData<Any> = selected

    fun loadRequests() {
        requests.value = Resource.Loading()
        requests.value = Resource.Success(rows)
    }

    fun update(list: List<Any>) {
        rows = list
        requests.value = Resource.Success(rows)
    }

    /** Reloads whenever a list asks for a refresh ([RefreshEvents]). */
    fun observeUpdates() {
        RefreshEvents.addListener(reload)
    }

    fun onRequestSelected(request: Any) {
        selected.value = request
    }

    override fun onCleared() {
        RefreshEvents.removeListener(reload)
    }
}
