package o

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import o.getBoolean
import o.getDefaultTextEncodingName
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.HashSet
import androidx.lifecycle.MutableLiveData
import org.greenrobot.eventbus.EventBus

open class ContactsViewModel(application: ContactRepository, parser: Binder) : BaseContactsViewModel(application, parser) {
    private val itemReceiver = MutableLiveData<ContactListState>()
    val mediaDescription: LiveData<ContactListState> = itemReceiver

    private val customActionResult = MutableLiveData<ContactListState>()
    val mediaItem: LiveData<ContactListState> = customActionResult

    private val ratingAction = MutableLiveData<ContactListState>()
    val contactsLiveData: LiveData<ContactListState> = ratingAction

    val ratingList: ArrayList<Contact> = arrayListOf()
    var isContactsChanged: Boolean = false
        private set
    private val mediaRequest = HashSet<Contact>()
    private var mUsers: ArrayList<Contact> = arrayListOf()

    init {
        selectionEvents().publish(BaseContactsViewModel.Event.Selection.Initial)
        refreshContacts()
        EventBus.getDefault().register(this)
    }

    final override fun selection(): List<Contact> {
        return selectedContacts()
    }

    final override fun RemoteActionCompatParcelizer() {
        super.RemoteActionCompatParcelizer()
        EventBus.getDefault().unregister(this)
    }

    private fun refreshContacts() {
        loadAllContacts()
        loadRecentContacts()
        loadFavouriteContacts()
    }

    private fun loadAllContacts() {
        beforeChange()
        getBoolean.IconCompatParcelizer(this).launch {
            val contacts = ContactStore.allContacts().filter { it.type == Contact.Type.CONTACT }
            markSelected(contacts)
            setItemCount(contacts.size)
            itemReceiver.setValue(ContactListState(true, BaseContactsViewModel.prepareList(contacts, null)))
        }
    }

    private fun loadRecentContacts() {
        beforeChange()
        getBoolean.IconCompatParcelizer(this).launch {
            val recents = repositoryLock().withLock {
                repository().recentContacts(Contact.Type.CONTACT)
            }
            val contacts: List<Contact> = ArrayList(recents)
            markSelected(contacts)
            customActionResult.setValue(ContactListState(true, contacts))
        }
    }

    private fun loadFavouriteContacts() {
        beforeChange()
        getBoolean.IconCompatParcelizer(this).launch {
            mUsers = ContactStore.favouriteContacts() as ArrayList<Contact>
            // Contacts added in this session are kept on top of the stored ones
            mUsers.addAll(mediaRequest)
            val contacts = BaseContactsViewModel.prepareList(mUsers, null)
            markSelected(contacts)
            ratingAction.setValue(ContactListState(true, contacts))
        }
    }

    fun syncContacts() {
        beforeChange()
        getBoolean.IconCompatParcelizer(this).launch {
            repository().sync(ContactRepository.SyncMode.BLOCKING)
            loadFavouriteContacts()
        }
        isContactsChanged = true
    }

    final override fun toggleSelection(contact: Contact) {
        getBoolean.IconCompatParcelizer(this).launch {
            ContactSyncTask(contact, this@ContactsViewModel).run()
            refreshSelection(itemReceiver)
            refreshSelection(customActionResult)
            refreshSelection(ratingAction)
            selectionEvents().publish(BaseContactsViewModel.Event.Selection.Changed(ratingList))
        }
    }

    fun publishSelection() {
        beforeChange()
        selectionEvents().publish(BaseContactsViewModel.Event.Selection.Changed(ratingList))
    }

    final override fun selectedContacts(): ArrayList<Contact> {
        return ratingList
    }

    fun insertContact(contact: String) {
        beforeChange()
        val newContact = Contact(IdGenerator.newId(), contact)
        if (!mediaRequest.contains(newContact)) {
            mediaRequest.add(newContact)
        }
        if (mUsers.contains(newContact)) {
            mUsers[mUsers.indexOf(newContact)].apply {
                newContact.name = this.name
            }
        } else {
            mUsers.add(newContact)
        }
        ratingAction.setValue(ContactListState(true, BaseContactsViewModel.prepareList(mUsers, null)))
        toggleSelection(newContact)
        notifications().publish(SingleEvent(2))
    }

    // Re-applies the current selection to the list held by the given state
    private fun refreshSelection(state: MutableLiveData<ContactListState>) {
        val region = state.current() ?: return
        val contacts = markSelected(region.contacts)
        state.setValue(ContactListState(true, contacts, true))
    }

    final override fun canSelectMore(): Boolean {
        return itemCount() < ContactStore.selectionLimit()
    }

    final override fun isSelectionFull(): Boolean {
        return itemCount() >= ContactStore.selectionLimit()
    }

    final override fun isNearThreshold(): Boolean {
        return itemCount() + 1 == ContactStore.selectionThreshold()
    }

    final override fun maxSelection(): Int {
        return ContactStore.selectionLimit()
    }

    private fun markSelected(contacts: List<Contact>): List<Contact> {
        for (contact in contacts) {
            contact.isSelected = ratingList.contains(contact)
        }
        return contacts
    }

    @getDefaultTextEncodingName(RemoteActionCompatParcelizer = ThreadMode.BACKGROUND)
    override fun handleEvent(event: ContactRepository.ChangeEvent) {
        beforeChange()
        if (event.type != Contact.Type.CONTACT) {
            return
        }
        beforeChange()
        refreshContacts()
    }

    companion object {
        // Maps a tab index to the name of its screen
        @JvmStatic
        fun getTitle(tab: Int, default: String): String = when (tab) {
            0 -> ScreenName.ContactsListFavourites.name
            1 -> ScreenName.ContactsListRecents.name
            2 -> ScreenName.ContactsListAll.name
            else -> default
        }
    }
}
