package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.tabs.TabLayout
import com.ixvoza.mpesa.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

/** Which businesses a business list shows (o/BusinessTabsFragment.kt): the contact lists' mode, passed by its ordinal. */
typealias BusinessListType = ContactListMode

/** The business lists' tabs. */
enum class BusinessListTab { FAVOURITES, RECENTS, ALL }

/** The business tabs' settings: whether the "all" tab is left out (a setting, bools_money.xml). */
object TabSettings {
    @JvmStatic
    fun isAllTabHidden(): Boolean = App.getInstance().resources.getBoolean(R.bool.business_all_tab_hidden)
}

/** The business tabs' shared state (the parent screen's): the searched text and a tab to show. */
class BusinessTabsViewModel : ViewModel() {
    val selectedTab = MutableLiveData<OneTimeEvent<Int>>()
    val query = MutableLiveData("")

    fun search(text: String?) {
        query.value = text.orEmpty()
    }

    fun queryForPage(position: Int): String = query.value.orEmpty()
}

/** A tab title by position (o/BusinessTabsFragment.kt's tabs). */
object CustomTabLayout {
    interface TabChangeListener {
        fun getTitle(position: Int): String
    }
}

/** Names each tab as the listener says. */
fun TabLayout.setTabChangeListener(listener: CustomTabLayout.TabChangeListener) {
    for (i in 0 until tabCount) getTabAt(i)?.text = listener.getTitle(i)
}

/** The search field of a menu's search item hands its text to [listener]. */
fun setupSearch(item: MenuItem, listener: SearchView.OnQueryTextListener) {
    (item.actionView as? SearchView)?.setOnQueryTextListener(listener)
}

/**
 * One tab of the business lists: the businesses of the list's mode as o.ContactListViewModel filters
 * them (its grouped, recent or whole list), filtered by the searched text.
 */
class BusinessListFragment : Fragment() {
    private val tab by lazy { BusinessListTab.values()[requireArguments().getInt(ARG_TAB)] }
    private val type by lazy { BusinessListType.values()[requireArguments().getInt(ARG_TYPE)] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val query = requireArguments().getString(ARG_QUERY).orEmpty()
        val viewModel = getViewModel<ContactListViewModel> { parametersOf(type) }
        when (tab) {
            BusinessListTab.FAVOURITES -> viewModel.writeData
            BusinessListTab.RECENTS -> viewModel.itemData
            BusinessListTab.ALL -> viewModel.sourceData
        }.observe(viewLifecycleOwner) { contacts ->
            val businesses = contacts.map { it.displayName }.filter { it.contains(query, ignoreCase = true) }
            (view as ListView).adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1, businesses)
        }
    }

    companion object {
        private const val ARG_TAB = "tab"
        private const val ARG_TYPE = "type"
        private const val ARG_QUERY = "query"

        @JvmStatic
        fun newInstance(tab: BusinessListTab, type: BusinessListType, query: String): BusinessListFragment =
            BusinessListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TAB, tab.ordinal)
                    putInt(ARG_TYPE, type.ordinal)
                    putString(ARG_QUERY, query)
                }
            }
    }
}
