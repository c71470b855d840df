package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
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
 * ([lookup]); o/CompanyLoader.kt, out, loads its records. Written from those callers (DEVELOPERS.md step 3);
 * its settings are SearchConfig's plainest, as the other channels' keys, and it shows every match. The search session
 * (o/ChannelSession.kt) holds it as its `ClientListener`, the recipients.
 */
class ProfileRepository(
    config: SearchConfig = SearchConfig(),
    context: CoroutineContext = Dispatchers.IO,
) : SearchManager<ExtHubContextBinder>(context, config) {

    override val maxResults: Int
        get() = Int.MAX_VALUE

    /** The search keywords of a record's texts; a text the record lacks gives none. */
    suspend fun lookup(keys: Array<String?>): List<String> = collectKeywords(keys.filterNotNull().toTypedArray())
}
