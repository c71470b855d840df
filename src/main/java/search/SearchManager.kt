/*
 * Runs a debounced text search over entries supplied by a subclass and publishes results and
 * suggestions as flows. Subclasses push entries through setEntries, which also computes
 * suggestions, and callers push queries through search. The pipeline started in init pairs the
 * latest entries with the latest trimmed query and publishes null first. It then filters by
 * keywords, falls back to similarity scoring when nothing matched, and caps the list at
 * maxResults. All work runs in one scope built from the given context, and release cancels it.
 */
package search

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

abstract class SearchManager<SearchItem : Any>(
    context: CoroutineContext,
    config: SearchConfig
) : BaseManager() {
    private val scope = CoroutineScope(context)

    private var job: Job? = null

    private val scorer: TextScorer by lazy { TextScorer() }

    /**
     * Minimum length both for a whole query and for each token kept by tokenize.
     */
    private val mediaItemCount = config.minQueryLength()
    private val searchDelay = config.debounceMillis()
    private val metadataKeys = config.separators().map { it.toString() }
    private val ratio = config.minScore().toDouble()

    /**
     * Each flow replays its latest value and drops the oldest on overflow, so emit never suspends
     * and a late collector gets the current state.
     */
    private val queryFlow = MutableSharedFlow<String>(1, 0, BufferOverflow.DROP_OLDEST)
    private val readFlow = MutableSharedFlow<List<SearchEntry<SearchItem>>?>(1, 0, BufferOverflow.DROP_OLDEST)
    private val resultFlow = MutableSharedFlow<List<SearchItem>?>(1, 0, BufferOverflow.DROP_OLDEST)
    /**
     * Consecutive equal values pass once, and null marks a search in progress.
     */
    val resultsFlow = resultFlow.asSharedFlow().distinctUntilChanged()

    private val displayFlow = MutableSharedFlow<List<SearchItem>>(1, 0, BufferOverflow.DROP_OLDEST)
    val displayFlowShared = displayFlow.asSharedFlow().distinctUntilChanged()

    init {
        beforeCall()
        collectSearchQuery()
        search(QueryDefaults.initialQuery())
    }

    protected abstract val maxResults: Int

    /** Starts a channel's loading: the subclasses load their entries after it (o.ServerChannel). */
    open fun start() {
        beforeCall()
    }

    /**
     * Gives no suggestions by default; setEntries calls it with each new entry list.
     */
    protected open suspend fun suggestions(entries: List<SearchEntry<SearchItem>>): List<SearchItem> = emptyList()

    fun release() {
        beforeCall()
        // Once the scope is cancelled, launchJob starts nothing, so search and clear no longer
        // take effect.
        scope.cancel()
    }

    /** Stops the channel for good (its owner, o/ChannelSession.kt, is cleared). */
    fun stop() = release()

    /** The channel's screen is attached: a channel that loads from a context reloads its entries. */
    open fun onAttach(context: Context) {
        beforeCall()
    }

    /** The results of the current query (none while a query is short or still searched). */
    fun getFlow(): Flow<List<SearchItem>> = resultsFlow.map { it.orEmpty() }

    /** The channel's suggestions, shown for a short query. */
    fun read(): Flow<List<SearchItem>> = displayFlowShared

    open fun clear() {
        beforeCall()
        maxResults
        launchJob {
            // A null entry list makes the pipeline emit null and stop, so getFlow shows an empty
            // list.
            awaitAll(
                async { readFlow.emit(null) },
                async { displayFlow.emit(emptyList()) }
            )
        }
    }

    protected suspend fun setEntries(entries: List<SearchEntry<SearchItem>>) {
        beforeCall()
        coroutineScope {
            // Entries and their suggestions are emitted concurrently, and the call returns only
            // after both.
            awaitAll(
                async { readFlow.emit(entries) },
                async { displayFlow.emit(suggestions(entries)) }
            )
        }
    }

    fun search(query: String) {
        beforeCall()
        // Cancelling the previous launch drops a query that was not yet emitted.
        job?.cancel()
        job = launchJob { queryFlow.emit(query) }
    }

    suspend fun collectKeywords(values: Array<String>): List<String> =
        coroutineScope {
            // Values are tokenized concurrently, and awaitAll keeps input order, so keywords come
            // out in the order of values.
            values.map { value -> async { value.tokenize(mediaItemCount, metadataKeys.toTypedArray()) } }
        }.awaitAll().flatten()

    protected fun launchJob(block: suspend CoroutineScope.() -> Unit): Job = scope.launch { block() }

    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    private fun collectSearchQuery() {
        beforeCall()
        // combine waits until both flows have emitted, so nothing is searched before setEntries or
        // clear has run. Each side is debounced by searchDelay, and a query that only differs by
        // surrounding spaces is not searched again.
        combine(
            readFlow.distinctUntilChanged().debounce(searchDelay),
            queryFlow.mapLatest { it.trim() }.distinctUntilChanged().debounce(searchDelay)
        ) { entries, query ->
            resultFlow.emit(null)
            // Null goes out first, so getFlow shows nothing during a search, and missing entries
            // or a too-short query leave it that way.
            if (entries == null) return@combine
            if (query.length < mediaItemCount) return@combine
            // With separators "," and " " and a minimum of 2, "Red, c Car" splits into red, "", c
            // and car and keeps only red and car.
            val tokens = query.tokenize(mediaItemCount, metadataKeys.toTypedArray())
            // Keyword matches first; similarity scoring only when nothing matched.
            var matches = filterByKeywords(entries, tokens)
            if (matches.isEmpty()) {
                matches = scoredSearch(entries, tokens)
            }
            resultFlow.emit(matches.take(maxResults))
        }.launchIn(scope)
    }

    private suspend fun scoredSearch(
        entries: List<SearchEntry<SearchItem>>,
        tokens: List<String>
    ): List<SearchItem> {
        val deferred = coroutineScope {
            entries.map { entry -> async { entry.item() to scorer.score(entry.keywords(), tokens) } }
        }
        // Only scores at or above minScore remain, and the stable sort keeps entry order for equal
        // scores.
        return deferred.awaitAll()
            .filter { it.second >= ratio }
            .sortedByDescending { it.second }
            .map { it.first }
    }

    companion object {
        /**
         * An entry matches when any keyword contains any token as a substring, e.g. keyword redcar
         * matches token car.
         */
        private fun <T> filterByKeywords(entries: List<SearchEntry<T>>, tokens: List<String>): List<T> =
            entries.filter { entry ->
                entry.keywords().any { keyword -> tokens.any { token -> keyword.contains(token) } }
            }.map { it.item() }

        // Lowercases, splits on the separators and drops blank or too short parts.
        private fun String.tokenize(minLength: Int, separators: Array<String>): List<String> {
            val tokens = lowercase().split(*separators).toMutableList()
            tokens.removeAll { it.isBlank() || it.length < minLength }
            return tokens
        }
    }
}
