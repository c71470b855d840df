/*
 * Implements a settings and data store that keeps string values, per-type pickable lists, names
 * and mini app info in memory and hands the rest to an ItemStore, also used as the
 * ThreadTypeDelegate, or to an RVECallbackBinder. Reads go through getCachedValue: the in-memory
 * string map first, then the binder for keys listed by SendEvent.binderKeys(), otherwise the
 * delegate. Writes through putValue split the same way. The fixed setting getters and setters
 * build their key on each call by decoding an embedded array into a one-slot out array, then pass
 * it to readValue or putValue. Several fields are aliases of the same maps and list, so a change
 * made under one name is seen under all of them.
 */
package o

import android.content.Context
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmetra.configurationmanager.entities.modules.ConfigDynamicListModule
import com.calmetra.configurationmanager.entities.modules.PickableEntity
import com.ixvoza.mpesa.network.logic.entities.MiniAppLocalInfo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import java.util.Deque

class RVEThreadType(
	private val mediaBrowserContext: Context,
	private val mediaItem: ItemStore,
	private val mediaDescription: RVECallbackBinder
) : BaseSettingsStore(), Binder {

	/**
	 * Holds string values written through putValue for keys the binder does not own;
	 * getCachedValue checks it before any store. The same map is reachable as stringCache and
	 * stringMap.
	 */
	private val valueMap: MutableMap<String, String> = HashMap()

	/**
	 * Keeps the latest list per item type as given to setListItems. The MINI_APP entry is also
	 * edited in place by read(PickableEntity).
	 */
	private val listMap: MutableMap<ConfigDynamicListModule.ListItemType, List<PickableEntity>> = HashMap()

	/**
	 * Filled lazily by getAllNames from the base class and emptied by onListItemsChanged or
	 * clearItems, so the next getAllNames call rebuilds it.
	 */
	private val nameList: MutableList<String> = ArrayList()

	// The fields under the names o/RVEThreadType.3.kt gives them.
	private val context: Context = mediaBrowserContext

	private val stringCache: MutableMap<String, String> = valueMap

	private val itemsByType: Map<ConfigDynamicListModule.ListItemType, List<PickableEntity>> = listMap

	private val names: MutableList<String> = nameList

	/**
	 * Caches mini app info by app id. It is filled on the first getMiniAppInfo lookup for a key
	 * and on each write(MiniAppLocalInfo).
	 */
	private val infoByKey: MutableMap<String, MiniAppLocalInfo> = HashMap()

	/**
	 * The same ItemStore instance as mediaItem, used through its ThreadTypeDelegate interface;
	 * most methods below forward to it.
	 */
	private val delegate: ThreadTypeDelegate = mediaItem

	private val binder: RVECallbackBinder = mediaDescription

	// The fields under the names o/RVEThreadType.2.kt gives them.
	private val callbackBinder: RVECallbackBinder = mediaDescription

	private val stringMap: MutableMap<String, String> = valueMap

	private val typedEntities: MutableMap<ConfigDynamicListModule.ListItemType, List<PickableEntity>> = listMap

	private val miniAppInfo: MutableMap<String, MiniAppLocalInfo> = infoByKey

	/** A stored value (the cache first): o/RVEThreadType.3.kt's getCachedValue. */
	override fun readValue(key: String): String? = getCachedValue(key)

	override val itemStore: ItemStore
		get() = mediaItem

	override fun setListItems(type: ConfigDynamicListModule.ListItemType, items: List<PickableEntity>): Boolean {
		listMap[type] = items

		// Lists of any other type drop the cached names so that getAllNames rebuilds them. Mini
		// app lists are instead persisted through the item store and leave the names untouched.
		// Either way the method returns true.
		if (type != ConfigDynamicListModule.ListItemType.MINI_APP) {
			onListItemsChanged()
		}
		else {
			mediaItem.saveMiniApps(mediaBrowserContext, items)
		}
		return true
	}

	override fun getPrimaryValue(): String {
		// the setting key is kept encrypted and decoded on each call
		val key = arrayOfNulls<Any>(1)
		decryptInts(TextUtils.indexOf("", "", 0) + 3, intArrayOf(-1452036665, -1309617155), key)
		// A key with no stored value reads as an empty string rather than null; the other string
		// getters below do the same.
		return readValue((key[0] as String).intern()) ?: ""
	}

	override fun getSecondaryValue(): String {
		val scrollFriction = ViewConfiguration.getScrollFriction()
		val length = (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 2
		val key = arrayOfNulls<Any>(1)
		decryptInts(length, intArrayOf(2079406333, 1869507908), key)
		return readValue((key[0] as String).intern()) ?: ""
	}

	override fun getTertiaryValue(): String {
		val key = arrayOfNulls<Any>(1)
		decryptInts(TextUtils.indexOf("", "", 0) + 3, intArrayOf(-2105653280, -877968995), key)
		return readValue((key[0] as String).intern()) ?: ""
	}

	override fun getStoredValue(): String {
		val key = arrayOfNulls<Any>(1)
		decryptChars(false, charArrayOf('\ufffb', '\u0007', '\ufffe'),
			2 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
			128 - (ViewConfiguration.getWindowTouchSlop() shr 8),
			ExpandableListView.getPackedPositionChild(0L) + 4, key)
		return readValue((key[0] as String).intern()) ?: ""
	}

	override fun setStoredValue(value: String): Boolean {
		val key = arrayOfNulls<Any>(1)
		decryptChars(false, charArrayOf('\ufffb', '\u0007', '\ufffe'),
			2 + (Process.myPid() shr 22),
			TextUtils.getOffsetAfter("", 0) + 128,
			(ViewConfiguration.getLongPressTimeout() shr 16) + 3, key)
		// Whether the value lands in the cache and the delegate or in the binder depends on
		// whether SendEvent.binderKeys() lists the decoded key.
		return putValue((key[0] as String).intern(), value)
	}

	override fun isFlagEnabled(): Boolean {
		val key = arrayOfNulls<Any>(1)
		decryptChars(true, charArrayOf('\ufffb', '\b', '\uffea', '\u0015'),
			TextUtils.lastIndexOf("", '0') + 3,
			107 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
			3 - KeyEvent.getModifierMetaStateMask().toByte(), key)
		// The raw string, which is null when nothing is stored, is turned into a Boolean by
		// BooleanParser.
		return BooleanParser.parse(readValue((key[0] as String).intern()))
	}

	override fun enableFlag(): Boolean {
		val key = arrayOfNulls<Any>(1)
		decryptChars(true, charArrayOf('\ufffb', '\b', '\uffea', '\u0015'),
			(ViewConfiguration.getPressedStateDuration() shr 16) + 2,
			107 - View.MeasureSpec.getMode(0),
			4 - View.getDefaultSize(0, 0), key)
		// This method only ever writes the literal text true.
		return putValue((key[0] as String).intern(), "true")
	}

	override fun isOptionEnabled(): Boolean {
		val key = arrayOfNulls<Any>(1)
		decryptChars(true, charArrayOf('\u0016', '\u000c', '\ufff5', '\uffec'),
			2 - (ViewConfiguration.getJumpTapTimeout() shr 16),
			111 - TextUtils.indexOf("", "", 0, 0),
			4 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), key)
		return BooleanParser.parse(readValue((key[0] as String).intern()))
	}

	override fun setOptionEnabled(enabled: Boolean): Boolean {
		val elapsedRealtime = SystemClock.elapsedRealtime()
		val offset = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1
		val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
		val seed = 112 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
		val key = arrayOfNulls<Any>(1)
		decryptChars(true, charArrayOf('\u0016', '\u000c', '\ufff5', '\uffec'),
			offset, seed, 4 - KeyEvent.getDeadChar(0, 0), key)
		// Stores true or false as text, in the form that the BooleanParser-based getters read
		// back.
		return putValue((key[0] as String).intern(), enabled.toString())
	}

	override suspend fun read(id: Long, type: Int) {
		// Forwards the id and type to the item store's write call.
		mediaItem.write(id, type)
	}

	override fun loadRecords(id: Long, type: Int): List<ItemRecord> {
		return mediaItem.read(id, type)
	}

	override fun write(records: List<ItemRecord>, flag: Boolean): Boolean {
		return mediaItem.read(mediaBrowserContext, records, flag)
	}

	override fun saveRecords(records: List<ItemRecord>): Boolean {
		return mediaItem.read(mediaBrowserContext, records)
	}

	/**
	 * Clears only the names; the next getAllNames call fills them again from the base class.
	 */
	override fun onListItemsChanged() {
		// the names come from the lists
		nameList.clear()
	}

	override fun getPickableItems(type: ConfigDynamicListModule.ListItemType): List<PickableEntity> {
		// An unknown type yields an empty list, never null.
		return listMap[type] ?: emptyList()
	}

	override fun getAllNames(): List<String> {
		if (nameList.isEmpty()) {
			nameList.addAll(super<BaseSettingsStore>.getAllNames())
		}
		// Returns the live list itself, so a later onListItemsChanged or clearItems also empties
		// the list a caller is holding.
		return nameList
	}

	override fun getCallbackQueue(): Deque<ExtHubContextBinder> {
		return mediaDescription.getBinderQueue()
	}

	override fun getStoredQueue(): Deque<ExtHubContextBinder> {
		return mediaItem.getStoredBinders()
	}


    override fun versionsFlow(): Flow<List<setAppxVersionInWorker>> {
        return delegate.sequenceFlow()
    }

    override suspend fun loadString(): String {
        return delegate.blockingRead()
    }

    override suspend fun saveVersion(p0: setAppxVersionInWorker.ReadStatus) {
        delegate.write(p0)
    }

    override suspend fun write(p0: setAppxVersionInWorker.ReadStatus): List<String> {
        return delegate.read(p0)
    }

    override suspend fun updateValues(p0: List<String>, p1: String) {
        delegate.updateValues(p0, p1)
    }

    override suspend fun read(p0: String) {
        delegate.storeValue(p0)
    }

    override suspend fun query(p0: FeedbackOption): getAppxVersionInWorker {
        return delegate.read(p0)
    }

    /**
     * The request methods pass their arguments unchanged to the callback binder's overloaded read,
     * write and handleRequest methods.
     */
    override suspend fun sendRequest(p0: setBackPerform.Type, p1: String, p2: String, p3: Int) {
        binder.read(p0, p1, p2, p3)
    }

    override suspend fun sendTimedRequest(
        p0: setBackPerform.Type,
        p1: String,
        p2: String,
        p3: Int,
        p4: Long,
        p5: Long
    ) {
        binder.read(p0, p1, p2, p3, p4, p5)
    }

    override suspend fun write(p0: setBackPerform.Type, p1: Long, p2: Long) {
        binder.read(p0, p1, p2)
    }

    override fun write(p0: setBackPerform.Type): Flow<setBackPerform> {
        return binder.write(p0)
    }

    override suspend fun handleRequest(p0: setBackPerform.Type) {
        binder.handleRequest(p0)
    }

    // Cached values win; otherwise keys owned by SendEvent go to the binder, the rest to the delegate
    private fun getCachedValue(p0: String): String? {
        val cached = stringCache[p0]
        if (cached != null) {
            return cached
        }
        // A miss is not written back into the cache, so repeated reads of an unwritten key reach
        // the binder or the delegate every time.
        return if (SendEvent.binderKeys().contains(p0)) {
            binder.read(p0)
        } else {
            delegate.loadValue(context, p0)
        }
    }

    override fun putValue(
        p0: String,
        p1: String
    ): Boolean {
        // Only keys the binder does not own are cached. The cache is updated before the delegate
        // persists, so later reads return the new value even if the delegate call returns false.
        return if (!SendEvent.binderKeys().contains(p0)) {
            stringCache[p0] = p1
            delegate.read(context, p0, p1)
        } else {
            // Binder-owned keys skip the cache, so reads of them always go to the binder.
            binder.store(p0, p1)
        }
    }

    override fun read(p0: PickableEntity) {
        // Persists the entity first, then patches the in-memory mini app list if one has been set.
        delegate.write(p0)
        val items = itemsByType[ConfigDynamicListModule.ListItemType.MINI_APP] as MutableList<PickableEntity>?
        if (items != null) {
            // The match uses equals, so an entity that is not in the list leaves the list
            // unchanged.
            val indexOf = items.indexOf(p0)
            // Replace the listed mini app with the updated entity
            if (indexOf != -1) {
                // The cast needs the entity to be a MiniAppEntity.
                items[indexOf] = p0 as MiniAppEntity
            }
        }
    }

    override fun updateParams(p0: ParamBinder) {
        delegate.read(p0)
    }

    override fun getMiniAppInfo(p0: String): MiniAppLocalInfo {
        // Each key reaches the delegate only once. A miss loads through delegate.write and stores
        // the result, so later calls return the same object without another delegate call.
        var miniAppLocalInfo = infoByKey[p0]
        if (miniAppLocalInfo == null) {
            miniAppLocalInfo = delegate.write(p0)
            infoByKey[p0] = miniAppLocalInfo
        }
        return miniAppLocalInfo
    }

    override fun write(p0: MiniAppLocalInfo) {
        delegate.read(p0)
        // Updates the cache after persisting, so getMiniAppInfo returns this object for its appId.
        infoByKey[p0.appId] = p0
    }

    /**
     * This method and those after it pass their arguments and results straight through to the
     * delegate, apart from the ones noted below.
     */
    override fun description(): String {
        return delegate.mediaDescription()
    }

    override fun title(): String {
        return delegate.playbackStateName()
    }

    override fun extraBinder(): String {
        return delegate.extraBinder()
    }

    override fun proxyFor(name: String): TrackWatchDogProxy {
        // A null from the delegate becomes a new default TrackWatchDogProxy, so callers never
        // receive null.
        return delegate.metadataFor(name) ?: TrackWatchDogProxy()
    }

    override fun proxies(): List<DeepRecoverARiverProxy> {
        return delegate.proxyList()
    }

    override suspend fun loadPage(): abnormalPage {
        return delegate.loadPage()
    }

    override fun requests(key: String): List<RequestBinder> {
        return delegate.requestsFor(key)
    }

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

    override fun clearItems() {
        // Empties the same list as nameList, so the next getAllNames call refills it from the base
        // class.
        names.clear()
    }

    override suspend fun loadNodes(): List<ExtHubNodeBinder> {
        return delegate.loadNodes()
    }

    override suspend fun saveNodes(nodes: List<ExtHubNodeBinder>?): Boolean {
        return delegate.saveNodes(nodes)
    }

    override fun isReady(): Boolean {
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

    override fun startCheck(p: sendPushCallBack): Deferred<Boolean> {
        return delegate.startCheck(p)
    }

    override fun startLoad(key: String): Deferred<sendPushCallBack> {
        return delegate.startLoad(key)
    }

    override suspend fun saveAppx(list: List<setAppxVersionInWorker>?): Boolean {
        return delegate.saveAppx(list)
    }
}
