package o

import com.ixvoza.mpesa.core.storage.room.MpesaDatabase
import com.ixvoza.mpesa.core.storage.room.models.FavoriteContact
import java.util.ArrayDeque
import java.util.Deque
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * The implementation of o.ContactRepository (Koin single, DatabaseModule), written from its callers
 * (o.ContactStore, o.ContactsViewModel, app.ContactsViewModel, the favourites sync worker) and from
 * the coroutine bodies the tree keeps of it, which it runs on the IO dispatcher
 * (o/ContactDequeLoader.kt: the contact recents, kept as a deque in the repository's store;
 * o/ContactListLoader.kt, o/ListLoader.kt: the lists prepared into [BinderLists], then the
 * favourites or the whole list read). The favourites are the database's favourites DAO
 * (MpesaDatabase.getProcessSetter(), rows FavoriteContact); the database is taken when first used.
 * The server side of a sync is in the tree nowhere: a sync reloads the stored favourites and posts
 * a ChangeEvent for each kind, on which the pickers reload. Nothing in the tree adds a recent, so
 * the recents stay empty.
 */
class BinderRepository(database: Lazy<MpesaDatabase>) : ContactRepository {
    private val favourites: ContactDataSource by lazy { database.value.getProcessSetter() }
    private val recents = RecentBinders()
    private var stored: List<ExtHubContextBinder>? = null

    @Suppress("UNCHECKED_CAST")
    override suspend fun recentContacts(type: ExtHubContextBinder.Type): Collection<ExtHubContextBinder> =
        if (type == ExtHubContextBinder.Type.CONTACT) {
            withContext(Dispatchers.IO, ContactDequeLoader(this, null)
                as suspend CoroutineScope.() -> Deque<ExtHubContextBinder>)
        } else {
            recents.byType(type)
        }

    override suspend fun sync(mode: ContactRepository.SyncMode) {
        stored = loadFavourites()
        EventBus.getDefault().post(ContactRepository.ChangeEvent(ExtHubContextBinder.Type.CONTACT))
        EventBus.getDefault().post(ContactRepository.ChangeEvent(ExtHubContextBinder.Type.COMPANY))
    }

    /** Every record the store holds: the favourites, then the recents not among them. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun allContacts(): List<ExtHubContextBinder> {
        loadStored()
        return withContext(Dispatchers.IO, ListLoader(this, null)
            as suspend CoroutineScope.() -> List<ExtHubContextBinder>)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun favouriteContacts(): List<ExtHubContextBinder> {
        loadStored()
        return withContext(Dispatchers.IO, ContactListLoader(this, null)
            as suspend CoroutineScope.() -> List<ExtHubContextBinder>)
    }

    private suspend fun loadStored() {
        if (stored == null) stored = loadFavourites()
    }

    override fun contactLimit(): Int = CONTACT_LIMIT

    override fun contactThreshold(): Int = CONTACT_LIMIT - 1

    override fun companyLimit(): Int = COMPANY_LIMIT

    override fun companyThreshold(): Int = COMPANY_LIMIT - 1

    private suspend fun loadFavourites(): List<ExtHubContextBinder> = withContext(Dispatchers.IO) {
        val rows: List<FavoriteContact> = suspendCoroutineUninterceptedOrReturn { favourites.loadContacts(it) }
        rows.map { toBinder(it) }
    }

    /** The recents of each kind, newest first. */
    class RecentBinders {
        private val byKind: Map<ExtHubContextBinder.Type, Deque<ExtHubContextBinder>> = mapOf(
            ExtHubContextBinder.Type.CONTACT to ArrayDeque(),
            ExtHubContextBinder.Type.COMPANY to ArrayDeque()
        )

        fun byType(type: ExtHubContextBinder.Type): Deque<ExtHubContextBinder> = byKind[type] ?: ArrayDeque()

        fun all(): List<ExtHubContextBinder> = byKind.values.flatten()
    }

    companion object {
        internal fun binderStore(repository: BinderRepository): RecentBinders = repository.recents

        /** Puts the stored favourites, and with them the recents not among them, into [BinderLists]. */
        internal fun prepare(repository: BinderRepository) {
            val favourites = repository.stored.orEmpty()
            BinderLists.update(favourites, ArrayList(LinkedHashSet(favourites + repository.recents.all())))
        }

        // The limits are not in the tree (the server's settings): a guess.
        const val CONTACT_LIMIT = 10
        const val COMPANY_LIMIT = 10

        /** A stored favourite as the contact lists carry it (its kind, name, category, number). */
        fun toBinder(row: FavoriteContact): ExtHubContextBinder {
            val info = row.toBinder()
            return ExtHubContextBinder(info.kind ?: ExtHubContextBinder.Type.CONTACT, info.name ?: "", info.category).apply {
                id = info.id?.toString()
                number = info.phone ?: info.accountNumber
                alias = info.nickname
                reference = info.accountNumber
            }
        }
    }
}

/**
 * The contact lists as the loaders read them (o/ContactListLoader.kt: `contactList()`, the
 * favourites; o/ListLoader.kt: `binderList()`, every record), filled by BinderRepository.prepare.
 */
object BinderLists {
    @Volatile
    private var contacts: List<ExtHubContextBinder> = emptyList()

    @Volatile
    private var binders: List<ExtHubContextBinder> = emptyList()

    fun contactList(): List<ExtHubContextBinder> = contacts

    fun binderList(): List<ExtHubContextBinder> = binders

    internal fun update(contacts: List<ExtHubContextBinder>, binders: List<ExtHubContextBinder>) {
        this.contacts = contacts
        this.binders = binders
    }
}
