package o

import org.koin.java.KoinJavaComponent

/**
 * The contact lists and their limits as the pickers read them from anywhere: the contact
 * repository that Koin holds. Written from its callers (o.ContactsViewModel, app.ContactsViewModel).
 */
object ContactStore {
    private fun repository(): ContactRepository = KoinJavaComponent.get(ContactRepository::class.java)

    suspend fun allContacts(): List<ExtHubContextBinder> = repository().allContacts()

    /** A new modifiable list: the caller adds the contacts typed in this session. */
    suspend fun favouriteContacts(): ArrayList<ExtHubContextBinder> = ArrayList(repository().favouriteContacts())

    fun selectionLimit(): Int = repository().contactLimit()

    fun selectionThreshold(): Int = repository().contactThreshold()

    fun companyLimit(): Int = repository().companyLimit()

    fun companyThreshold(): Int = repository().companyThreshold()
}
