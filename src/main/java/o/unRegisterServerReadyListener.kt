/*
 * Keeps a searchable list of menu items. start and refreshMenuItems compare a value from the
 * repository with the one saved after the last load. If the values match they call beforeCall.
 * Otherwise they cancel any running load and launch a new one that requests every item
 * concurrently and passes the results to setEntries. suggestions filters its input through
 * buildMenuItems and caps the count. Items, names and counts come from lazy values that are
 * computed on first read and then reused.
 */
package o

import android.content.Context
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
class unRegisterServerReadyListener(scope: setEventId, messageSlot: registerServerChannel, private val channelId: setChannelId, private val repository: getChannelId, context: CoroutineContext = Dispatchers.IO) : search.SearchManager<MenuItems.MenuItem>(context, scope) {

    /**
     * Holds the one load in progress, so that starting a new load can cancel the previous one
     * first.
     */
    private var job: Job? = null

    // Buffer size the menu items were last loaded for.
    private var loadedBufferSize: setBufferSize? = null

    private val mediaItemsLazy: Lazy<List<MenuItems.MenuItem>>

    private val namesLazy: Lazy<List<String>>

    private val itemCountLazy: Lazy<Int>

    private val totalCountLazy: Lazy<Int>

    /**
     * Each initializer runs only on the first read of its getter, so scope and messageSlot are
     * captured here but not used until then.
     */
    init {
        this.mediaItemsLazy = lazy(MediaItemsWrapper.INSTANCE)
        this.namesLazy = lazy(MediaItemIdsWrapper(scope, messageSlot))
        this.itemCountLazy = lazy(TopAppBarTitleWrapper(scope))
        this.totalCountLazy = lazy(TotalCountWrapper(scope))
    }

    /**
     * Computed once on first read, so later changes to scope are not reflected.
     */
    override val maxResults: Int get() = this.totalCountLazy.value

    override fun start() {
        super.start()
        val mediaItemIds = this.repository.IconCompatParcelizer(App.getInstance().appContext() as Context)
        // Items are reloaded only when the buffer size differs from the one they were loaded for.
        if (this.loadedBufferSize == mediaItemIds) {
            beforeCall()
        } else {
            val job = this.job
            if (job != null) {
                job.cancel()
            }
            this.job = launchJob {
                loadMenuItems(App.getInstance().appContext() as Context)
                // Saved only after loading completes, so a cancelled or failed load keeps the old
                // value and the next call loads again.
                loadedBufferSize = mediaItemIds
            }
        }
    }

    /** Attached to a screen: the menu's items are reloaded when they changed. */
    override fun onAttach(context: Context) = refreshMenuItems(context)

    /**
     * Same logic as start, but it uses the caller's context for both the lookup and the load.
     */
    fun refreshMenuItems(context: Context) {
        val mediaItemIds = this.repository.IconCompatParcelizer(context)
        if (this.loadedBufferSize == mediaItemIds) {
            beforeCall()
        } else {
            val job = this.job
            if (job != null) {
                job.cancel()
            }
            this.job = launchJob {
                loadMenuItems(context)
                loadedBufferSize = mediaItemIds
            }
        }
    }

    override suspend fun suggestions(lifecycleScope: List<sendMsgToServerUnSafe<MenuItems.MenuItem>>): List<MenuItems.MenuItem> {
        // Keeps the first itemCount items, for example 10 built items with itemCount 5 leaves 5; a
        // negative itemCount makes take throw.
        return lifecycleScope.buildMenuItems(names).take(itemCount)
    }

    // Requests every menu item concurrently and hands the results to the base class.
    private suspend fun loadMenuItems(context: Context) {
        // coroutineScope returns only after every async child finishes, and awaitAll then collects
        // the results and rethrows the first failure.
        val requests = coroutineScope {
            mediaItems.map { mediaItem ->
                @Suppress("UNCHECKED_CAST")
                async(block = ReadIconLambda(this@unRegisterServerReadyListener, context, mediaItem, null) as suspend kotlinx.coroutines.CoroutineScope.() -> sendMsgToServerUnSafe<MenuItems.MenuItem>)
            }
        }
        val results = requests.awaitAll()
        setEntries(results)
    }

    private suspend fun List<sendMsgToServerUnSafe<MenuItems.MenuItem>>.buildMenuItems(itemIds: List<String>): List<MenuItems.MenuItem> {
        val requests = coroutineScope(RemoteCoroutine(itemIds, this@unRegisterServerReadyListener, this, null))
        // Null results are dropped, so the list can be shorter than itemIds.
        return requests.awaitAll().filterNotNullTo(ArrayList())
    }

    val mediaItems: List<MenuItems.MenuItem>
        get() = this.mediaItemsLazy.value

    private val names: List<String>
        get() = this.namesLazy.value

    private val itemCount: Int
        get() = this.itemCountLazy.value

    /**
     * The keywords of a menu item's texts (o/ReadIconLambda.kt), in the form its compiled body
     * calls with its own continuation.
     */
    fun loadItems(texts: Array<String?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { collectKeywords(texts.filterNotNull().toTypedArray()) }.startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        /** Where a menu item's text key is looked up (the app's text resolver). */
        @JvmStatic
        fun sourceOf(loader: unRegisterServerReadyListener): TextResolver = TextResolver.Provider.instance()
    }
}
