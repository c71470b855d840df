package o

import com.ixvoza.mpesa.core.storage.room.MpesaDatabase
import com.ixvoza.mpesa.core.storage.room.models.FavoriteContact
import java.util.ArrayDeque
import java.util.Deque
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * The implementation of o.ContactRepository (Koin single, DatabaseModule), written from its callers
 * (o.ContactStore, o.ContactsViewModel, app.ContactsViewModel, the favourites sync worker) and from
 * the coroutine bodies the tree keeps of it (o/ContactDequeLoader.kt: the recents of a kind kept as
 * a deque in the repository's store; o/ContactListLoader.kt, o/ListLoader.kt: the store prepared,
 * then the whole list read). The favourites are the database's favourites DAO
 * (MpesaDatabase.getProcessSetter(), rows FavoriteContact); the database is taken when first used.
 * The server side of a sync is in the tree nowhere: a sync reloads the stored favourites and posts
 * a ChangeEvent for each kind, on which the pickers reload. Nothing in the tree adds a recent, so
 * the recents stay empty.
 */
class BinderRepository(database: Lazy<MpesaDatabase>) : ContactRepository {
    private val favourites: ContactDataSource by lazy { database.value.getProcessSetter() }
    private val recents: Map<ExtHubContextBinder.Type, Deque<ExtHubContextBinder>> = mapOf(
        ExtHubContextBinder.Type.CONTACT to ArrayDeque(),
        ExtHubContextBinder.Type.COMPANY to ArrayDeque()
    )
    private var stored: List<ExtHubContextBinder>? = null

    override suspend fun recentContacts(type: ExtHubContextBinder.Type): Collection<ExtHubContextBinder> =
        synchronized(recents) { ArrayList(recents[type] ?: emptyList<ExtHubContextBinder>()) }

    override suspend fun sync(mode: ContactRepository.SyncMode) {
        stored = loadFavourites()
        EventBus.getDefault().post(ContactRepository.ChangeEvent(ExtHubContextBinder.Type.CONTACT))
        EventBus.getDefault().post(ContactRepository.ChangeEvent(ExtHubContextBinder.Type.COMPANY))
    }

    /** Every record the store holds: the favourites, then the recents not among them. */
    override suspend fun allContacts(): List<ExtHubContextBinder> {
        val all = LinkedHashSet(favouriteContacts())
        synchronized(recents) { recents.values.forEach { all.addAll(it) } }
        return ArrayList(all)
    }

    override suspend fun favouriteContacts(): List<ExtHubContextBinder> =
        stored ?: loadFavourites().also { stored = it }

    override fun contactLimit(): Int = CONTACT_LIMIT

    override fun contactThreshold(): Int = CONTACT_LIMIT - 1

    override fun companyLimit(): Int = COMPANY_LIMIT

    override fun companyThreshold(): Int = COMPANY_LIMIT - 1

    private suspend fun loadFavourites(): List<ExtHubContextBinder> = withContext(Dispatchers.IO) {
        val rows: List<FavoriteContact> = suspendCoroutineUninterceptedOrReturn { favourites.loadContacts(it) }
        rows.map { toBinder(it) }
    }

    companion object {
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
