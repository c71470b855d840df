package app

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The app list's repository as app/AppRepositoryImpl.kt implements it: the shared results each
 * screen may follow, and the calls that load the list, a page, a query, a search, an install and
 * an update. Written from that implementation; nothing else in the tree calls it.
 */
interface AppRepository {
    val entries: SharedFlow<Resource<List<ListEntry>>>
    val messages: SharedFlow<Resource<String>>
    val statusUpdates: SharedFlow<Resource<StatusUpdate>>
    val installResults: SharedFlow<Resource<Boolean>>
    val updateResults: SharedFlow<Resource<Boolean>>

    fun loadEntries(): Flow<Resource<List<ListEntry>>>
    fun loadPage(context: RequestParams): Flow<Resource<PageData>>
    fun query(context: RequestParams): Flow<Resource<QueryResult>>
    fun refreshPage(context: RequestParams): Flow<Resource<PageData>>
    fun search(path: String): Flow<Resource<List<SearchResult>>>
    fun install(packageId: String, installPackage: String, storeKey: String): Flow<Resource<Boolean>>
    fun update(context: String, target: String): Flow<Resource<Boolean>>
}

/*
 * The requests and results of AppRepository's calls: no file of the tree reads a member of the results, so
 * they hold none but the page's name, which app/FetchResultBlock.kt builds a page with.
 */

class ListEntry

/**
 * What a page, query or refresh call asks for: the session, the request's number, channel,
 * language and app version, and the page's name (app/FetchResultBlock.kt reads them).
 */
class RequestParams(
    private val sessionToken: String? = null,
    private val requestId: Int = RequestIds.next(),
    private val channel: String? = null,
    private val language: String? = null,
    private val appVersion: String? = null,
    private val displayName: String? = null,
) {
    fun getSessionToken(): String? = sessionToken

    fun getRequestId(): Int = requestId

    fun getChannel(): String? = channel

    fun getLanguage(): String? = language

    fun getAppVersion(): String? = appVersion

    fun getDisplayName(): String? = displayName

    companion object {
        /** The parameters a call sends when it names none (app/ContentRepositoryImpl.java): none. */
        @JvmField
        val DEFAULT: Map<String, String> = emptyMap()
    }
}

class StatusUpdate

class PageData(val displayName: String?)

class QueryResult

class SearchResult

/** Numbers the repository's requests, one after another. */
object RequestIds {
    private val last = AtomicInteger()

    @JvmStatic
    fun next(): Int = last.incrementAndGet()
}
