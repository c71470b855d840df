package o

import android.content.Context
import com.calmetra.configurationmanager.entities.modules.PickableEntity
import com.ixvoza.mpesa.network.logic.entities.MiniAppLocalInfo
import java.util.ArrayDeque
import java.util.Deque
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** A logged call (o/RVEThreadType.kt's records): the row o.ParamDao keeps. */
typealias ItemRecord = setParam

/** The settings store's records side under the name o/RVEThreadType.3.kt gives it. */
typealias ThreadTypeDelegate = ItemStore

/** A mini app in the mini apps' list (o/RVEThreadType.3.kt). */
typealias MiniAppEntity = PickableEntity

/**
 * The records side of the settings store (o/RVEThreadType.kt's `mediaItem`): the stored values (the
 * app's preferences, o.ResourceStore), the logged calls, the mini apps, the versions, the params and
 * the stored contact queue; the lists are kept while the app runs.
 */
class ItemStore {
    private val records = ArrayList<ItemRecord>()
    private val miniApps = ArrayList<PickableEntity>()
    private val storedBinders: Deque<ExtHubContextBinder> = ArrayDeque()
    private val versions = MutableStateFlow<List<setAppxVersionInWorker>>(emptyList())
    private val params = ArrayList<ParamBinder>()
    private val pickables = ArrayList<PickableEntity>()
    private val infos = HashMap<String, MiniAppLocalInfo>()
    private val idLists = HashMap<String, List<String>>()
    private val versionInfos = HashMap<FeedbackOption, getAppxVersionInWorker>()
    private var store: ResourceStore? = null
    private var id: String = ""

    private fun store(context: Context): ResourceStore =
        store ?: ResourceStore(context.applicationContext ?: context).also { store = it }

    /** The text stored under [key], or null. */
    fun loadValue(context: Context, key: String): String? = store(context).read(key)

    /** Stores [value] under [key]. */
    fun read(context: Context, key: String, value: String): Boolean {
        store(context).write(key, value)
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
}
