package o

import android.Manifest
import android.content.Context
import android.os.SystemClock
import android.provider.ContactsContract
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The profile's entries that o/CompanyLoader.kt gathers (written from its calls, DEVELOPERS.md step 3): the labels,
 * the devices and the companies that the profile's data source keeps, and the phone's contacts when the app may read
 * them.
 */

/** One entry of the profile: its kind, its name and its value (a contact's number). */
class ProfileEntry(val type: Type, val name: String, val value: String? = null) {
    enum class Type { LABEL, DEVICE, COMPANY, CONTACT }
}

/** Whether the app may read the phone's contacts. */
object PermissionHelper {
    @JvmStatic
    fun isGranted(context: Context): Boolean =
        PermissionChecker.isPermissionGranted(context, Manifest.permission.READ_CONTACTS)
}

/** The profile's entries: those its data source keeps, and the phone's contacts. */
class ProfileRepository(private val context: Context) {
    private val dataSource = DataSource()

    /** When the contacts were last read (elapsed time), 0 before the first read. */
    @Volatile
    private var contactsReadAt = 0L

    suspend fun getLabels(): Collection<ProfileEntry> = dataSource.load(ProfileEntry.Type.LABEL)

    suspend fun getDevices(): Collection<ProfileEntry> = dataSource.load(ProfileEntry.Type.DEVICE)

    /** The phone's contacts with a number, by name. */
    suspend fun getContacts(): Collection<ProfileEntry> = withContext(Dispatchers.IO) {
        val entries = ArrayList<ProfileEntry>()
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
            ),
            null,
            null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC",
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                entries.add(ProfileEntry(ProfileEntry.Type.CONTACT, cursor.getString(0).orEmpty(), cursor.getString(1)))
            }
        }
        contactsReadAt = SystemClock.elapsedRealtime()
        entries
    }

    /** How long until the contacts are due to be read again: 0 when they were never read or are older than a day. */
    fun dueInMs(): Long {
        if (contactsReadAt == 0L) return 0L
        val age = SystemClock.elapsedRealtime() - contactsReadAt
        return (CONTACTS_REFRESH_MS - age).coerceAtLeast(0L)
    }

    /** The entries the profile keeps, by kind. */
    class DataSource {
        private val entries = ConcurrentHashMap<ProfileEntry.Type, List<ProfileEntry>>()

        fun save(type: ProfileEntry.Type, list: List<ProfileEntry>) {
            entries[type] = list
        }

        suspend fun load(type: ProfileEntry.Type): Collection<ProfileEntry> = entries[type].orEmpty()
    }

    companion object {
        private const val CONTACTS_REFRESH_MS = 24 * 60 * 60 * 1000L

        /** The repository's data source in the static form the compiled loader calls. */
        @JvmStatic
        fun getDataSource(repository: ProfileRepository): DataSource = repository.dataSource
    }
}
