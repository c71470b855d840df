package o

import android.content.Context
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import search.SearchConfig
import search.SearchEntry

/*
 * What o/ServerChannel.kt and o/unRegisterServerReadyListener.kt (two search channels on search.SearchManager, the
 * body of their base IpcChannelManager.ClientListener) use and the tree holds nowhere (DEVELOPERS.md step 3): their
 * entries, settings and sources, and the compiled lambdas of their lazies and `async` blocks, each doing what its
 * call site shows. Values the tree doesn't show are the plainest: no filter ids, no limits, no entries.
 */

/** One entry of the server channel: its id, whether it is shown with no ids configured, the texts it is found by. */
class ChannelEntry(val id: String, private val includedByDefault: Boolean = false, private val texts: List<String> = emptyList()) {
    fun isIncludedByDefault(): Boolean = includedByDefault

    fun texts(): List<String> = texts
}

/** A channel's record: the entry with its keywords (search.SearchEntry). */
typealias ChannelRecord<T> = SearchEntry<T>

/** The records of the menu channel (the same). */
typealias sendMsgToServerUnSafe<T> = SearchEntry<T>

/** Where the server channel's entries come from (a list that starts empty). */
class ChannelSource(private val entries: List<ChannelEntry> = emptyList()) {
    suspend fun entries(): List<ChannelEntry> = entries
}

/** The server channel's settings: the ids it shows, how many it shows and fetches, and its search settings. */
class ChannelEndpoint(
    private val filterIds: List<String> = emptyList(),
    private val displayLimit: Int = Int.MAX_VALUE,
    private val fetchLimit: Int = Int.MAX_VALUE
) : SearchConfig() {
    fun filterIds(): List<String> = filterIds

    fun displayLimit(): Int = displayLimit

    fun fetchLimit(): Int = fetchLimit
}

/** The channel's fetch switches: settings in bools_container.xml, off (the tree names none). */
object ChannelFeatures {
    fun isFetchEnabled(): Boolean = flag(com.ixvoza.mpesa.R.bool.channel_fetch_enabled)

    fun isExtraFetchEnabled(): Boolean = flag(com.ixvoza.mpesa.R.bool.channel_extra_fetch_enabled)

    private fun flag(id: Int): Boolean = App.getInstance().appContext().resources.getBoolean(id)
}

/** The one server channel that ServerChannelFactory hands out. */
val DefaultServerChannel: ServerChannel by lazy { ServerChannel(ChannelSource(), ChannelEndpoint()) }

class ServerChannelInfoA(private val endpoint: ChannelEndpoint) : () -> List<String> {
    override fun invoke(): List<String> = endpoint.filterIds()
}

class ServerChannelInfoB(private val endpoint: ChannelEndpoint) : () -> Int {
    override fun invoke(): Int = endpoint.displayLimit()
}

class ServerChannelInfoC(private val endpoint: ChannelEndpoint) : () -> Int {
    override fun invoke(): Int = endpoint.fetchLimit()
}

/** Fetches the source's entries. */
class ServerChannelFetchTask(private val channel: ServerChannel) : suspend CoroutineScope.() -> List<ChannelEntry> {
    override suspend fun invoke(scope: CoroutineScope): List<ChannelEntry> = channel.source.entries()
}

/** The extra fetch: no other source is in the tree, so it brings no entries. */
class ServerChannelExtraFetchTask : suspend CoroutineScope.() -> List<ChannelEntry> {
    override suspend fun invoke(scope: CoroutineScope): List<ChannelEntry> = emptyList()
}

/** Makes each fetched entry a record with the keywords of its texts. */
class ServerChannelResolveTask(
    private val entries: List<ChannelEntry>,
    private val channel: ServerChannel,
    private val context: Context
) : suspend CoroutineScope.() -> List<Deferred<ChannelRecord<ChannelEntry>>> {
    override suspend fun invoke(scope: CoroutineScope): List<Deferred<ChannelRecord<ChannelEntry>>> =
        entries.map { entry -> scope.async { SearchEntry(entry, channel.collectKeywords(entry.texts().toTypedArray())) } }
}

/** Finds the entry of each id among the records (null when none has it). */
class ServerChannelFilterTask(
    private val ids: List<String>,
    private val records: List<ChannelRecord<ChannelEntry>>
) : suspend CoroutineScope.() -> List<Deferred<ChannelEntry?>> {
    override suspend fun invoke(scope: CoroutineScope): List<Deferred<ChannelEntry?>> =
        ids.map { id -> scope.async { records.firstOrNull { it.item().id == id }?.item() } }
}

/** The menu channel's channel id (resolved from Koin; no definition of it is in the tree, nothing reads a member). */
interface setChannelId

/** The menu channel's repository: the buffer size the menu items are loaded for. */
interface getChannelId {
    fun IconCompatParcelizer(context: Context): setBufferSize
}

/** A buffer size the menu items were loaded for (compared only). */
interface setBufferSize

/** The menu items the menu channel searches: the move-money menu's entries. */
class MediaItemsWrapper : () -> List<MenuItems.MenuItem> {
    override fun invoke(): List<MenuItems.MenuItem> = app.MoveMoneyMenu.menu.subItems

    companion object {
        @JvmField
        val INSTANCE = MediaItemsWrapper()
    }
}

/** The ids the menu channel shows: the server's channels. */
class MediaItemIdsWrapper(private val scope: setEventId, private val slot: registerServerChannel) : () -> List<String> {
    override fun invoke(): List<String> = slot.channels
}

/** How many items the menu channel shows: the scope's current id, none without one. */
class TopAppBarTitleWrapper(private val scope: setEventId) : () -> Int {
    override fun invoke(): Int = scope.currentId() ?: 0
}

/** How many results the menu channel's search keeps: the same. */
class TotalCountWrapper(private val scope: setEventId) : () -> Int {
    override fun invoke(): Int = scope.currentId() ?: 0
}

/** Makes one menu item a record with the keywords of its title. */
class MenuItemCoroutine(
    private val channel: unRegisterServerReadyListener,
    private val context: Context,
    private val item: MenuItems.MenuItem,
    private val unused: Any?
) : suspend CoroutineScope.() -> SearchEntry<MenuItems.MenuItem> {
    override suspend fun invoke(scope: CoroutineScope): SearchEntry<MenuItems.MenuItem> {
        val title = item.titleText(context)
        return SearchEntry(item, channel.collectKeywords(arrayOf(title)))
    }
}

/** Finds the menu item of each id among the records (null when none has it). */
class RemoteCoroutine(
    private val ids: List<String>,
    private val channel: unRegisterServerReadyListener,
    private val records: List<SearchEntry<MenuItems.MenuItem>>,
    private val unused: Any?
) : suspend CoroutineScope.() -> List<Deferred<MenuItems.MenuItem?>> {
    override suspend fun invoke(scope: CoroutineScope): List<Deferred<MenuItems.MenuItem?>> =
        ids.map { id -> scope.async { records.firstOrNull { it.item().id.toString() == id }?.item() } }
}
