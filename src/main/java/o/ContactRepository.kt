package o

/**
 * The store of the user's contacts and companies behind the contact pickers: the recents of each
 * kind, the whole list, the favourites and the limits on them, and a sync with the server.
 * Written from its callers (o.ContactsViewModel, app.ContactsViewModel and o.ContactStore, which
 * reads it through Koin); its implementation is o.BinderRepository (DatabaseModule). It posts a
 * [ChangeEvent] on the EventBus when a kind's list changed.
 */
interface ContactRepository {
    suspend fun recentContacts(type: ExtHubContextBinder.Type): Collection<ExtHubContextBinder>

    suspend fun sync(mode: SyncMode)

    suspend fun allContacts(): List<ExtHubContextBinder>

    suspend fun favouriteContacts(): List<ExtHubContextBinder>

    fun contactLimit(): Int

    fun contactThreshold(): Int

    fun companyLimit(): Int

    fun companyThreshold(): Int

    enum class SyncMode { BLOCKING }

    class ChangeEvent(val type: ExtHubContextBinder.Type)
}
