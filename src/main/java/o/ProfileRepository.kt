package o

import android.content.Context
import android.os.SystemClock
import android.provider.ContactsContract
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import search.SearchConfig
import search.SearchEntry
import search.SearchManager

/** The contact or company record as the contacts channel's keyword maker names it (o/ProfileFetcher.kt, o/CompanyLoader.kt). */
typealias ProfileEntry = ExtHubContextBinder

/** A record with the keywords it is found by, as o/ProfileFetcher.kt makes it. */
typealias LookupResult<T> = SearchEntry<T>

/**
 * The contacts search channel (a search.SearchManager of the contact and company records, as app.ClientChannel and
 * o.ServerChannel are of theirs): o/ProfileFetcher.kt makes a record's entry from the keywords of its texts
 * ([lookup]); o/CompanyLoader.kt loads its records: the labelled favourites, the recent contacts and the recent
 * companies of the contact store ([dataSource], o.ContactRepository) and, with the contacts permission, the
 * device's address book. Written from those callers (DEVELOPERS.md step 3); its settings are SearchConfig's
 * plainest, as the other channels' keys, and it shows every match. The search session
 * (o/ChannelSession.kt) holds it as its `ClientListener`, the recipients.
 */
class ProfileRepository(
    private val appContext: Context,
    private val dataSource: ContactRepository,
    config: SearchConfig = SearchConfig(),
    context: CoroutineContext = Dispatchers.IO,
) : SearchManager<ExtHubContextBinder>(context, config) {

    /** When the address book was last skipped for want of the contacts permission (elapsed time), 0 if never. */
    @Volatile
    private var skippedAt = 0L

    override val maxResults: Int
        get() = Int.MAX_VALUE

    /** The search keywords of a record's texts; a text the record lacks gives none. */
    suspend fun lookup(keys: Array<String?>): List<String> = collectKeywords(keys.filterNotNull().toTypedArray())

    /** The favourites, each under the label (nickname) the user gave it. */
    suspend fun getLabels(): Collection<ExtHubContextBinder> = dataSource.favouriteContacts()

    /** The contacts recently paid or sent to from this device. */
    suspend fun getDevices(): Collection<ExtHubContextBinder> = dataSource.recentContacts(ExtHubContextBinder.Type.CONTACT)

    /** The device's address book: one record per phone number (the caller checks the contacts permission first). */
    suspend fun getContacts(): Collection<ExtHubContextBinder> = withContext(Dispatchers.IO) {
        val records = ArrayList<ExtHubContextBinder>()
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
        )
        appContext.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val number = cursor.getString(2) ?: continue
                records.add(ExtHubContextBinder(ExtHubContextBinder.Type.CONTACT, cursor.getString(1) ?: number).apply {
                    id = cursor.getString(0)
                    this.number = number
                })
            }
        }
        records
    }

    /**
     * The address book is skipped (no contacts permission): notes when, and answers how long until it is due to be
     * read again.
     */
    fun dueInMs(): Long {
        val now = SystemClock.elapsedRealtime()
        if (skippedAt == 0L || now - skippedAt >= CONTACTS_RETRY_MS) {
            skippedAt = now
        }
        return CONTACTS_RETRY_MS - (now - skippedAt)
    }

    companion object {
        /** How long the address book stays skipped after the permission was found missing. */
        const val CONTACTS_RETRY_MS = 60_000L

        /** The contact store the records come from (o/CompanyLoader.kt loads the recent companies from it). */
        fun getDataSource(repository: ProfileRepository): ContactRepository = repository.dataSource
    }
}
