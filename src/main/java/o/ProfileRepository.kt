package o

import java.util.Locale

/**
 * A party that the app keeps (o/ProfileFetcher.kt reads its five keys; o/CompanyLoader.kt loads them by [Type]).
 * Written from those callers (DEVELOPERS.md step 3).
 */
class ProfileEntry(
    private val id: String?,
    private val name: String?,
    private val phoneNumber: String?,
    private val email: String?,
    private val address: String?,
    val type: Type,
) {
    enum class Type { CONTACT, COMPANY, DEVICE, LABEL }

    fun id(): String? = id
    fun name(): String? = name
    fun phoneNumber(): String? = phoneNumber
    fun email(): String? = email
    fun address(): String? = address

    /** This entry's keys in the order o/ProfileFetcher.kt asks for them. */
    fun keys(): List<String?> = listOf(id, name, phoneNumber, email, address)
}

/** The parties the app keeps, and which of them share a key with a given one (o/ProfileFetcher.kt). */
class ProfileRepository(private val entries: Collection<ProfileEntry>) {

    /** The kept entries that have any of the non-blank [keys] (case and outer blanks aside), in their order. */
    suspend fun lookup(keys: Array<String?>): List<ProfileEntry> {
        val wanted = keys.mapNotNull { it?.let(::normalize)?.takeIf(String::isNotEmpty) }.toSet()
        if (wanted.isEmpty()) return emptyList()
        return entries.filter { entry -> entry.keys().any { it != null && normalize(it) in wanted } }
    }

    private fun normalize(key: String): String = key.trim().lowercase(Locale.ROOT)
}

/** What a look-up found for [entry]: the kept entries that share a key with it (o/ProfileFetcher.kt). */
class LookupResult<T>(val results: List<ProfileEntry>, val entry: T)
