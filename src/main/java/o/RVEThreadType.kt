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
import java.util.Deque

/**
 * Settings store that keeps values in a string map and list items per type, and hands record and
 * queue work to mediaItem and mediaDescription.
 */
class RVEThreadType(
	private val mediaBrowserContext: Context,
	private val mediaItem: ItemStore,
	private val mediaDescription: RVECallbackBinder
) : BaseSettingsStore(), Binder {

	private val valueMap: MutableMap<String, String> = HashMap()

	private val listMap: MutableMap<ConfigDynamicListModule.ListItemType, List<PickableEntity>> = HashMap()

	private val nameList: MutableList<String> = ArrayList()

	override fun setListItems(type: ConfigDynamicListModule.ListItemType, items: List<PickableEntity>): Boolean {
		listMap[type] = items

		// Only MINI_APP lists are saved through mediaItem; every other type stays in listMap and
		// just fires onListItemsChanged.
		if (type != ConfigDynamicListModule.ListItemType.MINI_APP) {
			onListItemsChanged()
		}
		else {
			mediaItem.saveMiniApps(mediaBrowserContext, items)
		}
		// Always reports success, whichever branch ran.
		return true
	}

	override fun getPrimaryValue(): String {
		// the setting key is kept encrypted and decoded on each call
		val key = arrayOfNulls<Any>(1)
		decryptInts(TextUtils.indexOf("", "", 0) + 3, intArrayOf(-1452036665, -1309617155), key)
		// A missing value is returned as an empty string, never null.
		return readValue((key[0] as String).intern()) ?: ""
	}

	override fun getSecondaryValue(): String {
		val scrollFriction = ViewConfiguration.getScrollFriction()
		// getScrollFriction is compared only by sign, so the length becomes 1, 2 or 3 from that
		// sign.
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
		return putValue((key[0] as String).intern(), value)
	}

	override fun isFlagEnabled(): Boolean {
		val key = arrayOfNulls<Any>(1)
		decryptChars(true, charArrayOf('\ufffb', '\b', '\uffea', '\u0015'),
			TextUtils.lastIndexOf("", '0') + 3,
			107 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
			3 - KeyEvent.getModifierMetaStateMask().toByte(), key)
		// The stored text is turned into a Boolean by BooleanParser, which also gets the result
		// when no value is stored.
		return BooleanParser.parse(readValue((key[0] as String).intern()))
	}

	override fun enableFlag(): Boolean {
		val key = arrayOfNulls<Any>(1)
		decryptChars(true, charArrayOf('\ufffb', '\b', '\uffea', '\u0015'),
			(ViewConfiguration.getPressedStateDuration() shr 16) + 2,
			107 - View.MeasureSpec.getMode(0),
			4 - View.getDefaultSize(0, 0), key)
		// The flag is stored as the text "true"; this class offers no way to turn it back off.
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
		// elapsedRealtime counts up from boot, so its sign gives 1 when positive and 0 when zero.
		val offset = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1
		val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
		// The seed is 112 minus the sign of elapsedRealtimeNanos, so it is 111 when that clock is
		// positive.
		val seed = 112 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
		val key = arrayOfNulls<Any>(1)
		decryptChars(true, charArrayOf('\u0016', '\u000c', '\ufff5', '\uffec'),
			offset, seed, 4 - KeyEvent.getDeadChar(0, 0), key)
		// Saved as the text of the Boolean, "true" or "false", so isOptionEnabled can parse it
		// back.
		return putValue((key[0] as String).intern(), enabled.toString())
	}

	/**
	 * Despite its name this forwards to mediaItem.write; loadRecords below is the call that reads.
	 */
	override suspend fun read(id: Long, type: Int) {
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

	override fun onListItemsChanged() {
		// the names come from the lists
		nameList.clear()
	}

	override fun getPickableItems(type: ConfigDynamicListModule.ListItemType): List<PickableEntity> {
		return listMap[type] ?: emptyList()
	}

	override fun getAllNames(): List<String> {
		if (nameList.isEmpty()) {
			nameList.addAll(super.getAllNames())
		}
		return nameList
	}

	override fun getCallbackQueue(): Deque<ExtHubContextBinder> {
		return mediaDescription.getBinderQueue()
	}

	override fun getStoredQueue(): Deque<ExtHubContextBinder> {
		return mediaItem.getStoredBinders()
	}
}
