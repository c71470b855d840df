package o

import android.content.Context
import com.ixvoza.mpesa.network.logic.entities.MiniAppLocalInfo
import com.calmetra.configurationmanager.entities.modules.ConfigDynamicListModule
import com.calmetra.configurationmanager.entities.modules.PickableEntity
import kotlinx.coroutines.Deferred

/**
 * Adapts a [DataSource] to the [Binder] contract by passing each call on to it.
 */
class RVEThreadType(
    private val context: Context,
    private val delegate: DataSource,
    private val callbackBinder: RVECallbackBinder
) : BaseRepository(), Binder {

    /**
     * Never read or written by any method in this class; only names below is touched, and only by
     * clearItems.
     */
    private val stringMap: MutableMap<String, String> = mutableMapOf()
    private val typedEntities: MutableMap<ConfigDynamicListModule.ListItemType, List<PickableEntity>> = mutableMapOf()
    private val names: MutableList<String> = mutableListOf()
    private val miniAppInfo: MutableMap<String, MiniAppLocalInfo> = mutableMapOf()

    override fun description(): String {
        return delegate.mediaDescription()
    }

    override fun title(): String {
        // title() takes its value from the playback state name, not from a title on the delegate.
        return delegate.playbackStateName()
    }

    override fun extraBinder(): String {
        return delegate.extraBinder()
    }

    override fun proxyFor(name: String): TrackWatchDogProxy {
        // A null from the delegate becomes a fresh default TrackWatchDogProxy, so callers never
        // get null for an unknown name.
        return delegate.metadataFor(name) ?: TrackWatchDogProxy()
    }

    override fun proxies(): List<DeepRecoverARiverProxy> {
        return delegate.proxyList()
    }

    override suspend fun loadPage(): PageResult {
        return delegate.loadPage()
    }

    override fun requests(key: String): List<RequestBinder> {
        return delegate.requestsFor(key)
    }

    /**
     * A null list is passed on unchanged; how null is handled is up to the delegate.
     */
    override suspend fun sendRequests(requests: List<RequestBinder>?): Boolean {
        return delegate.sendRequests(requests)
    }

    override fun callbacks(): List<CallbackBinder> {
        return delegate.callbackList()
    }

    override suspend fun loadName(): String {
        return delegate.loadName()
    }

    override suspend fun check(key: String?): Boolean {
        return delegate.checkKey(key)
    }

    /**
     * Clears the local names list and does not call the delegate, so anything the delegate holds
     * for items() is left as it was.
     */
    override fun clearItems() {
        names.clear()
    }

    override suspend fun loadNodes(): List<ExtHubNodeBinder> {
        return delegate.loadNodes()
    }

    override suspend fun saveNodes(nodes: List<ExtHubNodeBinder>?): Boolean {
        return delegate.saveNodes(nodes)
    }

    override suspend fun isReady(): Boolean {
        return delegate.isReady()
    }

    override fun items(): List<ARiverTrackWatchDogEventConstant> {
        return delegate.items()
    }

    override fun addItems(items: List<ARiverTrackWatchDogEventConstant>): Boolean {
        return delegate.addItems(items)
    }

    override fun containsItem(item: ARiverTrackWatchDogEventConstant): Boolean {
        return delegate.containsItem(item)
    }

    override suspend fun fetchItem(key: String?): ARiverTrackWatchDogEventConstant {
        return delegate.fetchItem(key)
    }

    /**
     * Renamed pass-through to the delegate's stringFor; the result for an unknown key depends
     * wholly on the delegate.
     */
    override fun extraBinderRequest(key: String): String {
        return delegate.stringFor(key)
    }

    override fun itemsFor(key: String): List<String> {
        return delegate.itemsFor(key)
    }

    override fun exists(key: String): Boolean {
        return delegate.containsKey(key)
    }

    override fun match(a: String, b: String): Boolean {
        return delegate.matchPair(a, b)
    }

    override fun store(key: String, values: List<String>): Boolean {
        return delegate.store(key, values)
    }

    /**
     * Returns the delegate's Deferred as is; awaiting or cancelling it acts on the delegate's own
     * work, as nothing here wraps it.
     */
    override fun startCheck(p: PushEntry): Deferred<Boolean> {
        return delegate.startCheck(p)
    }

    override fun startLoad(key: String): Deferred<PushEntry> {
        return delegate.startLoad(key)
    }

    override suspend fun saveAppx(list: List<AppxRecord>?): Boolean {
        return delegate.saveAppx(list)
    }

}
