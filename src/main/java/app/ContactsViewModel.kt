/*
 * Keeps the contacts of one chosen type and publishes them through LiveData, reloading them when
 * the event bus reports a change. loadContacts stores the type, then in viewModelScope reads every
 * contact from ContactStore, keeps the matching ones, updates the base item count and posts the
 * list. The selection limits also depend on the stored type, so loadContacts must run before them.
 * The bus registration made at construction is removed in onCleared.
 */
package app

import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import o.BaseContactsViewModel
import o.Binder
import o.ContactRepository
import o.ContactStore
import o.ExtHubContextBinder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import o.BoolIntersectionResolver
import org.koin.java.KoinJavaComponent

class ContactsViewModel(dataCollector: ContactRepository, contactsRepository: Binder) : BaseContactsViewModel(dataCollector, contactsRepository) {

    private val mutableContacts = MutableLiveData<List<ExtHubContextBinder>>()
    val contactsLiveData: LiveData<List<ExtHubContextBinder>> = mutableContacts

    /**
     * Stays unset until loadContacts runs; until then maxSelection and isNearThreshold throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var type: ExtHubContextBinder.Type

    /**
     * Cache of the last loaded list, empty until the first load finishes; hasContact reads it.
     */
    private var contacts: List<ExtHubContextBinder> = emptyList()

    private val resolverSource: Lazy<BoolIntersectionResolver> = KoinJavaComponent.inject(BoolIntersectionResolver::class.java)

    private fun getResolver(): BoolIntersectionResolver = resolverSource.value

    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Reloads contacts of the current type, if a type was set
     */
    private fun refresh() {
        // Without a stored type there is nothing to reload, so the lateinit field is never read
        // here.
        if (!this::type.isInitialized) {
            getResolver()
            ViewConfiguration.getTouchSlop()
        } else {
            loadContacts(type)
        }
    }

    /**
     * Sets type of contacts that should be retrieved
     *
     * @param type type of contacts that will be retrieved
     */
    fun loadContacts(type: ExtHubContextBinder.Type) {
        getResolver()
        TextUtils.lastIndexOf("", '0', 0, 0)
        // Stored before the coroutine starts, so a refresh arriving meanwhile reloads the new
        // type.
        this.type = type

        viewModelScope.launch {
            contacts = ContactStore.allContacts()
                .filter { it.type == type }
            setItemCount(contacts.size)
            mutableContacts.setValue(contacts)
        }
    }

    /**
     * Checks if this contact exists in cached data
     *
     * @param contact contact that should be checked if exists
     */
    fun hasContact(contact: ExtHubContextBinder): Boolean {
        // Matches by equals, not by identity.
        return contacts.any { it == contact }
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    override fun canSelectMore(): Boolean {
        return itemCount() < maxSelection()
    }

    override fun isSelectionFull(): Boolean {
        // With a limit of 5, a count of 4 leaves room and a count of 5 is full.
        return itemCount() >= maxSelection()
    }

    override fun isNearThreshold(): Boolean {
        // True only when one more item hits the threshold exactly: with a threshold of 10, a count
        // of 9 gives true. Any type but CONTACT uses the company values.
        return itemCount() + 1 == when (type) {
            ExtHubContextBinder.Type.CONTACT -> ContactStore.selectionThreshold()
            else                        -> ContactStore.companyThreshold()
        }
    }

    override fun maxSelection(): Int {
        return when (type) {
            ExtHubContextBinder.Type.CONTACT -> ContactStore.selectionLimit()
            else                        -> ContactStore.companyLimit()
        }
    }

    /**
     * Runs off the main thread, but refresh posts its result from viewModelScope.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    override fun handleEvent(contactsUpdatedEvent: ContactRepository.ChangeEvent) {
        getResolver()
        ExpandableListView.getPackedPositionType(0L)

        // Events of any other type cause no reload.
        if (contactsUpdatedEvent.type == ExtHubContextBinder.Type.CONTACT) {
            getResolver()
            TextUtils.lastIndexOf("", '0', 0, 0)
            refresh()
        } else if (contactsUpdatedEvent.type == ExtHubContextBinder.Type.COMPANY) {
            getResolver()
            TextUtils.lastIndexOf("", '0', 0, 0)
            refresh()
        }
    }
}
