/*
 * Feeds list items from a connection's observed results into the search manager base. Starting
 * loads the connection and turns its results source into a flow of the latest value. On each
 * success, every item is prepared concurrently and the non-null ones are published as entries;
 * loading and error states clear and publish an empty list.
 */
package app

import android.content.Context
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlin.coroutines.CoroutineContext

class ClientChannel(
    private val connection: ClientConnection,
    id: EventId,
    context: CoroutineContext = Dispatchers.IO
) : search.SearchManager<ListItem>(context, id) {
    /**
     * The result limit is read from the id's value once, on first use of maxResults.
     */
    private val reader: Lazy<Int> = lazy { id.value }
    private var job: Job? = null

    override val maxResults: Int
        get() = reader.value

    public override fun start() {
        super.start()
        // Cancelling any earlier job keeps a repeated start from running two collections over the
        // same entries.
        job?.cancel()
        job = launchJob { collectResults() }
    }

    private suspend fun collectResults() {
        connection.load()
        val data = connection.results()
        // Only the latest result matters; a newer one cancels the running collection.
        callbackFlow {
            val observer = Observer<Resource<List<ListItem>>> { trySend(it) }
            data.observeForever(observer)
            // The observer stays registered until collection is cancelled, for example by a later
            // start.
            awaitClose { data.removeObserver(observer) }
        }.conflate().collectLatest { result ->
            when (result) {
                is Resource.Loading -> {
                    clear()
                    setEntries(emptyList())
                }
                is Resource.Error -> {
                    clear()
                    setEntries(emptyList())
                }
                is Resource.Success -> {
                    val list = result.value
                    // coroutineScope returns only after every prepareItem has finished, map keeps
                    // list order, and filterNotNull drops items prepared to null.
                    val pending = coroutineScope {
                        list.map { item -> async { prepareItem(item) } }
                    }
                    setEntries(pending.awaitAll().filterNotNull())
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun initialize(context: Context) {
        }
    }
}
