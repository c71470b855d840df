/*
 * Holds the contacts screen state: three LiveData lists (all, recent and favourite contacts)
 * filled by coroutines, plus the user's selection in ratingList. Loading runs at construction and
 * again on each repository change event of CONTACT type arriving through EventBus. The
 * registration made in init is undone in onCleared. Toggling goes through ContactSyncTask, after
 * which all three lists are re-marked against ratingList and a Changed selection event is posted.
 * Contacts created by insertContact are kept in mediaRequest and appended to the favourites on
 * every reload.
 */
package o

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.viewModelScope
import org.koin.java.KoinJavaComponent
import java.util.ArrayList
import java.util.HashSet
import androidx.lifecycle.MutableLiveData
import org.greenrobot.eventbus.EventBus

open class ContactsViewModel(application: ContactRepository, parser: Binder) : BaseContactsViewModel(application, parser) {
    /**
     * Backs mediaDescription with the CONTACT-type entries of ContactStore.allContacts(), passed
     * through prepareList.
     */
    private val itemReceiver = MutableLiveData<ContactListState>()
    val mediaDescription: LiveData<ContactListState> = itemReceiver

    /**
     * Backs mediaItem with the repository's recent contacts.
     */
    private val customActionResult = MutableLiveData<ContactListState>()
    val mediaItem: LiveData<ContactListState> = customActionResult

    /**
     * Backs contactsLiveData with the stored favourites plus the contacts inserted this session.
     */
    private val ratingAction = MutableLiveData<ContactListState>()
    val contactsLiveData: LiveData<ContactListState> = ratingAction

    /**
     * The current selection, kept sorted by name by ContactSyncTask; selectedContacts() returns
     * this same list object.
     */
    val ratingList: ArrayList<ExtHubContextBinder> = arrayListOf()
    /**
     * Set by syncContacts as soon as the sync is launched, not when it completes.
     */
    var isContactsChanged: Boolean = false
        private set
    /**
     * A set, so a contact equal to one already held is stored once.
     */
    private val mediaRequest = HashSet<ExtHubContextBinder>()
    /**
     * Replaced on each favourite reload, so direct additions from insertContact last only until
     * mediaRequest is re-appended.
     */
    private var mUsers: ArrayList<ExtHubContextBinder> = arrayListOf()

    private val resolverSource: Lazy<BoolIntersectionResolver> = KoinJavaComponent.inject(BoolIntersectionResolver::class.java)

    /**
     * Callers here ignore the result, so these calls only make the injection resolve on first use.
     */
    fun beforeChange(): BoolIntersectionResolver = resolverSource.value

    init {
        // The Initial selection event is set before any load is launched.
        selectionEvents().setValue(BaseContactsViewModel.Event.Selection.Initial)
        refreshContacts()
        EventBus.getDefault().register(this)
    }

    final override fun selection(): List<ExtHubContextBinder> {
        return selectedContacts()
    }

    final override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each load launches its own coroutine and publishes to its own LiveData, so none waits on the
     * others.
     */
    private fun refreshContacts() {
        loadAllContacts()
        loadRecentContacts()
        loadFavouriteContacts()
    }

    private fun loadAllContacts() {
        beforeChange()
        viewModelScope.launch {
            val contacts = ContactStore.allContacts().filter { it.type == ExtHubContextBinder.Type.CONTACT }
            markSelected(contacts)
            setItemCount(contacts.size)
            itemReceiver.setValue(ContactListState(true, BaseContactsViewModel.prepareList(contacts, null)))
        }
    }

    private fun loadRecentContacts() {
        beforeChange()
        viewModelScope.launch {
            // The lock is held only for the read; the result is then copied into a new list before
            // marking.
            val recents = repositoryLock().withLock {
                repository().recentContacts(ExtHubContextBinder.Type.CONTACT)
            }
            val contacts: List<ExtHubContextBinder> = ArrayList(recents)
            markSelected(contacts)
            customActionResult.setValue(ContactListState(true, contacts))
        }
    }

    private fun loadFavouriteContacts() {
        beforeChange()
        viewModelScope.launch {
            // Throws ClassCastException if favouriteContacts() does not return an ArrayList.
            mUsers = ContactStore.favouriteContacts() as ArrayList<ExtHubContextBinder>
            // Contacts added in this session are kept on top of the stored ones
            mUsers.addAll(mediaRequest)
            val contacts = BaseContactsViewModel.prepareList(mUsers, null)
            markSelected(contacts)
            ratingAction.setValue(ContactListState(true, contacts))
        }
    }

    fun syncContacts() {
        beforeChange()
        viewModelScope.launch {
            // The favourite reload runs in the same coroutine, so it starts only after the
            // blocking sync returns.
            repository().sync(ContactRepository.SyncMode.BLOCKING)
            loadFavouriteContacts()
        }
        isContactsChanged = true
    }

    final override fun toggleSelection(contact: ExtHubContextBinder) {
        viewModelScope.launch {
            // The task runs first so that the re-marking below sees the updated ratingList.
            ContactSyncTask(contact, this@ContactsViewModel).run()
            refreshSelection(itemReceiver)
            refreshSelection(customActionResult)
            refreshSelection(ratingAction)
            selectionEvents().setValue(BaseContactsViewModel.Event.Selection.Changed(ratingList))
        }
    }

    fun publishSelection() {
        beforeChange()
        selectionEvents().setValue(BaseContactsViewModel.Event.Selection.Changed(ratingList))
    }

    final override fun selectedContacts(): ArrayList<ExtHubContextBinder> {
        return ratingList
    }

    fun insertContact(contact: String) {
        beforeChange()
        // If mUsers already holds an equal contact, that entry's displayName is copied onto the
        // new object and mUsers keeps its old entry.
        val newContact = ExtHubContextBinder(ListUtils.randomUuid(), contact)
        if (!mediaRequest.contains(newContact)) {
            mediaRequest.add(newContact)
        }
        if (mUsers.contains(newContact)) {
            mUsers[mUsers.indexOf(newContact)].apply {
                newContact.displayName = this.displayName
            }
        } else {
            mUsers.add(newContact)
        }
        ratingAction.setValue(ContactListState(true, BaseContactsViewModel.prepareList(mUsers, null)))
        // Toggling may be refused by ContactSyncTask when the selection is already at
        // maxSelection().
        toggleSelection(newContact)
        notifications().setValue(IBigDataChannelCallback(2))
    }

    // Re-applies the current selection to the list held by the given state
    private fun refreshSelection(state: MutableLiveData<ContactListState>) {
        // A list that has not loaded yet has no value, so nothing is published for it.
        val region = state.value ?: return
        val contacts = markSelected(region.contacts)
        state.setValue(ContactListState(true, contacts, true))
    }

    final override fun canSelectMore(): Boolean {
        // For the same itemCount this is the exact opposite of isSelectionFull: with a limit of 5,
        // a count of 4 can select more and a count of 5 is full.
        return itemCount() < ContactStore.selectionLimit()
    }

    final override fun isSelectionFull(): Boolean {
        return itemCount() >= ContactStore.selectionLimit()
    }

    final override fun isNearThreshold(): Boolean {
        // True only one below the threshold: with a threshold of 10, a count of 9 gives true and a
        // count of 8 or 10 gives false.
        return itemCount() + 1 == ContactStore.selectionThreshold()
    }

    final override fun maxSelection(): Int {
        // This is the same limit that ContactSyncTask uses to cap the size of ratingList.
        return ContactStore.selectionLimit()
    }

    private fun markSelected(contacts: List<ExtHubContextBinder>): List<ExtHubContextBinder> {
        for (contact in contacts) {
            // Flags are changed in place on the given objects by an equals-based linear search,
            // and the same list is returned.
            contact.isSelected = ratingList.contains(contact)
        }
        return contacts
    }

    /**
     * Delivered off the main thread; the coroutines launched in refreshContacts run on
     * viewModelScope's main dispatcher, so their setValue calls happen there.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    override fun handleEvent(event: ContactRepository.ChangeEvent) {
        beforeChange()
        if (event.type != ExtHubContextBinder.Type.CONTACT) {
            return
        }
        beforeChange()
        refreshContacts()
    }

    /** The block confirmation of a typed number shows (com/…/contacts/EnterPhoneNumberFragment.kt): a screen view of its own. */
    fun onBlockDialogShown() {
        EventLogger.log(ScreenName.BlockUserDialog.name, null)
    }

    companion object {
        // Maps a tab index to the name of its screen
        @JvmStatic
        fun getTitle(tab: Int, default: String): String = when (tab) {
            // Index 1 gives ScreenName.ContactsListRecents.name; any index outside 0–2, such as 3
            // or -1, returns default unchanged.
            0 -> ScreenName.ContactsListFavourites.name
            1 -> ScreenName.ContactsListRecents.name
            2 -> ScreenName.ContactsListAll.name
            else -> default
        }
    }
}
