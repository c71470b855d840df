/*
 * Keeps a searchable list of channel entries that are loaded from an endpoint and narrowed into
 * suggestions. A load runs up to two fetches in parallel, depending on feature flags, then merges
 * and resolves their results before storing them with setEntries. Three settings come from the
 * endpoint on first use: the ids to filter by, how many suggestions to show, and the maximum
 * number of results. Each start or reload cancels the previous load before it launches a new one.
 */
package o

import android.content.Context
import android.text.AndroidCharacter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

import kotlin.coroutines.CoroutineContext
class ServerChannel(
    internal val source: ChannelSource,
    endpoint: ChannelEndpoint,
    channelProps: CoroutineContext = Dispatchers.IO as CoroutineContext
) : search.SearchManager<ChannelEntry>(channelProps, endpoint) {
    /**
     * Each lazy runs its initializer once, when the getters below first read it through a cast.
     */
    private val lazyFilterIds: Lazy<*>
    private val lazyDisplayLimit: Lazy<*>
    private val lazyFetchLimit: Lazy<*>
    private var job: Job? = null

    init {
        val idsInitializer: Function0<List<String>> = ServerChannelInfoA(endpoint)
        lazyFilterIds = lazy(idsInitializer) as Lazy<*>
        val displayLimitInitializer: Function0<Int> = ServerChannelInfoB(endpoint)
        lazyDisplayLimit = lazy(displayLimitInitializer) as Lazy<*>
        val fetchLimitInitializer: Function0<Int> = ServerChannelInfoC(endpoint)
        lazyFetchLimit = lazy(fetchLimitInitializer) as Lazy<*>
    }

    private val filterIds: List<String>
        get() = lazyFilterIds.value as List<String>

    private val displayLimit: Int
        get() = (lazyDisplayLimit.value as Number).toInt()

    /** The ids the channel shows: a menu entry's list when it configures none (o/ResultChannelListProvider.kt). */
    fun defaultValues(): List<String> = filterIds

    override val maxResults: Int
        get() = (lazyFetchLimit.value as Number).toInt()

    override fun start() {
        super.start()
        // job is null before the first launch, so the ?. skips the cancel then, and only the
        // latest launch is left to run its load.
        job?.cancel()
        job = launchJob { load(App.getInstance().appContext() as Context) }
    }

    /** Reloads the entries from [context] (the search session's attach). */
    fun read(context: Context) = reload(context)

    fun reload(context: Context) {
        job?.cancel()
        job = launchJob { load(context) }
    }

    override suspend fun suggestions(records: List<ChannelRecord<ChannelEntry>>): List<ChannelEntry> {
        // Without configured ids, only the entries flagged by default are kept.
        if (filterIds.isEmpty()) {
            beforeCall()
            AndroidCharacter.getMirror('0')
            return records
                .filter { it.item().isIncludedByDefault() }
                .map { it.item() }
        }
        // For example, with ids set and displayLimit 5, eight matches give the first five in the
        // order filterByIds returns them.
        return records.filterByIds(filterIds).take(displayLimit)
    }

    private suspend fun load(context: Context) {
        // Starts one fetch per enabled feature.
        val fetches = coroutineScope {
            buildList {
                if (ChannelFeatures.isFetchEnabled()) {
                    add(async(block = ServerChannelFetchTask(this@ServerChannel)))
                }
                if (ChannelFeatures.isExtraFetchEnabled()) {
                    add(async(block = ServerChannelExtraFetchTask()))
                }
            }
        }
        // The lists join in the order they were added, main fetch first; if both flags are off,
        // merged is empty.
        val merged = fetches.awaitAll().flatten()
        val resolved = coroutineScope(ServerChannelResolveTask(merged, this, context)).awaitAll()
        setEntries(resolved)
    }

    private suspend fun List<ChannelRecord<ChannelEntry>>.filterByIds(ids: List<String>): List<ChannelEntry> {
        val matches = coroutineScope(ServerChannelFilterTask(ids, this)).awaitAll()
        // The filter task yields null for some records, and those are dropped here.
        return matches.filterNotNullTo(ArrayList<ChannelEntry>())
    }
}
