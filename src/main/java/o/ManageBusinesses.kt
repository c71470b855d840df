package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*
 * What the manage-businesses screen o/PageLog.kt uses and the tree holds nowhere (DEVELOPERS.md step 3), written from
 * its calls: its view model and the events it posts, the business kinds it tells apart, and the two child screens it
 * puts into its content frame (the businesses and one business). The screens build their views in code, as
 * o.BusinessListFragment does: the tree holds no layout of theirs.
 */

/** The screen's navigation: what its view model asks the screen to show or open. */
object ManageBusinessesContract {
    object Navigation {
        sealed class Event {
            /** A business's details in the account screen. */
            data class OpenDetails(val id: String, val title: String) : Event()

            /** A new company in the account screen. */
            object AddCompany : Event()

            /** One business, in the content frame. */
            data class OpenItem(val item: ExtHubContextBinder) : Event()

            /** The businesses, in the content frame. */
            data class ShowItems(val items: List<ExtHubContextBinder>) : Event()

            /** The business tabs of the screen's mode. */
            object OpenSelection : Event()

            /** A business chosen: handed to the screen's page source. */
            data class SelectItem(val item: ExtHubContextBinder) : Event()
        }
    }
}

/**
 * The screen's view model: loads the saved companies (in the managing mode with the add-a-business row first) and
 * posts the screen's events; [read] loads them again (after the account screen returns, o/ResultHandler.kt).
 */
class ManageBusinessesViewModel(
    private val mode: ContactListMode,
    private val repository: ContactRepository,
    private val analytics: AnalyticService
) : ViewModel() {
    private val events = MutableLiveData<ManageBusinessesContract.Navigation.Event>()

    val navigationEvents: LiveData<ManageBusinessesContract.Navigation.Event> = events

    init {
        read()
    }

    fun read() {
        viewModelScope.launch {
            val companies = repository.allContacts().filter { it.type == ExtHubContextBinder.Type.COMPANY }
            val items = if (mode == ContactListMode.MANAGE_BUSINESSES) {
                listOf(ExtHubContextBinder(ExtHubContextBinder.Type.ADD_FAVORITE_BUSINESS)) + companies
            } else {
                companies
            }
            events.value = ManageBusinessesContract.Navigation.Event.ShowItems(items)
        }
    }

    /** A row tapped in the list: a business is chosen, the add row adds one. */
    fun select(item: ExtHubContextBinder) {
        events.value = if (item.type == ExtHubContextBinder.Type.ADD_FAVORITE_BUSINESS && mode == ContactListMode.MANAGE_BUSINESSES) {
            ManageBusinessesContract.Navigation.Event.AddCompany
        } else {
            ManageBusinessesContract.Navigation.Event.SelectItem(item)
        }
    }

    /** A row held in the list: the business is shown. */
    fun open(item: ExtHubContextBinder) {
        events.value = ManageBusinessesContract.Navigation.Event.OpenItem(item)
    }

    /** The shown business's details are opened for editing. */
    fun openDetails(item: ExtHubContextBinder) {
        events.value = ManageBusinessesContract.Navigation.Event.OpenDetails(item.id.orEmpty(), item.displayName)
    }

    /** Reports that a business was chosen on the screen of this mode. */
    fun trackBusinessSelection() {
        analytics.trackAction(mode.name)
    }
}

/** The kinds of business the screen hands to its page source: the billers by their numbers, the others by category. */
object BusinessCategories {
    fun isLuku(item: ExtHubContextBinder): Boolean =
        item.number != null && item.number == SecurityExtensionInvoker.billerConfig().lukuNumber()

    fun isGovernment(item: ExtHubContextBinder): Boolean =
        item.number != null && item.number == SecurityExtensionInvoker.billerConfig().governmentNumber()

    fun isNewBusiness(item: ExtHubContextBinder): Boolean = item.type == ExtHubContextBinder.Type.ADD_FAVORITE_BUSINESS

    fun isUtility(item: ExtHubContextBinder): Boolean = item.category == ExtHubContextBinder.Category.Bill

    fun isMerchant(item: ExtHubContextBinder): Boolean = item.category == ExtHubContextBinder.Category.Merchant

    fun isAgent(item: ExtHubContextBinder): Boolean = item.category == ExtHubContextBinder.Category.Agent
}

/** The kind of account that o.AccountActivity is opened for. */
class Account private constructor() {
    enum class Type { CONTACT, COMPANY }
}

/** The view model of the manage-businesses screen that holds a child screen (created there before its children). */
private fun Fragment.manageBusinessesViewModel(): ManageBusinessesViewModel =
    ViewModelProvider(requireParentFragment())[ManageBusinessesViewModel::class.java]

/** The businesses: a tap chooses one, a long tap shows it. */
class BusinessItemsFragment : Fragment() {
    private var items: List<ExtHubContextBinder> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view as ListView
        list.adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1, items.map { it.displayName })
        list.setOnItemClickListener { _, _, position, _ -> manageBusinessesViewModel().select(items[position]) }
        list.setOnItemLongClickListener { _, _, position, _ ->
            manageBusinessesViewModel().open(items[position])
            true
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(items: List<ExtHubContextBinder>): BusinessItemsFragment =
            BusinessItemsFragment().also { it.items = items }
    }
}

/** One business: its name, number, alias and reference; a tap chooses it, a long tap opens its details. */
class ItemDetailsFragment : Fragment() {
    private var item: ExtHubContextBinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(inflater.context)
        layout.orientation = LinearLayout.VERTICAL
        val shown = item ?: return layout
        listOfNotNull(shown.displayName, shown.number, shown.alias, shown.reference).forEach { text ->
            layout.addView(TextView(inflater.context).also { it.text = text })
        }
        layout.setOnClickListener { manageBusinessesViewModel().select(shown) }
        layout.setOnLongClickListener {
            manageBusinessesViewModel().openDetails(shown)
            true
        }
        return layout
    }

    companion object {
        @JvmStatic
        fun newInstance(item: ExtHubContextBinder): ItemDetailsFragment = ItemDetailsFragment().also { it.item = item }
    }
}
