/*
 * Gathers extension binders from every package the scanner reports, binds them, and hands the
 * resulting entries to the inherited SearchManager. start and reload both cancel the previous load
 * job before launching a new one through launchJob.
 */
package app

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import o.writeBindersAsync

import kotlin.coroutines.CoroutineContext
class ExtHubClientListener(
    private val extensionLoader: ExtensionLoader,
    private val packageScanner: PackageScanner,
    config: ChannelConfig,
    dispatcher: CoroutineContext = Dispatchers.IO as CoroutineContext
) : search.SearchManager<ExtHubContextBinder>(dispatcher, config) {

    /**
     * Ties on priority fall back to packageName, then className; two binders of equal priority
     * from packages "a" and "b" come out with "a" first.
     */
    private val binderComparator: Comparator<ExtHubContextBinder> =
        compareBy<ExtHubContextBinder>({ it.priority() }, { it.packageName }, { it.className })
    /**
     * Read from config on first access of maxResults, not at construction.
     */
    private val clientLimit: Int by lazy { config.maxClients }
    private var loadJob: Job? = null

    override val maxResults: Int
        get() = clientLimit

    override fun start() {
        super.start()
        loadJob?.cancel()
        loadJob = launchJob { loadClients(o.App.getInstance().appContext()) }
    }

    fun reload(context: Context) {
        loadJob?.cancel()
        loadJob = launchJob { loadClients(context) }
    }

    // Loads the binders of all scanned packages in parallel, sorts them and hands the bound clients to the channel.
    private suspend fun loadClients(context: Context) {
        val loaded = buildList {
            // coroutineScope returns only after every async load ends; if one throws, the rest are
            // cancelled and the exception leaves loadClients.
            coroutineScope {
                for (packageName in packageScanner.scan(context)) {
                    add(async { extensionLoader.load(context, packageName) })
                }
            }
        }.awaitAll()

        // Nulls are dropped and duplicates removed by equality before sorting.
        val binders = loaded.flatten().filterNotNull().distinct().sortedWith(binderComparator)

        val clients = coroutineScope {
            writeBindersAsync(binders, this@ExtHubClientListener)
        }.awaitAll()

        setEntries(clients)
    }

    /** Binds one extension binder as a channel record (o/BinderAsync.kt binds the loaded ones in order). */
    suspend fun bind(binder: ExtHubContextBinder): search.SearchEntry<ExtHubContextBinder> = extensionLoader.bind(binder)
}
