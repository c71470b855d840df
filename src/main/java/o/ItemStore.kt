package o

import android.content.Context
import com.calmetra.configurationmanager.entities.modules.PickableEntity
import com.ixvoza.mpesa.network.logic.entities.MiniAppLocalInfo
import java.util.ArrayDeque
import java.util.Deque
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** A logged call (o/RVEThreadType.kt's records): the row o.ParamDao keeps. */
typealias ItemRecord = setParam

/** The settings store's records side under the names o/RVEThreadType.3.kt and .2.kt give it. */
typealias ThreadTypeDelegate = ItemStore

/** A mini app in the mini apps' list (o/RVEThreadType.3.kt). */
typealias MiniAppEntity = PickableEntity

/**
 * The records side of the settings store (o/RVEThreadType.kt's `mediaItem`): the stored values (the
 * app's preferences, o.ResourceStore), the logged calls, the mini apps, the versions, the params and
 * the stored contact queue, the lists under keys, the events, requests, nodes and pushes; all but the
 * values are kept while the app runs.
 */
class ItemStore(context: Context) {
    private val records = ArrayList<ItemRecord>()
    private val miniApps = ArrayList<PickableEntity>()
    private val storedBinders: Deque<ExtHubContextBinder> = ArrayDeque()
    private val versions = MutableStateFlow<List<setAppxVersionInWorker>>(emptyList())
    private val params = ArrayList<ParamBinder>()
    private val pickables = ArrayList<PickableEntity>()
    private val infos = HashMap<String, MiniAppLocalInfo>()
    private val idLists = HashMap<String, List<String>>()
    private val versionInfos = HashMap<FeedbackOption, getAppxVersionInWorker>()
    private val store = ResourceStore(context.applicationContext ?: context)
    private var id: String = ""
    private val lists = HashMap<String, List<String>>()
    private val events = ArrayList<ARiverTrackWatchDogEventConstant>()
    private val requests = LinkedHashMap<String, List<RequestBinder>>()
    private var nodes: List<ExtHubNodeBinder> = emptyList()
    private val pushes = ArrayList<sendPushCallBack>()
    private val proxies = HashMap<String, TrackWatchDogProxy>()
    private val proxyList = ArrayList<DeepRecoverARiverProxy>()
    private val callbacks = ArrayList<CallbackBinder>()
    private var abnormalPage: abnormalPage? = null

    /** The text stored under [key], or null. */
    fun loadValue(context: Context, key: String): String? = store.read(key)

    /** Stores [value] under [key]. */
    fun read(context: Context, key: String, value: String): Boolean {
        store.write(key, value)
        return true
    }

    /** The mini apps' list, replaced by [items]. */
    fun saveMiniApps(context: Context, items: List<PickableEntity>) {
        miniApps.clear()
        miniApps.addAll(items)
    }

    /** Drops the records logged before [since] (column 11, the call's time); [limit] records stay at most. */
    suspend fun write(since: Long, limit: Int) {
        synchronized(records) {
            records.removeAll { (it.column11 ?: 0L) < since }
            while (records.size > limit.coerceAtLeast(0)) records.removeAt(0)
        }
    }

    /** The records logged from [since] on, at most [limit] of them. */
    fun read(since: Long, limit: Int): List<ItemRecord> = synchronized(records) {
        records.filter { (it.column11 ?: 0L) >= since }.take(limit.coerceAtLeast(0))
    }

    /** Stores [list]: in place of those kept when [replace], else after them. */
    fun read(context: Context, list: List<ItemRecord>, replace: Boolean): Boolean = synchronized(records) {
        if (replace) records.clear()
        records.addAll(list)
        true
    }

    fun read(context: Context, list: List<ItemRecord>): Boolean = read(context, list, false)

    fun getStoredBinders(): Deque<ExtHubContextBinder> = storedBinders

    // ---- versions

    fun sequenceFlow(): Flow<List<setAppxVersionInWorker>> = versions

    fun saveVersions(list: List<setAppxVersionInWorker>): Boolean {
        versions.value = list
        return true
    }

    fun hasVersions(): Boolean = versions.value.isNotEmpty()

    /** The names of the versions in [status]. */
    suspend fun read(status: setAppxVersionInWorker.ReadStatus): List<String> =
        versions.value.filter { it.status == status }.mapNotNull { it.first }

    /** Hands on the versions in [status]: they leave the list. */
    suspend fun write(status: setAppxVersionInWorker.ReadStatus) {
        versions.value = versions.value.filter { it.status != status }
    }

    /** The version details of a feedback option; none stored gives an empty one. */
    suspend fun read(option: FeedbackOption): getAppxVersionInWorker =
        versionInfos[option] ?: getAppxVersionInWorker(option, emptyList())

    // ---- ids

    suspend fun storeValue(value: String) {
        id = value
    }

    suspend fun blockingRead(): String = id

    suspend fun updateValues(ids: List<String>, key: String) {
        idLists[key] = ids
    }

    // ---- params, pickables, mini apps

    fun read(param: ParamBinder) {
        params.add(param)
    }

    fun params(): List<ParamBinder> = ArrayList(params)

    fun write(entity: PickableEntity) {
        pickables.remove(entity)
        pickables.add(entity)
    }

    /** The mini app's local info, made (empty) on first use. */
    fun write(appId: String): MiniAppLocalInfo = infos.getOrPut(appId) { MiniAppLocalInfo(appId, "") }

    fun read(info: MiniAppLocalInfo) {
        infos[info.first] = info
    }

    fun hasMiniApp(appId: String): Boolean = infos.containsKey(appId)

    // ---- texts under the store's own keys (o/RVEThreadType.2.kt)

    fun mediaDescription(): String = store.read(KEY_DESCRIPTION) ?: ""

    fun playbackStateName(): String = store.read(KEY_LABEL) ?: ""

    fun extraBinder(): String = store.read(KEY_KEY) ?: ""

    fun stringFor(key: String): String = store.read(key) ?: ""

    fun matchPair(key: String, value: String): Boolean = store.read(key) == value

    fun containsKey(key: String): Boolean = lists.containsKey(key) || store.read(key) != null

    // ---- lists under keys

    fun itemsFor(key: String): List<String> = lists[key] ?: emptyList()

    fun store(key: String, values: List<String>): Boolean {
        lists[key] = values
        return true
    }

    fun allNames(): List<String> = lists.values.flatten()

    // ---- events, requests, nodes, pushes, proxies

    fun items(): List<ARiverTrackWatchDogEventConstant> = synchronized(events) { ArrayList(events) }

    fun addItems(list: List<ARiverTrackWatchDogEventConstant>): Boolean = synchronized(events) { events.addAll(list) }

    fun containsItem(item: ARiverTrackWatchDogEventConstant): Boolean = synchronized(events) { events.contains(item) }

    /** The event whose first column is [key]; there is none to give when it wasn't stored. */
    suspend fun fetchItem(key: String?): ARiverTrackWatchDogEventConstant = synchronized(events) {
        events.firstOrNull { it.first == key } ?: throw NoSuchElementException("no event $key")
    }

    fun requestsFor(key: String): List<RequestBinder> = requests[key] ?: emptyList()

    suspend fun sendRequests(list: List<RequestBinder>?): Boolean {
        list?.groupBy { it.key ?: "" }?.forEach { (key, entries) -> requests[key] = entries }
        return list != null
    }

    suspend fun loadNodes(): List<ExtHubNodeBinder> = nodes

    suspend fun saveNodes(list: List<ExtHubNodeBinder>?): Boolean {
        nodes = list ?: emptyList()
        return list != null
    }

    fun startCheck(push: sendPushCallBack): Deferred<Boolean> = CompletableDeferred(synchronized(pushes) { pushes.add(push) })

    /** The push stored [key]-th (its position); none there completes the answer with the failure. */
    fun startLoad(key: String): Deferred<sendPushCallBack> {
        val push = synchronized(pushes) { key.toIntOrNull()?.let { pushes.getOrNull(it) } }
        return if (push != null) CompletableDeferred(push)
        else CompletableDeferred<sendPushCallBack>().apply { completeExceptionally(NoSuchElementException("no push $key")) }
    }

    fun metadataFor(name: String): TrackWatchDogProxy? = proxies[name]

    fun proxyList(): List<DeepRecoverARiverProxy> = ArrayList(proxyList)

    fun callbackList(): List<CallbackBinder> = ArrayList(callbacks)

    /** The page recorded as abnormal; none recorded is a failure. */
    suspend fun loadPage(): abnormalPage = abnormalPage ?: throw IllegalStateException("no abnormal page recorded")

    suspend fun loadName(): String = store.read(KEY_NAME) ?: ""

    /** Whether the flag stored under [key] is set. */
    suspend fun checkKey(key: String?): Boolean = key != null && BooleanParser.parse(store.read(key))

    /** Ready once versions are stored. */
    fun isReady(): Boolean = hasVersions()

    suspend fun saveAppx(list: List<setAppxVersionInWorker>?): Boolean = saveVersions(list ?: emptyList())

    fun reset() {
        lists.clear()
        synchronized(events) { events.clear() }
        requests.clear()
        nodes = emptyList()
    }

    companion object {
        private const val KEY_DESCRIPTION = "binder.description"
        private const val KEY_LABEL = "binder.label"
        private const val KEY_KEY = "binder.key"
        private const val KEY_NAME = "binder.text"
    }
}
