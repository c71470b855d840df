/*
 * Backs the notifications inbox screen. It mirrors the repository's notification list and loading
 * flag into LiveData and StateFlow, builds screen rows with day dividers, and routes opened
 * pre-filled, action and voucher notifications to the navigator through PendingNotificationStore.
 * The init block starts collecting the repository flows on viewModelScope and then requests a
 * fetch. _error and _isLoading are written from several methods, and openVoucherPayment does
 * nothing until storeVoucherNotification has kept a notification. The companion exposes internals
 * to collaborators and builds the date pattern through reflectively resolved methods.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.AmountFormatter
import o.LanguageManager as LocaleManager
import app.Resource
import core.LocalizedStrings
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.network.logic.entities.ActionNotification
import com.ixvoza.mpesa.repository.movemoney.models.VoucherCodeData
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest
import com.ixvoza.mpesa.v2.ui.notifications.model.PreFilledNotification
import com.ixvoza.mpesa.v2.ui.notifications.model.UserInboxNotifications
import com.ixvoza.mpesa.v2.ui.notifications.model.VoucherCodeInboxNotification
import java.lang.reflect.Method
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Besides the inbox LiveData, it implements InboxScreenModel so a screen can read rows through
 * screenRows, and it owns the InboxNavigator that every open method navigates with.
 */
class InboxNotificationsViewModel(
    val navigator: InboxNavigator,
    private val repository: InboxNotificationsRepository
) : RVByteBufferHelper(), InboxScreenModel<UserInboxNotifications> {

    /**
     * Built and interned once per instance, then used as the format pattern for divider labels of
     * days other than today in buildInboxItems.
     */
    private val datePattern: String = decodeString(
        charArrayOf(),
        charArrayOf(),
        View.getDefaultSize(0, 0),
        charArrayOf(),
        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
    ).intern()
    /**
     * Written by the combine in init on the collecting thread, and by the companion's publish
     * through postValue, so values can come from any thread.
     */
    private val _notifications = MutableLiveData<Resource<List<UserInboxNotifications>>>()

    /**
     * The notification list
     */
    val notifications: LiveData<Resource<List<UserInboxNotifications>>> = _notifications
    /**
     * Null means no pending error. The screen is expected to call clearError after handling an
     * event so it is not shown again.
     */
    private val _error = MutableLiveData<InboxError?>(null)

    /**
     * Error events of the inbox
     */
    val error: LiveData<InboxError?> = _error
    /**
     * setTimeframe updates this value and forwards it to the repository. resetTimeframe changes
     * only this value and leaves the repository's timeframe as it was.
     */
    private val _timeframe = MutableStateFlow(NotificationTimeframe.defaultValue())

    /**
     * The selected timeframe of the listed notifications
     */
    val timeframe: StateFlow<String> = _timeframe.asStateFlow()
    /**
     * Mirrors the repository's loading flag through the combine in init, but
     * onRetainCustomNonConfigurationInstance can also force it to false until the next combined
     * emission.
     */
    private val _isLoading = MutableStateFlow(false)

    /**
     * Is loading state
     */
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    /**
     * Stays set until replaced by another storeVoucherNotification call. It is never cleared after
     * a payment is opened.
     */
    private var voucherNotification: VoucherCodeInboxNotification? = null

    /**
     * combine re-runs the block whenever either repository flow emits, and
     * launchIn(viewModelScope) stops collection when the view model is cleared. The fetch is
     * requested after the collector is set up.
     */
    init {
        // While the repository is loading, the latest result is republished as a loading result
        combine(repository.notifications, repository.isLoading) { result, loading ->
            getResolver()
            // While loading, an existing Success is rewrapped so the old list stays visible during
            // a refresh: Success([a, b]) with loading true becomes Loading([a, b]).
            var value = result
            if (loading && result is Resource.Success) {
                _isLoading.value = true
                value = Resource.Loading(result.value)
            } else if (loading) {
                _isLoading.value = true
                value = Resource.Loading(result?.data)
            } else {
                _isLoading.value = false
            }
            _notifications.value = value
        }.launchIn(viewModelScope)
        fetchNotifications()
    }

    /**
     * Fetch notifications from the api unless a fetch is already running
     */
    fun fetchNotifications() {
        // Reads the current loading value so that repeated calls during a running fetch do not
        // start a second one.
        if (!repository.isLoading.value) {
            repository.fetchNotifications()
        }
    }

    /**
     * Generates the list of notifications to be shown, with a date divider before each new day
     *
     * @param notifications The notification list
     * @param context The context
     */
    fun buildInboxItems(notifications: List<UserInboxNotifications>, context: Context): List<InboxListItem> {
        // The result is built in one pass over the list. An item gets a divider only when it is
        // first, or when both it and the previous item have parsed dates falling on different
        // days. For example, [today 10:00, today 08:00, yesterday] gives [divider(today), n1, n2,
        // divider(formatted yesterday), n3]. Only neighbours are compared, so the input is
        // expected to be ordered by date.
        val items = ArrayList<InboxListItem>()
        for ((index, notification) in notifications.withIndex()) {
            // Each item starts with the localized "today" label, and "now" is taken per item. An
            // item without a parsable date keeps that label.
            var label = LocalizedStrings.getString(context, R.string.notification_inbox_today)
            val now = Calendar.getInstance()
            val timestamp = notification.timestamp
            val date = if (timestamp == null) null else handleApis.read(timestamp)
            if (date != null && !DateUtils.isSameDay(now, date)) {
                label = DateUtils.format(date.time, datePattern, LocaleManager.getLocale(context))
            }
            // The first item always gets a divider, even when its timestamp is null.
            if (index == 0) {
                items.add(InboxListItem(InboxListItem.Type.DIVIDER, label, null))
                items.add(InboxListItem(InboxListItem.Type.NOTIFICATION, null, notification))
            } else {
                val previousTimestamp = notifications[index - 1].timestamp
                val previousDate = if (previousTimestamp == null) null else handleApis.read(previousTimestamp)
                // A null date on either side never starts a new divider, so undated items stay
                // under the previous day's divider.
                if (date != null) {
                    if (previousDate != null && !DateUtils.isSameDay(previousDate, date)) {
                        items.add(InboxListItem(InboxListItem.Type.DIVIDER, label, null))
                    }
                }
                items.add(InboxListItem(InboxListItem.Type.NOTIFICATION, null, notification))
            }
        }
        return items
    }

    /**
     * The inbox screen's rows (src/compose's NotificationInboxScreen): [buildInboxItems] of each list
     */
    override fun screenRows(context: Context): LiveData<List<InboxScreenRow<UserInboxNotifications>>> =
        notifications.map { result ->
            buildInboxItems(result?.data ?: emptyList(), context).map { item ->
                val notification = item.notification
                // A null result or null data yields no rows. Divider rows carry no notification,
                // so their title and text are null and they count as read (true).
                InboxScreenRow(
                    item.label,
                    notification?.title,
                    notification?.let { TextResolver.shared.resolve(context, it.sourceLanguage) },
                    notification?.isRead ?: true,
                    notification
                )
            }
        }

    /**
     * replay = 1 lets a new collector receive the last emitted state at once. Emissions come
     * through the companion's stateFlow accessor, not from this class.
     */
    private val state = MutableSharedFlow<InboxState>(replay = 1)

    /** What the inbox shows, as o/NotificationCollector.kt collects the listed records */
    fun state(): SharedFlow<InboxState> = state

    /**
     * Starts false, and nothing in this class changes it. Observers only get the read-only view.
     */
    private val showCustomAction = MutableStateFlow(false)

    /** Whether an empty list shows the notifications already read (o.ListHolder) */
    fun showCustomAction(): StateFlow<Boolean> = showCustomAction

    /**
     * The listed records held nothing: the inbox stops loading
     */
    fun onRetainCustomNonConfigurationInstance() {
        // Changes only the view model's flag. The next emission of the repository flows in init
        // overwrites it with the repository's loading value.
        _isLoading.value = false
    }

    /**
     * Null until the first onNotificationOpened call. Setting the same title again still notifies
     * observers.
     */
    private val _opened = MutableLiveData<String?>(null)

    /** The title of the notification opened last */
    val opened: LiveData<String?> = _opened

    /**
     * A notification of the inbox was opened
     */
    fun onNotificationOpened(title: String) {
        _opened.value = title
    }

    /**
     * Marks the inbox's notifications as read (MarkNotificationsAsReadWorker)
     */
    fun markNotificationsAsRead() {
        // Delegates entirely to the repository. The list updates only through the repository's
        // flows collected in init.
        repository.markNotificationsAsRead()
    }

    /**
     * clear the notifications of the repository
     */
    fun clearNotifications() {
        // The cleared state reaches the screen only through the repository's notifications flow,
        // not by writing _notifications here.
        repository.clearNotifications()
    }

    /**
     * Passes the timeframe to the repository
     *
     * @param timeframe The value to be set
     */
    fun sendTimeframe(timeframe: String) {
        // Updates only the repository. Use setTimeframe to keep the local timeframe in step.
        repository.setTimeframe(timeframe)
    }

    /**
     * Set the timeframe of the listed notifications
     *
     * @param timeframe The timeframe of the notifications
     */
    fun setTimeframe(timeframe: String) {
        // The local value is updated before the repository, so observers of timeframe see the new
        // value even if the repository call fails.
        _timeframe.value = timeframe
        sendTimeframe(timeframe)
    }

    /**
     * Resets the timeframe to its default value
     */
    fun resetTimeframe() {
        // The repository is not informed, so its next fetch may still use the previous timeframe.
        _timeframe.value = NotificationTimeframe.defaultValue()
    }

    /**
     * Set the PreFilledRequest Object
     *
     * @param context The Activity context
     * @param notification The PreFilledNotification object
     */
    fun openPreFilledNotification(context: Context, notification: PreFilledNotification) {
        // Returns silently when the notification has no request, or the request has no payment
        // dialog config. The pending request is stored before branching.
        val request = notification.request ?: return
        val config = request.paymentDialogConfig ?: return
        PendingNotificationStore.setPendingRequest(notification.request)
        // A send-money request needs its details looked up first. That lookup runs on the IO
        // dispatcher, and only this path marks the dialog fullscreen.
        if (notification.request is PreFilledRequest.SendMoneyRequest) {
            viewModelScope.launch(Dispatchers.IO) {
                config.setFullscreen(true)
                val moneyRequest = repository.findMoneyRequest(
                    (notification.request as PreFilledRequest.SendMoneyRequest).requestId
                )
                // Found: the pending request is replaced by one carrying the looked-up details,
                // the opening is recorded, and navigation switches to the main dispatcher.
                if (moneyRequest != null) {
                    PendingNotificationStore.setPendingRequest(
                        PreFilledRequest.SendMoneyRequest.withDetails(
                            notification.request as PreFilledRequest.SendMoneyRequest,
                            moneyRequest.details
                        )
                    )
                    PendingNotificationStore.onNotificationOpened(context, notification.request)
                    withContext(Dispatchers.Main) {
                        navigator.navigate(InboxNavigator.Destination.Payment(config, true))
                    }
                } else {
                    getResolver()
                    _error.value = InboxError.DELETED_REQUEST_MONEY
                }
            }
            // Without this return, the synchronous path below would also navigate while the lookup
            // is still running.
            return
        }
        // Other request types navigate immediately with their config as stored in the request.
        PendingNotificationStore.onNotificationOpened(context, notification.request)
        navigator.navigate(InboxNavigator.Destination.Payment(config, true))
    }

    /**
     * Set the ActionNotification Object
     *
     * @param context The Activity context
     * @param actionNotification The ActionNotification object
     */
    fun openActionNotification(context: Context, actionNotification: ActionNotification) {
        // The action is stored as pending before the opening is recorded with no request, and only
        // then does navigation run.
        PendingNotificationStore.setPendingAction(actionNotification)
        PendingNotificationStore.onNotificationOpened(context, null)
        navigator.navigate(InboxNavigator.Destination.Action(actionNotification))
    }

    /**
     * Reports a generic error
     */
    fun showGenericError() {
        _error.value = InboxError.GENERIC_ERROR
    }

    /**
     * Clears the error event
     */
    fun clearError() {
        _error.value = null
    }

    /**
     * Opens the payment dialog for the kept voucher code notification.
     */
    fun openVoucherPayment() {
        // Does nothing if no voucher notification was stored. Otherwise the dialog is forced
        // fullscreen and receives the voucher's code and value.
        val notification = voucherNotification
        if (notification != null) {
            val config = notification.paymentDialogConfig
            config.setFullscreen(true)
            navigator.navigate(
                InboxNavigator.Destination.Payment(
                    config,
                    true,
                    VoucherCodeData(notification.voucherCode, notification.voucherValue)
                )
            )
        }
    }

    /**
     * Keeps the notification data for voucher code usage.
     */
    fun storeVoucherNotification(notification: VoucherCodeInboxNotification) {
        voucherNotification = notification
    }

    companion object {
        /** A listed record as a notification: its fields are shown nowhere in the tree, so none reads as one. */
        @JvmStatic
        fun read(record: NotificationRecord): UserInboxNotifications? = null

        /**
         * Hands out the mutable flow, so a collaborator can emit inbox states that state() then
         * replays to collectors.
         */
        @JvmStatic
        fun stateFlow(viewModel: InboxNotificationsViewModel): MutableSharedFlow<InboxState> = viewModel.state

        /** The collected notifications become the inbox's list. */
        @JvmStatic
        fun publish(viewModel: InboxNotificationsViewModel, notifications: List<UserInboxNotifications>) {
            // postValue may be called from a background thread. When several posts arrive before
            // the main thread runs, only the last value is delivered, as LiveData does.
            viewModel._notifications.postValue(Resource.Success(notifications))
        }

        /**
         * The byte table read by decodeName, starting at the index it computes.
         */
        @JvmField
        val nameTable: ByteArray = byteArrayOf()
        const val NAME_TABLE_KEY = 136
        /**
         * These constants, each XORed with CIPHER_MASK, are folded into every output character of
         * decodeString.
         */
        private const val CIPHER_INT = -477508964
        private const val CIPHER_CHAR = '\u9851'
        private const val CIPHER_LONG = -227277162837063012L
        private val CIPHER_MASK = 0xfcd88c9fe389ca9cUL.toLong()

        /**
         * Formatted amount of a pre-filled notification, or null for other notifications
         */
        @JvmStatic
        fun getAmountText(notification: UserInboxNotifications): String? {
            // Null is returned for any notification that is not pre-filled. For a pre-filled
            // notification with no request, a null amount is passed to the formatter.
            var text: String? = null
            if (notification is PreFilledNotification) {
                val request = notification.request
                val amount = if (request == null) null else request.amount
                text = AmountFormatter.formatDouble(amount, null, null)
            }
            return text
        }

        // Decodes an encoded string constant with the help of reflectively resolved methods
        private fun decodeString(seed: CharArray, data: CharArray, offset: Int, key: CharArray, mask: Char): String {
            // The key and seed are copied so the caller's arrays stay unchanged. The copies
            // require at least three seed characters (index 2) and four key characters (index %
            // 4).
            val state = StreamCipherState()
            val keyCopy = CharArray(key.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seed.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            seedCopy[2] = seedCopy[2] + offset
            val result = CharArray(data.size)
            state.index = 0
            // One output character is produced per data character, so the result length equals the
            // data length. Each step gets two indices from the shared state, updates the state,
            // and stores a mixed character into the seed copy.
            while (state.index < data.size) {
                val first: Int = try {
                    // Each reflective method is resolved once, cached in
                    // ReflectionCache.methodCache under a fixed id, and reused on later iterations
                    // and calls.
                    var method = ReflectionCache.methodCache.get(-1863018288)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            Color.alpha(0) + 3,
                            (ImageFormat.getBitsPerPixel(0) + 10172).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 1272
                        ) as Class<*>
                        val zero: Byte = 0
                        method = type.getMethod(
                            decodeName(zero.toShort(), (zero.toInt() or 0x35).toByte().toShort(), zero.toInt()),
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrowing the cause makes the caller see the invoked method's own exception
                    // rather than the reflective wrapper.
                    throw e.cause ?: e
                }
                val second: Int = try {
                    var method = ReflectionCache.methodCache.get(1841754705)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            MotionEvent.axisFromString("") + 88,
                            ((KeyEvent.getMaxKeyCode() shr 16) + 6549).toChar(),
                            452 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val zero: Byte = 0
                        method = type.getMethod(
                            decodeName(zero.toShort(), (zero.toInt() or 0x37).toByte().toShort(), zero.toInt()),
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key character is chosen by the current index modulo 4 and passed, together
                // with the seed character at the first index, to the method that updates the
                // state.
                val mixKey = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[first]
                try {
                    var method = ReflectionCache.methodCache.get(1039328721)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            3 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            Drawable.resolveOpacity(0, 0).toChar(),
                            (Process.myTid() shr 22) + 1600
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        method = type.getMethod(
                            decodeName(zero.toShort(), one.toShort(), (one - 1).toByte().toInt()),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, mixKey, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextKey = keyCopy[second].code * 32718
                val nextSeedChar = seedCopy[first]
                val mixedChar: Char = try {
                    var method = ReflectionCache.methodCache.get(447078612)
                    if (method == null) {
                        val packageSeed = 3 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.resolveClass(
                            packageSeed,
                            (40749 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1565
                        ) as Class<*>
                        val zero: Byte = 0
                        val same = zero
                        method = type.getMethod(
                            decodeName(zero.toShort(), same.toShort(), same.toInt()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(447078612, method)
                    }
                    (method as Method).invoke(null, nextKey, nextSeedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed and key copies are rewritten at the second index, so later characters
                // depend on earlier steps.
                seedCopy[second] = mixedChar
                keyCopy[second] = state.key
                val position = state.index
                val dataChar = data[state.index]
                // The output character is the updated key character XOR the data character,
                // further XORed with the constant-derived terms and then truncated to a Char.
                val mixed = (keyCopy[second].code xor dataChar.code).toLong() xor
                    (CIPHER_LONG xor CIPHER_MASK) xor
                    (CIPHER_INT.toLong() xor CIPHER_MASK).toInt().toLong() xor
                    (CIPHER_CHAR.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()
                result[position] = mixed.toInt().toChar()
                state.index++
            }
            return String(result)
        }

        // Builds the name of a reflectively called method from the name table
        private fun decodeName(lengthSeed: Short, valueSeed: Short, indexSeed: Int): String {
            // The length is 1 - 3 * lengthSeed. Every call above passes 0, which gives a one-byte
            // name.
            val length = 1 - lengthSeed * 3
            // Table reading starts at index indexSeed * 3 + 4. The first byte is valueSeed + 67,
            // and each later byte adds the next table entry to the running value.
            var index = indexSeed * 3 + 4
            var value = valueSeed + 67
            val table = nameTable
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                value = index + last
                position = 0
                index++
            } else {
                position = 0
            }
            // The loop exits on writing the last position. Bytes become characters as unsigned
            // values from 0 to 255.
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += table[index]
                position = next
                index++
            }
        }
    }
}
