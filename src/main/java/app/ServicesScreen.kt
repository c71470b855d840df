package app

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.core.logic.entities.MiniApp
import com.ixvoza.mpesa.core.logic.sync.SyncMiniAppsFrequentsWorker
import core.logger
import o.MiniAppConfig
import o.OneTimeEvent
import o.ResourceLookup
import o.ServiceFragment
import o.setupMenu as setupMenuOf

/*
 * The services tab (app/ServicesFragment.kt), written from the screen's calls: its view model, its three lists'
 * adapters, the observers and listeners that it hands its view model's data and its search to, and the service
 * screen that a native service opens in.
 */

/** An entry of the services list: a mini app (com.ixvoza.mpesa.core.logic.entities.MiniApp) or a native service. */
interface ServiceItem {
    fun serviceId(): String

    fun serviceName(): String

    /** The category the entry is listed under (the chips' tags); null when none. */
    fun categoryId(): String? = null
}

/** A service of the app itself, opened in its own screen (ServiceActivity). */
class NativeService(
    val id: String,
    val title: String,
    val category: String? = null,
    private val iconRes: Int = 0,
    private val iconAddress: String? = null,
    private val badgeRes: Int = 0
) : ServiceItem {
    /** Its icon's resource (0: none, [iconUrl] is loaded instead), address and badge resource (0: none). */
    fun iconResource(): Int = iconRes

    fun iconUrl(): String? = iconAddress

    fun badgeResource(): Int = badgeRes

    override fun serviceId(): String = id

    override fun serviceName(): String = title

    override fun categoryId(): String? = category

    /** Its id, under the name the services-list look-up (o/CommaListAsyncItem.kt) reads it by. */
    fun read(): String = id
}

/** A category chip of the services list: its id (the chip's tag), title and icon's resource name. */
class ServiceCategory(val id: String, val title: String, val iconName: String? = null)

/** What the list's filter found: any entry, and whether a search typed it. */
class ServicesFilterState(val hasResults: Boolean, val isSearching: Boolean)

/**
 * The services tab's data: the services that the app's configuration lists (o.MiniAppConfig's mini apps; the
 * native services put in with [setServices]), their categories, the services opened in this session (the
 * frequents, latest first), the service a tap selects and the filter's state.
 */
class ServicesViewModel : ViewModel() {
    private val servicesData = MutableLiveData<List<ServiceItem>>()
    private val featuredData = MutableLiveData<List<ServiceItem>>()
    private val selectedData = MutableLiveData<String>()
    private val clicksData = MutableLiveData<OneTimeEvent<ServiceItem>>()
    private val filterData = MutableLiveData<ServicesFilterState>()
    private val categoriesData = MutableLiveData<List<ServiceCategory>>()
    private val frequents = ArrayList<ServiceItem>()
    private var nativeServices: List<NativeService> = emptyList()

    val services: LiveData<List<ServiceItem>> = servicesData
    val featuredServices: LiveData<List<ServiceItem>> = featuredData
    val selectedService: LiveData<String> = selectedData
    val serviceClicks: LiveData<OneTimeEvent<ServiceItem>> = clicksData
    val filterState: LiveData<ServicesFilterState> = filterData
    val categories: LiveData<List<ServiceCategory>> = categoriesData

    /** The category chip checked; null or empty for all. */
    var selectedCategory: String? = null

    var isLoading: Boolean = false
        private set

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    /** Reads the services again: the configuration's mini apps, then the native services. */
    fun loadServices(context: Context) {
        val apps = MiniAppConfig.miniApps().map { MiniApp(appId = it.appId(), name = it.name() ?: it.appId()) }
        setServices(apps + nativeServices, emptyList())
    }

    /** Lists these services (the native ones kept for the next load) under these categories. */
    fun setServices(items: List<ServiceItem>, categories: List<ServiceCategory>) {
        nativeServices = items.filterIsInstance<NativeService>()
        isLoading = false
        categoriesData.value = categories
        // The configuration marks no service as highlighted: that section stays empty.
        featuredData.value = emptyList()
        servicesData.value = items
    }

    /** The services opened in this session, latest first. */
    fun frequentServices(): List<ServiceItem> = frequents.toList()

    /** A tap on a service: it goes first among the frequents and is handed on to the screen's listener. */
    fun onServiceClicked(item: ServiceItem) {
        frequents.removeAll { it.serviceId() == item.serviceId() }
        frequents.add(0, item)
        clicksData.value = OneTimeEvent(item)
    }

    /** Selects a native service to open in its own screen. */
    fun selectService(id: String) {
        selectedData.value = id
    }

    /** A service opens when the list holds a native service of that id. */
    fun canOpenService(id: String): Boolean = servicesData.value.orEmpty().any { it is NativeService && it.id == id }

    fun onFiltered(count: Int, isSearching: Boolean) {
        filterData.value = ServicesFilterState(count > 0, isSearching)
    }
}

/** The text the search holds. */
object FilterQuery {
    private var query: String = ""

    @JvmStatic
    fun current(): String = query

    @JvmStatic
    fun update(text: String?) {
        query = text.orEmpty()
    }
}

/** A row of the services lists: the service's name. */
class ServiceHolder(view: View) : RecyclerView.ViewHolder(view) {
    val name: TextView = view.findViewById<TextView>(R.id.serviceName)!!
}

/** A list of services whose rows hand a tap to [onClick]. */
abstract class ServiceListAdapter : RecyclerView.Adapter<ServiceHolder>() {
    protected var items: List<ServiceItem> = emptyList()

    open fun submit(list: List<ServiceItem>) {
        items = list
        notifyDataSetChanged()
    }

    fun itemAt(position: Int): ServiceItem = items[position]

    abstract fun onClick(item: ServiceItem)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceHolder =
        ServiceHolder(LayoutInflater.from(parent.context).inflate(R.layout.services_item, parent, false))

    override fun onBindViewHolder(holder: ServiceHolder, position: Int) {
        val item = items[position]
        holder.name.text = TranslationHelper.translate(holder.itemView.context, item.serviceName())
        holder.itemView.setOnClickListener { onClick(item) }
    }
}

/** All the services, filtered by the search and the category chip. */
class ServicesAdapter(private val viewModel: ServicesViewModel, private val clickHandler: ServiceClickHandler) :
    ServiceListAdapter() {
    private var all: List<ServiceItem> = emptyList()
    private var query: String? = null
    private var category: String? = null

    override fun submit(list: List<ServiceItem>) {
        all = list
        filter(query, category)
    }

    /** Shows the services whose name holds the query (any case) in the category (all when none). */
    fun filter(query: String?, category: String?) {
        this.query = query
        this.category = category
        val shown = all.filter {
            (query.isNullOrEmpty() || it.serviceName().contains(query, ignoreCase = true)) &&
                (category.isNullOrEmpty() || it.categoryId() == category)
        }
        super.submit(shown)
        viewModel.onFiltered(shown.size, !query.isNullOrEmpty())
    }

    override fun onClick(item: ServiceItem) = clickHandler.onServiceClicked(item)
}

/** The highlighted services. */
class HighlightedServicesAdapter(private val viewModel: ServicesViewModel) : ServiceListAdapter() {
    override fun onClick(item: ServiceItem) = viewModel.onServiceClicked(item)
}

/** The services used most recently. */
class FrequentServicesAdapter(private val viewModel: ServicesViewModel) : ServiceListAdapter() {
    override fun onClick(item: ServiceItem) = viewModel.onServiceClicked(item)
}

/** A tap in the list of all services: a native service with no listener to take it opens in its own screen. */
class ServiceClickHandler(private val fragment: ServicesFragment) {
    fun onServiceClicked(item: ServiceItem) {
        val viewModel = ServicesFragment.viewModelOf(fragment)
        if (item is NativeService && ServicesFragment.serviceListenerOf(fragment) == null) {
            viewModel.selectService(item.id)
        } else {
            viewModel.onServiceClicked(item)
        }
    }
}

/** The services' list: shown in the list of all and the frequents, the loading ended. */
class ServicesObserver(private val fragment: ServicesFragment) : Observer<List<ServiceItem>> {
    override fun onChanged(value: List<ServiceItem>) {
        val viewModel = ServicesFragment.viewModelOf(fragment)
        ServicesFragment.servicesAdapterOf(fragment).submit(value)
        ServicesFragment.frequentsAdapterOf(fragment).submit(viewModel.frequentServices())
        if (viewModel.isLoading) ServicesFragment.displayLoading(fragment) else ServicesFragment.dismissLoading(fragment)
        ServicesFragment.refreshSections(fragment, if (viewModel.selectedCategory.isNullOrEmpty()) View.VISIBLE else View.GONE)
    }
}

class FeaturedServicesObserver(private val fragment: ServicesFragment) : Observer<List<ServiceItem>> {
    override fun onChanged(value: List<ServiceItem>) {
        ServicesFragment.highlightedAdapterOf(fragment).submit(value)
        ServicesFragment.resetTitles(fragment)
    }
}

/** A selected native service opens in its screen. */
class SelectedServiceObserver(private val fragment: ServicesFragment) : Observer<String> {
    override fun onChanged(value: String) = ServicesFragment.requestOpenService(fragment, value)
}

/** The filter's result: the empty view when it found nothing. */
class FilterStateObserver(private val fragment: ServicesFragment) : Observer<ServicesFilterState> {
    override fun onChanged(value: ServicesFilterState) =
        ServicesFragment.refreshEmptyState(fragment, value.hasResults, value.isSearching)
}

/** The category chips: "all" first, then one a category. */
class CategoriesObserver(private val fragment: ServicesFragment) : Observer<List<ServiceCategory>> {
    override fun onChanged(value: List<ServiceCategory>) {
        val group = ServicesFragment.bindingOf(fragment).chipGroup
        group.removeAllViews()
        if (value.isEmpty()) return
        group.addView(ServicesFragment.inflateChip(fragment, null, group))
        for (category in value) {
            group.addView(ServicesFragment.inflateChip(fragment, category, group))
        }
    }
}

/** The search's text filters the list of all services in the checked category. */
class ServicesQueryListener(private val fragment: ServicesFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean = onQueryTextChange(query)

    override fun onQueryTextChange(newText: String?): Boolean {
        FilterQuery.update(newText)
        val viewModel = ServicesFragment.viewModelOf(fragment)
        ServicesFragment.servicesAdapterOf(fragment).filter(FilterQuery.current(), viewModel.selectedCategory)
        return true
    }
}

/** An open search hides the sections; closing it clears the query and shows them again. */
class SearchExpandListener(private val fragment: ServicesFragment) : MenuItem.OnActionExpandListener {
    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        ServicesFragment.assignSearchExpanded(fragment, true)
        ServicesFragment.hideSections(fragment)
        return true
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        ServicesFragment.assignSearchExpanded(fragment, false)
        FilterQuery.update("")
        val viewModel = ServicesFragment.viewModelOf(fragment)
        ServicesFragment.servicesAdapterOf(fragment).filter("", viewModel.selectedCategory)
        ServicesFragment.refreshSections(fragment, View.VISIBLE)
        return true
    }
}

/** Hands the search item's search view's text to the listener. */
fun setupSearchView(item: MenuItem, listener: SearchView.OnQueryTextListener) {
    (item.actionView as? SearchView)?.setOnQueryTextListener(listener)
}

/** The options menu of a screen in its activity's toolbar (o/FragmentMenus.kt under the names the services tab uses). */
fun androidx.fragment.app.Fragment.setupMenu(
    inflate: (android.view.Menu, android.view.MenuInflater) -> Unit,
    onMenuItemSelected: (MenuItem) -> Boolean
) = setupMenuOf(inflate, onMenuItemSelected)

/** The services tab's trace before a view update (as core.logger). */
fun Any.prepareUpdate() = logger()

/** Shows or hides the view (gone); gives it back. */
fun View.setVisible(visible: Boolean = true): View {
    visibility = if (visible) View.VISIBLE else View.GONE
    return this
}

/** Drawables looked up by name. */
object IconResources {
    @JvmStatic
    fun getDrawableRes(context: Context, name: String): Int = if (name.isEmpty()) 0 else ResourceLookup.identifierFor(context, name)
}

object Drawables {
    @JvmStatic
    fun getDrawable(context: Context, res: Int): Drawable? = ContextCompat.getDrawable(context, res)
}

/** A title that names a string resource shows that string; any other title shows as it is. */
object TranslationHelper {
    @JvmStatic
    fun translate(context: Context, title: String?): String {
        if (title.isNullOrEmpty()) return ""
        val id = context.resources.getIdentifier(title, "string", context.packageName)
        return if (id != 0) core.LocalizedStrings.getString(context, id) else title
    }
}

/** The screen a native service opens in: o.ServiceFragment on the service's id. */
class ServiceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val frame = FrameLayout(this).apply { id = R.id.dashboard_content }
        setContentView(frame)
        if (savedInstanceState == null) {
            val id = intent.getStringExtra(EXTRA_SERVICE_ID).orEmpty()
            supportFragmentManager.beginTransaction()
                .replace(R.id.dashboard_content, ServiceFragment.forItem(id, null, ""))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_SERVICE_ID = "service_id"

        @JvmStatic
        fun newIntent(context: Context, serviceId: String): Intent =
            Intent(context, ServiceActivity::class.java).putExtra(EXTRA_SERVICE_ID, serviceId)
    }
}

/** The services' background sync: the frequently used mini apps refreshed through WorkManager. */
class ServicesSync {
    fun start(context: Context) {
        WorkManager.getInstance(context.applicationContext).enqueueUniqueWork(
            SyncMiniAppsFrequentsWorker::class.java.name, ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.from(SyncMiniAppsFrequentsWorker::class.java)
        )
    }
}
