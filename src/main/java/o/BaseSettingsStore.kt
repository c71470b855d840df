package o

import com.calmetra.configurationmanager.entities.ConfigSettings
import com.calmetra.configurationmanager.entities.modules.ConfigDynamicListModule
import com.calmetra.configurationmanager.entities.modules.PickableEntity
import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import com.ixvoza.mpesa.network.logic.entities.ActionListItem
import com.ixvoza.mpesa.network.logic.entities.MiniAppLocalInfo
import com.ixvoza.mpesa.network.logic.entities.TranslationItem
import com.ixvoza.mpesa.repository.movemoney.models.BundleName
import com.ixvoza.mpesa.repository.movemoney.models.BundlePlan
import common.AppConfigSettings
import java.util.ArrayDeque
import java.util.Deque
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The base of the app's settings store (o/RVEThreadType.kt, the [Binder] that o.ResourceHolder holds):
 * text values under keys in the app's key-value store ([readValue] / [putValue], o.ResourceStore), and
 * the Binder's other records kept while the app runs. The members o/RVEThreadType.kt overrides are the
 * Binder's under the names that class gives them; the Binder's own names forward to them.
 */
abstract class BaseSettingsStore : Binder {

    private val translations = HashMap<String, TranslationItem.TranslationLanguagesItem>()
    private val contextGroups = HashMap<ExtHubContextBinder.Type, Deque<ExtHubContextBinder>>()
    private val render = MutableStateFlow<BaseRenderImpl?>(null)
    private val formConfigs = HashMap<String, FormConfigSnapshot>()
    private val feedbackConfigs = HashMap<FeedbackType, FeedbackConfig>()
    private val configSettings: ConfigSettings = AppConfigSettings()
    private var application: getApplication? = null
    private var exit: runExit? = null
    private var normalPages: List<normalPage> = emptyList()
    private var actionList: List<ActionListItem> = emptyList()
    private var renderIds: List<setRenderId> = emptyList()
    private var ids: List<IdBinder> = emptyList()
    private var userAgent: ItemEntity? = null
    private var supported = HashSet<Int>()

    // ---- the stored values (o.ResourceStore, the app's preferences)

    /** The text stored under [key], or null. */
    protected abstract fun readValue(key: String): String?

    /** Stores [value] under [key]. */
    protected abstract fun putValue(key: String, value: String): Boolean

    /** The records side (o/RVEThreadType.kt's `mediaItem`). */
    protected abstract val itemStore: ItemStore

    /** Called when a list other than the mini apps' changed (o/RVEThreadType.kt's setListItems). */
    protected abstract fun onListItemsChanged()

    /**
     * The class's hidden-key decoders: each asks o.ReflectionCache for its mixing step, which this
     * tree can't answer, so a read under a hidden key stops here (the keys are not decoded).
     */
    protected fun decryptInts(length: Int, packed: IntArray, out: Array<Any?>) {
        out[0] = (ReflectionCache.loadClass(length, packed.size.toChar(), 865) as Class<*>).name
    }

    protected fun decryptChars(reverse: Boolean, packed: CharArray, rotation: Int, offset: Int, length: Int, out: Array<Any?>) {
        out[0] = (ReflectionCache.loadClass(length, (offset + rotation).toChar(), if (reverse) 1248 else packed.size) as Class<*>).name
    }

    // ---- the members o/RVEThreadType.kt answers

    abstract fun setListItems(type: ConfigDynamicListModule.ListItemType, items: List<PickableEntity>): Boolean
    abstract fun getPrimaryValue(): String
    abstract fun getSecondaryValue(): String
    abstract fun getTertiaryValue(): String
    abstract fun getStoredValue(): String
    abstract fun setStoredValue(value: String): Boolean
    abstract fun isFlagEnabled(): Boolean
    abstract fun enableFlag(): Boolean
    abstract fun isOptionEnabled(): Boolean
    abstract fun setOptionEnabled(enabled: Boolean): Boolean
    abstract suspend fun read(id: Long, type: Int)
    abstract fun loadRecords(id: Long, type: Int): List<ItemRecord>
    abstract fun write(records: List<ItemRecord>, flag: Boolean): Boolean
    abstract fun saveRecords(records: List<ItemRecord>): Boolean
    abstract fun getCallbackQueue(): Deque<ExtHubContextBinder>
    abstract fun getStoredQueue(): Deque<ExtHubContextBinder>
    abstract fun versionsFlow(): Flow<List<setAppxVersionInWorker>>
    abstract suspend fun loadString(): String
    abstract suspend fun saveVersion(p0: setAppxVersionInWorker.ReadStatus)
    abstract suspend fun write(p0: setAppxVersionInWorker.ReadStatus): List<String>
    abstract suspend fun updateValues(p0: List<String>, p1: String)
    abstract suspend fun read(p0: String)
    abstract suspend fun query(p0: FeedbackOption): getAppxVersionInWorker
    abstract suspend fun sendRequest(p0: setBackPerform.Type, p1: String, p2: String, p3: Int)
    abstract suspend fun sendTimedRequest(p0: setBackPerform.Type, p1: String, p2: String, p3: Int, p4: Long, p5: Long)
    abstract suspend fun write(p0: setBackPerform.Type, p1: Long, p2: Long)
    abstract fun write(p0: setBackPerform.Type): Flow<setBackPerform>
    abstract suspend fun handleRequest(p0: setBackPerform.Type)
    abstract fun read(p0: PickableEntity)
    abstract fun updateParams(p0: ParamBinder)
    abstract fun getMiniAppInfo(p0: String): MiniAppLocalInfo
    abstract fun write(p0: MiniAppLocalInfo)
    abstract fun description(): String
    abstract fun title(): String
    abstract fun extraBinder(): String
    abstract fun proxies(): List<DeepRecoverARiverProxy>
    abstract suspend fun loadPage(): abnormalPage
    abstract fun requests(key: String): List<RequestBinder>
    abstract suspend fun sendRequests(requests: List<RequestBinder>?): Boolean
    abstract fun callbacks(): List<CallbackBinder>
    abstract suspend fun loadName(): String
    abstract suspend fun check(key: String?): Boolean
    abstract fun clearItems()
    abstract suspend fun loadNodes(): List<ExtHubNodeBinder>
    abstract suspend fun saveNodes(nodes: List<ExtHubNodeBinder>?): Boolean
    abstract fun items(): List<ARiverTrackWatchDogEventConstant>
    abstract fun addItems(items: List<ARiverTrackWatchDogEventConstant>): Boolean
    abstract fun containsItem(item: ARiverTrackWatchDogEventConstant): Boolean
    abstract suspend fun fetchItem(key: String?): ARiverTrackWatchDogEventConstant
    abstract fun extraBinderRequest(key: String): String
    abstract fun itemsFor(key: String): List<String>
    abstract fun exists(key: String): Boolean
    abstract fun match(a: String, b: String): Boolean
    abstract fun store(key: String, values: List<String>): Boolean
    abstract fun startCheck(p: sendPushCallBack): Deferred<Boolean>
    abstract fun startLoad(key: String): Deferred<sendPushCallBack>
    abstract suspend fun saveAppx(list: List<setAppxVersionInWorker>?): Boolean

    // ---- Binder, over the members above

    override fun savePickableItems(type: ConfigDynamicListModule.ListItemType, items: List<PickableEntity>): Boolean =
        setListItems(type, items)

    override fun store(value: String): Boolean = setStoredValue(value)
    override fun getSavedValue(): String = getStoredValue()
    override fun getCurrentValue(): String = getPrimaryValue()
    override fun getLastValue(): String = getSecondaryValue()
    override fun getSessionValue(): String = getTertiaryValue()
    override fun setFlag(enabled: Boolean): Boolean = setOptionEnabled(enabled)
    override fun isActive(): Boolean = isOptionEnabled()
    override fun isConfigured(): Boolean = isFlagEnabled()
    override fun getParams(since: Long, limit: Int): List<setParam> = loadRecords(since, limit)

    override fun requestRangeAsync(since: Long, limit: Int, continuation: Continuation<in Unit>): Any? =
        suspend { read(since, limit) }.startCoroutineUninterceptedOrReturn(continuation)

    override fun observeVersions(): Flow<List<setAppxVersionInWorker>> = versionsFlow()
    override fun loadIdAsync(continuation: Continuation<in String>): Any? =
        suspend { loadString() }.startCoroutineUninterceptedOrReturn(continuation)
    override fun requestVersionsAsync(category: setAppxVersionInWorker.ReadStatus, continuation: Continuation<in Unit>): Any? =
        suspend { saveVersion(category) }.startCoroutineUninterceptedOrReturn(continuation)
    override fun loadVersionNamesAsync(category: setAppxVersionInWorker.ReadStatus, continuation: Continuation<in List<String>>): Any? =
        suspend { write(category) }.startCoroutineUninterceptedOrReturn(continuation)
    override fun requestForIdsAsync(ids: List<String>, value: String, continuation: Continuation<in Unit>): Any? =
        suspend { updateValues(ids, value) }.startCoroutineUninterceptedOrReturn(continuation)
    override fun requestByIdAsync(id: String, continuation: Continuation<in Unit>): Any? =
        suspend { read(id) }.startCoroutineUninterceptedOrReturn(continuation)
    override fun loadVersionAsync(request: FeedbackOption, continuation: Continuation<in getAppxVersionInWorker>): Any? =
        suspend { query(request) }.startCoroutineUninterceptedOrReturn(continuation)
    override fun requestPerformAsync(type: setBackPerform.Type, first: String, second: String, count: Int, continuation: Continuation<in Unit>): Any? =
        suspend { sendRequest(type, first, second, count) }.startCoroutineUninterceptedOrReturn(continuation)
    override fun requestPerformRangeAsync(type: setBackPerform.Type, first: String, second: String, count: Int, from: Long, to: Long, continuation: Continuation<in Unit>): Any? =
        suspend { sendTimedRequest(type, first, second, count, from, to) }.startCoroutineUninterceptedOrReturn(continuation)
    override fun requestPerformBetweenAsync(type: setBackPerform.Type, from: Long, to: Long, continuation: Continuation<in Unit>): Any? =
        suspend { write(type, from, to) }.startCoroutineUninterceptedOrReturn(continuation)
    override fun observePerform(type: setBackPerform.Type): Flow<setBackPerform> = write(type)
    override fun requestPerformTypeAsync(type: setBackPerform.Type, continuation: Continuation<in Unit>): Any? =
        suspend { handleRequest(type) }.startCoroutineUninterceptedOrReturn(continuation)
    override fun savePickable(entity: PickableEntity) = read(entity)
    override fun addParam(param: ParamBinder) = updateParams(param)
    override fun getMiniAppLocalInfo(id: String): MiniAppLocalInfo = getMiniAppInfo(id)
    override fun saveMiniAppLocalInfo(info: MiniAppLocalInfo) = write(info)
    override fun getDescription(): String = description()
    override fun getLabel(): String = title()
    override fun getKey(): String = extraBinder()
    override fun loadAbnormalPageAsync(continuation: Continuation<in abnormalPage>): Any? =
        suspend { loadPage() }.startCoroutineUninterceptedOrReturn(continuation)
    override fun getRequests(key: String): List<RequestBinder> = requests(key)
    override fun saveRequestsAsync(requests: List<RequestBinder>, continuation: Continuation<in Boolean>): Any? =
        suspend { sendRequests(requests) }.startCoroutineUninterceptedOrReturn(continuation)
    override fun loadTextAsync(continuation: Continuation<in String>): Any? =
        suspend { loadName() }.startCoroutineUninterceptedOrReturn(continuation)
    override fun checkAsync(key: String, continuation: Continuation<in Boolean>): Any? =
        suspend { check(key) }.startCoroutineUninterceptedOrReturn(continuation)
    override fun clear() = clearItems()
    override fun loadNodesAsync(continuation: Continuation<in List<ExtHubNodeBinder>>): Any? =
        suspend { loadNodes() }.startCoroutineUninterceptedOrReturn(continuation)
    override fun saveNodesAsync(nodes: List<ExtHubNodeBinder>, continuation: Continuation<in Boolean>): Any? =
        suspend { saveNodes(nodes) }.startCoroutineUninterceptedOrReturn(continuation)
    override fun getEvents(): List<ARiverTrackWatchDogEventConstant> = items()
    override fun saveEvents(events: List<ARiverTrackWatchDogEventConstant>): Boolean = addItems(events)
    override fun saveEvent(event: ARiverTrackWatchDogEventConstant): Boolean = addItems(listOf(event))
    override fun loadEventAsync(id: String, continuation: Continuation<in ARiverTrackWatchDogEventConstant>): Any? =
        suspend { fetchItem(id) }.startCoroutineUninterceptedOrReturn(continuation)
    override fun getString(key: String): String = extraBinderRequest(key)
    override fun getList(key: String): List<String> = itemsFor(key)
    override fun contains(key: String): Boolean = exists(key)
    override fun hasValue(key: String, value: String): Boolean = match(key, value)
    override fun putList(key: String, values: List<String>): Boolean {
        val stored = store(key, values)
        onListItemsChanged()
        return stored
    }
    override fun savePushAsync(push: sendPushCallBack): Deferred<Boolean> = startCheck(push)
    override fun loadPushAsync(id: String): Deferred<sendPushCallBack> = startLoad(id)
    override fun saveVersionsAsync(versions: List<setAppxVersionInWorker>, continuation: Continuation<in Boolean>): Any? =
        suspend { saveAppx(versions) }.startCoroutineUninterceptedOrReturn(continuation)

    override fun getContextQueue(): Deque<ExtHubContextBinder> = getCallbackQueue()
    override fun getPendingContexts(): Deque<ExtHubContextBinder> = getStoredQueue()

    // ---- Binder: texts under keys

    override fun getText(key: String): String? = readValue(key)
    override fun getProperty(key: String): String? = readValue(key)
    override fun putPair(key: String, value: String): Boolean = putValue(key, value)
    override fun savePair(key: String, value: String): Boolean = putValue(key, value)
    override fun updatePairAsync(key: String, value: String, continuation: Continuation<in Boolean>): Any = putValue(key, value)
    override fun verifyAsync(key: String, continuation: Continuation<in Boolean>): Any = readValue(key) != null
    override fun markAsync(key: String, continuation: Continuation<in Boolean>): Any = putValue(key, true.toString())

    override fun get(key: String): String? = readValue(key)
    override fun put(key: String, value: String) { putValue(key, value) }
    override fun hasOverride(): Boolean = readValue(KEY_OVERRIDE)?.toBoolean() ?: false
    override fun getReportValue(): String? = readValue(KEY_REPORT_VALUE)
    override fun getReportExtra(): String? = readValue(KEY_REPORT_EXTRA)
    override fun getEntries(): List<String> = itemsFor(KEY_ENTRIES)

    override fun putText(text: String) { putValue(KEY_TEXT, text) }
    override fun saveText(value: String) { putValue(KEY_TEXT, value) }
    override fun updateText(value: String) { putValue(KEY_TEXT, value) }
    override fun saveString(value: String) { putValue(KEY_STRING, value) }
    override fun getCachedValue(): String? = readValue(KEY_STRING)
    override fun storeValue(value: String) { putValue(KEY_VALUE, value) }
    override fun getValue(): String? = readValue(KEY_VALUE)
    override fun getVirtualNumber(): String? = readValue(KEY_VIRTUAL_NUMBER)
    override fun getDefaultValue(): String? = readValue(KEY_DEFAULT)
    override fun getConfigValue(): String? = readValue(KEY_CONFIG)
    override fun getActivityResultRegistry(): String = readValue(KEY_REGISTRY) ?: ""

    override fun getTimestamp(): Long? = readValue(KEY_TIMESTAMP)?.toLongOrNull()
    override fun hasData(): Boolean = getCount() > 0
    override fun getCount(): Int = itemStore.params().size + items().size
    override fun isLoaded(): Boolean = normalPages.isNotEmpty()
    override fun isSynced(): Boolean = itemStore.hasVersions()
    override fun isExpired(): Boolean = getTimestamp()?.let { it < System.currentTimeMillis() } ?: false
    override fun setToken(token: String) { putValue(KEY_TOKEN, token) }
    override fun setExpiryTime(time: String) { putValue(KEY_TIMESTAMP, time) }
    override fun setVersion(version: String) { putValue(KEY_VERSION, version) }
    override fun setState(state: String) { putValue(KEY_STATE, state) }
    override fun setValidUntil(time: String) { putValue(KEY_VALID_UNTIL, time) }
    override fun setNumber(number: String) { putValue(KEY_NUMBER, number) }
    override fun isAvailable(): Boolean = getCallbackQueue().isNotEmpty()
    override fun isSupported(value: Int): Boolean = value in supported

    override fun refreshAsync(continuation: Continuation<in Boolean>): Any {
        putValue(KEY_TIMESTAMP, System.currentTimeMillis().toString())
        return true
    }

    override fun write(continuation: Continuation<in Any?>): Any? {
        putValue(KEY_TIMESTAMP, System.currentTimeMillis().toString())
        return readValue(KEY_TEXT)
    }

    // ---- Binder: lists under keys

    override fun getNames(enabled: Boolean, key: String): List<String> = if (enabled) getList(key) else emptyList()
    override fun getFilteredNames(enabled: Boolean, first: String, second: String): List<String> =
        getNames(enabled, first).filter { it.contains(second) }
    override fun getAllNames(): List<String> = itemStore.allNames()
    override fun containsId(id: String): Boolean = ids.any { it.toString() == id } || getAllNames().contains(id)
    override fun getIds(): List<IdBinder> = ids

    // ---- Binder: records

    override fun getAllParams(): List<ParamBinder> = itemStore.params()
    override fun getParamsByKind(kind: ParamBinder.Kind): List<ParamBinder> = itemStore.params().filter { it.category == kind }
    override fun getParamKind(name: String): ParamBinder.Kind? = itemStore.params().firstOrNull { it.name == name }?.category

    override fun reportAsync(report: reportException, continuation: Continuation<in Boolean>): Any = putValue(KEY_REPORT, report.toString())

    override fun matchesApp(id: String, mode: appId.Mode?, first: String?, second: String?): Boolean = itemStore.hasMiniApp(id)

    override fun getTranslations(): Map<String, TranslationItem.TranslationLanguagesItem> = translations

    override fun getPickableItems(type: ConfigDynamicListModule.ListItemType): List<PickableEntity> = emptyList()

    override fun getConfigSettings(): ConfigSettings = configSettings
    override val balances: List<AccountBalance> get() = emptyList()

    override fun fetchConfig(type: FeedbackType): FeedbackConfig? = feedbackConfigs[type]
    override fun loadAsync(type: String): Deferred<FormConfigSnapshot?> = CompletableDeferred(formConfigs[type])
    override fun saveAsync(snapshot: FormConfigSnapshot): Deferred<Boolean> {
        formConfigs[snapshot.type] = snapshot
        return CompletableDeferred(true)
    }

    // ---- Binder: the bundles' lists (the mini apps' list names)

    override fun getBundlePlans(enabled: Boolean, first: String, second: String, third: String): List<BundlePlan> = emptyList()
    override fun getBundlePlansFor(enabled: Boolean, key: String): List<BundlePlan> = emptyList()
    override fun getAllBundlePlans(enabled: Boolean, key: String): List<BundlePlan> = emptyList()
    override fun getBundleNames(enabled: Boolean): List<BundleName> = emptyList()

    // ---- Binder: the contact groups

    private fun group(type: ExtHubContextBinder.Type): Deque<ExtHubContextBinder> =
        contextGroups.getOrPut(type) { ArrayDeque() }

    override fun saveContextGroups(groups: Map<ExtHubContextBinder.Type, Deque<ExtHubContextBinder>>): Boolean {
        groups.forEach { (type, queue) -> group(type).apply { clear(); addAll(queue) } }
        return true
    }
    override fun saveContexts(vararg contexts: ExtHubContextBinder): Boolean = getCallbackQueue().addAll(contexts)
    override fun getRecentContexts(): Deque<ExtHubContextBinder> = group(ExtHubContextBinder.Type.CONTACT)
    override fun getHistoryContexts(): Deque<ExtHubContextBinder> = group(ExtHubContextBinder.Type.COMPANY)
    override fun getContextMap(): Map<String, ExtHubContextBinder> = getCallbackQueue().associateBy { it.toString() }
    override fun getActiveContexts(): Map<String, ExtHubContextBinder> = getStoredQueue().associateBy { it.toString() }

    // ---- Binder: the session's single records

    override fun getRender(): BaseRenderImpl? = render.value
    override fun getCurrentRender(): BaseRenderImpl? = render.value
    override fun observeRender(): Flow<BaseRenderImpl> = render.filterNotNull()
    override fun saveRender(render: BaseRenderImpl): Boolean {
        this.render.value = render
        return true
    }
    override fun getRenderIds(): List<setRenderId> = renderIds

    override fun requestPageAsync(page: Int, enabled: Boolean, continuation: Continuation<in Unit>): Any {
        putValue(KEY_PAGE, page.toString())
        return Unit
    }

    override fun saveApplicationAsync(application: getApplication, continuation: Continuation<in Boolean>): Any {
        this.application = application
        return true
    }
    override fun loadApplicationAsync(continuation: Continuation<in getApplication>): Any? = application
    override fun requestExitAsync(exit: runExit, continuation: Continuation<in Unit>): Any {
        this.exit = exit
        return Unit
    }
    override fun loadExitAsync(continuation: Continuation<in runExit>): Any? = exit
    override fun loadNormalPagesAsync(continuation: Continuation<in List<normalPage>>): Any = normalPages
    override fun loadActionListAsync(continuation: Continuation<in List<ActionListItem>>): Any = actionList
    override fun loadUserAgent(): ItemEntity? = userAgent

    // ---- Binder: clearing

    override fun reset() {
        clear()
        itemStore.reset()
    }
    override fun clearCache() {
        formConfigs.clear()
        feedbackConfigs.clear()
    }
    override fun clearSession() {
        render.value = null
        application = null
        exit = null
    }
    override fun clearHistory() {
        contextGroups.clear()
        getStoredQueue().clear()
    }

    companion object {
        private const val KEY_TEXT = "binder.text"
        private const val KEY_STRING = "binder.string"
        private const val KEY_VALUE = "binder.value"
        private const val KEY_VIRTUAL_NUMBER = "binder.virtualNumber"
        private const val KEY_DEFAULT = "binder.default"
        private const val KEY_CONFIG = "binder.config"
        private const val KEY_REGISTRY = "binder.registry"
        private const val KEY_TIMESTAMP = "binder.timestamp"
        private const val KEY_REPORT = "binder.report"
        private const val KEY_PAGE = "binder.page"
        private const val KEY_TOKEN = "binder.token"
        private const val KEY_VERSION = "binder.version"
        private const val KEY_STATE = "binder.state"
        private const val KEY_VALID_UNTIL = "binder.validUntil"
        private const val KEY_NUMBER = "binder.number"
        private const val KEY_OVERRIDE = "binder.override"
        private const val KEY_REPORT_VALUE = "binder.reportValue"
        private const val KEY_REPORT_EXTRA = "binder.reportExtra"
        private const val KEY_ENTRIES = "binder.entries"
    }
}
