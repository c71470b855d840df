package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ItemActionListener
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.sync.Mutex
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The base of the contact pickers' view models: the contact repository and the app's binder, a
 * lock around the repository's reads, the count that the limits are checked against, and the
 * selection and notice events the screens observe. Written from its subclasses (o.ContactsViewModel,
 * app.ContactsViewModel): each says how many contacts it allows and answers the repository's
 * change events.
 */
abstract class BaseContactsViewModel(private val repository: ContactRepository, private val binder: Binder) : ViewModel(), ItemActionListener, BaseContactListViewModel {
    private val repositoryLock = Mutex()
    private val navigationEvents = BaseContactListViewModel.NavigationEvents()
    private var itemCount = 0
    private val selectionEvents = MutableLiveData<Event.Selection>()
    private val notifications = MutableLiveData<IBigDataChannelCallback<Int>>()
    private val actionRequests = MutableLiveData<OneTimeEvent<ExtHubContextBinder.Type>>()
    private val searchQuery = MutableLiveData(StringUtils2.emptyString())
    private val selectTab = MutableLiveData<OneTimeEvent<Int>>()

    fun repository(): ContactRepository = repository

    fun repositoryLock(): Mutex = repositoryLock

    fun itemCount(): Int = itemCount

    fun setItemCount(count: Int) {
        itemCount = count
    }

    fun selectionEvents(): MutableLiveData<Event.Selection> = selectionEvents

    fun notifications(): MutableLiveData<IBigDataChannelCallback<Int>> = notifications

    /** The action rows the user taps (add a contact or favourite, enter a number, block a user), for the screen to open. */
    fun actionRequests(): LiveData<OneTimeEvent<ExtHubContextBinder.Type>> = actionRequests

    /** The lists' search text (o/ContactsListFragment.kt filters its rows by it). */
    fun searchQuery(): MutableLiveData<String> = searchQuery

    /** The tab to show (o/ContactsTabsFragment.kt moves its pager there). */
    fun selectTabEvent(): LiveData<OneTimeEvent<Int>> = selectTab

    /** Whether the picked contacts may be confirmed: once at least one is picked. */
    fun continueEnabled(): LiveData<Boolean> =
        selectionEvents.map { it is Event.Selection.Changed && it.contacts.isNotEmpty() }

    /** The analytics page name of a contact list: its screen's name and its tab. */
    fun pageName(page: Int, screenName: String): String = "$screenName/$page"

    /** A tapped contact or company (app/ContactListAdapter.kt's rows) is picked or unpicked. */
    override fun onItemClicked(item: ExtHubContextBinder) {
        toggleSelection(item)
    }

    override fun onActionClicked(type: ExtHubContextBinder.Type) {
        actionRequests.value = OneTimeEvent(type)
    }

    open fun selection(): List<ExtHubContextBinder> = selectedContacts()

    open fun selectedContacts(): ArrayList<ExtHubContextBinder> = ArrayList()

    open fun toggleSelection(contact: ExtHubContextBinder) {
    }

    override fun navigationEvents(): BaseContactListViewModel.NavigationEvents = navigationEvents

    /** The view model's log tag: its class's name. */
    fun logTag(): String = javaClass.simpleName

    /** A picked company can be taken: it has a name, and a number or an alias. */
    fun isValidSelection(contact: ExtHubContextBinder): Boolean =
        contact.displayName.isNotBlank() && !(contact.number.isNullOrBlank() && contact.alias.isNullOrBlank())

    abstract fun canSelectMore(): Boolean

    abstract fun isSelectionFull(): Boolean

    abstract fun isNearThreshold(): Boolean

    abstract fun maxSelection(): Int

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    abstract fun handleEvent(event: ContactRepository.ChangeEvent)

    sealed class Event {
        sealed class Selection : Event() {
            object Initial : Selection()

            class Changed(val contacts: List<ExtHubContextBinder>) : Selection()
        }
    }

    companion object {
        /**
         * The rows of a list: the contacts in their order, each run of names with the same
         * initial headed by a SECTION row named by that initial. [previous] is the row the list
         * follows, if any: its initial needs no second header.
         */
        @JvmStatic
        fun prepareList(contacts: List<ExtHubContextBinder>, previous: ExtHubContextBinder?): List<ExtHubContextBinder> {
            val rows = ArrayList<ExtHubContextBinder>()
            var initial = previous?.displayName?.firstOrNull()?.uppercaseChar()
            for (contact in contacts) {
                val next = contact.displayName.firstOrNull()?.uppercaseChar()
                if (next != null && next != initial) {
                    rows.add(ExtHubContextBinder(ExtHubContextBinder.Type.SECTION, next.toString()))
                }
                initial = next
                rows.add(contact)
            }
            return rows
        }
    }
}
