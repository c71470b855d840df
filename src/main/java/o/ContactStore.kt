package o

import org.koin.java.KoinJavaComponent

/**
 * The contact lists and their limits as the pickers read them from anywhere: the contact
 * repository that Koin holds. Written from its callers (o.ContactsViewModel, app.ContactsViewModel).
 */
object ContactStore {
    private fun repository(): ContactRepository = KoinJavaComponent.get(ContactRepository::class.java)

    suspend fun allContacts(): List<ExtHubContextBinder> = repository().allContacts()

    /** The companies of [category]. */
    suspend fun byCategory(category: ExtHubContextBinder.Category): List<ExtHubContextBinder> =
        allContacts().filter { it.type == ExtHubContextBinder.Type.COMPANY && it.category == category }

    /** The companies a business list shows when no category is picked. */
    suspend fun defaultContacts(): List<ExtHubContextBinder> =
        allContacts().filter { it.type == ExtHubContextBinder.Type.COMPANY }

    /** A new modifiable list: the caller adds the contacts typed in this session. */
    suspend fun favouriteContacts(): ArrayList<ExtHubContextBinder> = ArrayList(repository().favouriteContacts())

    fun selectionLimit(): Int = repository().contactLimit()

    fun selectionThreshold(): Int = repository().contactThreshold()

    fun companyLimit(): Int = repository().companyLimit()

    fun companyThreshold(): Int = repository().companyThreshold()
}
