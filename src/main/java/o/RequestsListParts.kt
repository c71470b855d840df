package o

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.Resource
import com.google.android.material.button.MaterialButton
import com.ixvoza.mpesa.R
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import shared.MoveMoneyViewModel

/*
 * The loans lists' parts (o/RequestsListFragment.kt: the loans sent and received, the pages of
 * o/LoansTabsFragment.kt), written from the fragment's calls; the compiled-form names stand for the
 * fragment's own lambdas.
 */

/** Takes a tapped row of a request list (requestmoney's row handler). */
typealias RequestsListener = requestmoney.ActionHandler

/** The request lists' adapter (app.RequestsAdapter: requestmoney's row holders). */
typealias RequestsAdapter = app.RequestsAdapter

/** The loans lists' view model: the loans repository their host shares (o.LoanRequestRepository). */
typealias RequestsViewModel = LoanRequestRepository

/** A delegated property's reference, as the compiled fragment keeps it. */
typealias PropertyHandle<V> = KProperty<V>

typealias PropertyReferenceImpl = kotlin.jvm.internal.PropertyReference1Impl

typealias PropertyReferenceBase = PropertyReference1

object ReflectionSupport {
    fun property(reference: PropertyReference1): KProperty1<*, *> = Reflection.property1(reference)
}

/** The loans shown: the repository's list. */
val LoanRequestRepository.requests: LiveData<Resource<List<RequestListItem>>>
    get() = loanRequestList

/** Asks for the loans again. */
fun LoanRequestRepository.loadRequests() = refresh()

/** A tapped loan is opened to be paid (the repository's `submit`). */
fun LoanRequestRepository.onRequestSelected(request: LendingRequest) = submit(request)

/** A tap on a list row. */
interface ItemClickListener {
    fun <T> onItemClick(item: T)
}

/** The lists' divider with the loans list's extra flag (not read: the list passes false). */
@Suppress("FunctionName")
fun DividerDecoration(
    context: Context,
    orientation: Int,
    drawableRes: Int,
    skipLast: Boolean,
    adapter: RecyclerView.Adapter<*>,
    flag: Boolean
): MenuDividerDecoration = MenuDividerDecoration(context, orientation, drawableRes, skipLast, adapter)

/** The lists' parent with a floating button (its lists leave room for it): the lending screen, whose button asks for a new loan. */
typealias FabHost = LoansTabsFragment

/** The lending screen's floating button, its new-request button. */
val LoansTabsFragment.fab: View?
    get() = newRequestButton()

/** Hides the floating button while the list scrolls down, shows it again when it scrolls up. */
class FabScrollListener(private val button: View) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) button.visibility = View.GONE else if (dy < 0) button.visibility = View.VISIBLE
    }
}

/** Binding of layout/fragment_requests_list.xml as the loans list reads it. */
class RequestsListBinding private constructor(val swipeRefresh: SwipeRefreshLayout, val content: Content) : ViewBinding {
    override fun getRoot(): View = swipeRefresh

    class Content(val recyclerView: RecyclerView, val progress: ProgressBar, val emptyState: EmptyState)

    class EmptyState(val root: View, val title: TextView, val description: TextView, val actionButton: MaterialButton, val image: ImageView)

    companion object {
        @JvmStatic
        fun bind(view: View): RequestsListBinding = RequestsListBinding(
            view as SwipeRefreshLayout,
            Content(
                view.findViewById(R.id.recyclerView)!!,
                view.findViewById(R.id.progress)!!,
                EmptyState(
                    view.findViewById(R.id.emptyState)!!,
                    view.findViewById(R.id.title)!!,
                    view.findViewById(R.id.description)!!,
                    view.findViewById(R.id.actionButton)!!,
                    view.findViewById(R.id.image)!!
                )
            )
        )
    }
}

/** The fragment's binding factory. */
class `RequestsListFragment$bindingFactory` : (View) -> RequestsListBinding {
    override fun invoke(view: View): RequestsListBinding = RequestsListBinding.bind(view)

    companion object {
        @JvmField
        val INSTANCE = `RequestsListFragment$bindingFactory`()
    }
}

/**
 * The view model's parameters: the list's kind (0 sent, 1 received) and, when the lists are pages of the move-money
 * tab, the sender that hands a tapped loan to its flow (o.LoanRequestSender).
 */
class `RequestsListFragment$5$4`(private val fragment: RequestsListFragment) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        val bizType = RequestsListFragment.bizTypeOf(fragment)
        return flowSender(fragment)?.let { parametersOf(bizType, it) } ?: parametersOf(bizType)
    }
}

/**
 * Opens a loan in the move-money flow of the tab (o.ServiceFragment) that hosts [fragment], as a money request is
 * opened (o/RequestMoneyViewModel.kt): the flow shows its details (app/TransactionPreFilledDetailsFragment.kt).
 */
private fun flowSender(fragment: Fragment): LoanRequestSender? {
    val tab = generateSequence(fragment.parentFragment) { it.parentFragment }.firstOrNull { it is ServiceFragment } ?: return null
    val flow = ViewModelProvider(tab)[MoveMoneyViewModel::class.java]
    return LoanRequestSender { flow.openPreFilledRequest(it) }
}

/** The store the view model is shared in: the parent's. */
class `RequestsListFragment$5$3`(private val parent: Fragment) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = parent
}

/** Shows the empty state after the adapter takes a list. */
class `RequestsListFragment$adapterCallback`(private val fragment: RequestsListFragment) : app.RequestsAdapter.UpdateListener {
    override fun onUpdated(isEmpty: Boolean) {
        RequestsListFragment.showEmptyState(fragment, isEmpty)
    }
}

/** The list's state: loading, the loans (those of the list's kind), or an error (the empty state). */
class `RequestsListFragment$resultObserver`(private val fragment: RequestsListFragment) : Observer<Resource<List<RequestListItem>>> {
    override fun onChanged(value: Resource<List<RequestListItem>>) {
        when (value) {
            is Resource.Loading -> RequestsListFragment.showLoading(fragment, true)
            is Resource.Success -> {
                RequestsListFragment.showLoading(fragment, false)
                val direction = if (RequestsListFragment.bizTypeOf(fragment) == 0) LendingRequest.Direction.SENT else LendingRequest.Direction.RECEIVED
                val loans = value.value.mapNotNull { it.request }.filter { it.direction == direction }
                RequestsListFragment.adapterOf(fragment)?.setItems(loans)
            }
            else -> {
                RequestsListFragment.showLoading(fragment, false)
                RequestsListFragment.showEmptyState(fragment, true)
            }
        }
    }
}
