package app

import core.LocalizedStrings
import android.content.Context
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Loads the menu entries and publishes them again whenever the reader state changes.
 */
class MenuItemsLoader private constructor(
    resources: MenuResources,
    private val resultToken: ResultToken,
    private val readerSource: ReaderSource,
    dispatcher: CoroutineContext = Dispatchers.IO
) : ListLoaders.Loader<MenuItems.MenuItem>(dispatcher, resources) {

    /**
     * The running load, cancelled when a newer one starts.
     */
    private var job: Job? = null

    /**
     * The reader state the published entries were built for.
     */
    private var bufferSize: ReaderState? = null

    private val resultReader = lazy { resources.id }

    override val sourceId: Int
        get() = resultReader.value

    override fun load() {
        super.load()
        val size = readerSource.stateFor(AppContext.current() as Context)
        if (bufferSize === size) {
            onUnchanged()
            return
        }
        job?.cancel()
        job = launchLoad {
            loadItems(AppContext.current() as Context)
            bufferSize = size
        }
    }

    fun refresh(context: Context) {
        val size = readerSource.stateFor(context)
        if (bufferSize === size) {
            onUnchanged()
            return
        }
        job?.cancel()
        job = launchLoad {
            loadItems(context)
            bufferSize = size
        }
    }

    /**
     * Builds the rows of every menu item and publishes them. A separator only sets the
     * header text passed to the items that follow it.
     */
    private suspend fun loadItems(context: Context) {
        val items = coroutineScope { MenuItemRequests.startAll(this, context) }
            .awaitAll()
            .filterNotNull()
        var header: String = SectionHeaders.initial()
        val entries = items.mapNotNull { item ->
            if (item is MenuItems.MenuItem.SeparatorMenuItem) {
                header = LocalizedStrings.getString(context, item.titleRes)
                null
            } else {
                val values = arrayOf(
                    LocalizedStrings.getString(context, item.titleRes),
                    item.title,
                    item.topLevelTitle.let { LocalizedStrings.getString(context, it) },
                    resultToken.describe(context, MenuItemState.of(item)),
                    header
                )
                buildRows(values) to item
            }
        }
        publish(entries)
    }
}
