/*
 * Keeps an in-memory view of the current number's blocked customers and block requests, loads them
 * from BlockListApi on IO coroutines, and publishes the blocked list as UiState through a
 * LiveData. Blocked customers are held in two parallel collections: blockedNumbers answers
 * isBlocked lookups, and blockedCustomerList feeds showBlockedCustomers, which rebuilds the whole
 * UI list after each load, add or remove. Block requests are marked expired when loaded and
 * written to LocalStore. Push-event collectors started in init remove requests or change their
 * status, and then save the list again. Some user-facing text is built at runtime by decrypt,
 * which fills a one-slot out array.
 */
package app

import o.ApiResult
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.skipPad
import java.lang.reflect.Method
import kotlin.coroutines.CoroutineContext
import o.CipherState
import o.ReflectionCache

/**
 * Coroutines launched without an explicit context run on Dispatchers.Default, which
 * coroutineContext returns. The API calls pass Dispatchers.IO instead.
 */
object BlockListManager : BaseManager(), CoroutineScope {
    @JvmField
    val NAME_BYTES: ByteArray = byteArrayOf()
    const val NAME_SEED = 189

    /**
     * Set by initCipherKeys. Each value decrypt produces is xored with this key, so it must be set
     * before any decrypt call.
     */
    private var cipherKey: Long = 0L
    private var cipherChar: Char = '\u0000'
    private var cipherTable: CharArray? = null

    /**
     * Initializers run in declaration order, so this block sets the cipher fields before the lists
     * and collectors below are created.
     */
    init {
        initCipherKeys()
    }

    /**
     * 当前手机号
     */
    @JvmStatic
    private val msisdn: String by lazy { LocalStore.getInstance().blockRequestStore().currentMsisdn() }

    /**
     * Holds only the numbers, for isBlocked. It is kept in step with blockedCustomerList by
     * addBlocked, removeBlocked and applyBlockedCustomers. addBlocked does not check for
     * duplicates.
     */
    private val blockedNumbers: MutableList<String> = mutableListOf()

    /**
     * 列表缓存
     */
    private var blockRequests: MutableList<BlockRequest> = mutableListOf()
    private var blockedCustomerList: MutableList<BlockedCustomer> = mutableListOf()
    /**
     * Starts as Loading in the next init block and is replaced by Success or Error once the first
     * load completes.
     */
    private val blockedCustomersLiveData = StateLiveData<UiState<BlockListData>>()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    /**
     * The two collectors live as long as the object. If a remove event names an unknown id,
     * removeRequest throws, and the exception leaves collect and ends that collector.
     */
    init {
        blockedCustomersLiveData.update(UiState.Loading<BlockListData>())
        launch {
            PushEvents.channel().removedRequests().collect { removeRequest(it) }
        }
        launch {
            PushEvents.channel().statusChanges().collect { applyStatusChange(it) }
        }
    }

    @JvmStatic
    val blockedCustomers: LiveData<UiState<BlockListData>>
        get() = blockedCustomersLiveData

    /**
     * Appends without a duplicate check and then republishes the entire list, not just the new
     * entry.
     */
    private fun addBlocked(msisdn: String, uuid: String?) {
        blockedNumbers.add(msisdn)
        blockedCustomerList.add(element = BlockedCustomer(uuid, msisdn))
        showBlockedCustomers(value = this.blockedCustomerList)
    }

    /**
     * The number is dropped from blockedNumbers before the search, so it stays removed even when
     * the exception below is thrown.
     */
    private fun removeBlocked(msisdn: String) {
        blockedNumbers.remove(msisdn)
        // Only the first matching entry is removed. Returning right after the removal means
        // forEach never advances over the changed list.
        this.blockedCustomerList.forEach { item ->
            if (item.msisdn() == msisdn) {
                blockedCustomerList.remove(element = item)
                showBlockedCustomers(value = this.blockedCustomerList)
                return
            }
        }
        // Reached only when no entry matches. The exception message is decrypted text.
        val out = arrayOfNulls<Any>(1)
        decrypt(43261 - Color.argb(0, 0, 0, 0), charArrayOf(), out)
        throw NoSuchElementException((out[0] as String).intern())
    }

    /**
     * With a count of 0 or less, the number is returned unchanged. Otherwise the result is the
     * number, then a decrypted separator, then the count and ')'. For example, 3 pending requests
     * give the number, the separator and "3)". The parameter selects the filter in
     * countPendingRequests, and the default of -1 counts every pending request.
     */
    fun withPendingCount(msisdn: String, defaultBlockDeadline: Int = -1): String {
        val calDay = countPendingRequests(defaultBlockDeadline)
        traceCall()
        when (calDay <= 0) {
            true -> return msisdn
            else -> {
                val builder = StringBuilder().append(msisdn)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                // The key is 26388 minus the sign of the timeout: a positive timeout gives 26387,
                // and zero gives 26388.
                val key = 26388 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                val out = arrayOfNulls<Any>(1)
                decrypt(key, charArrayOf('\u43d3', '\u24c8'), out)
                return builder.append((out[0] as String).intern()).append(calDay).append(')').toString()
            }
        }
    }

    /**
     * Reads the requests saved in LocalStore, not the in-memory blockRequests. Type 0 counts
     * pending requests sent by the current number, type 1 counts those it received, and any other
     * value counts every pending request. Numbers are compared with PhoneNumbers.isSameNumber
     * rather than by string equality.
     */
    @JvmStatic
    private fun countPendingRequests(type: Int): Int {
        val store = LocalStore.getInstance().blockRequestStore()
        val requests = store.blockRequests()
        val currentMsisdn = store.currentMsisdn()
        val matching = when (type) {
            0 -> requests.filter {
                PhoneNumbers.isSameNumber(it.sender().msisdn(), currentMsisdn) &&
                    it.status() == BlockRequest.Status.PENDING
            }
            1 -> requests.filter {
                PhoneNumbers.isSameNumber(it.receiver().msisdn(), currentMsisdn) &&
                    it.status() == BlockRequest.Status.PENDING
            }
            else -> requests.filter { it.status() == BlockRequest.Status.PENDING }
        }
        return matching.size
    }

    /**
     * Does nothing when no user is logged in. On success, applyBlockRequests replaces the cached
     * and stored requests.
     */
    fun syncBlockRequests() {
        when (UserSession.isLoggedIn()) {
            true -> {
                traceCall()
                launch(Dispatchers.IO) {
                    applyBlockRequests(BlockListApi.getBlockRequests(msisdn))
                }
            }
            else -> {}
        }
    }

    /**
     * 获取拉黑列表
     */
    fun loadBlockedCustomers() {
        traceCall()
        // Passes the previous data into Loading so the UI can keep showing the old list while the
        // reload runs.
        val region = blockedCustomersLiveData.value?.data()
        blockedCustomersLiveData.update(UiState.Loading(region))
        launch(context = Dispatchers.IO) {
            applyBlockedCustomers(BlockListApi.getBlockedCustomers(msisdn))
        }
    }

    /**
     * 客户拉黑
     */
    fun blockCustomer(phone: String) {
        // On success, result.data becomes the new entry's uuid. A failure changes neither the
        // lists nor the LiveData.
        traceCall()
        launch(Dispatchers.IO) {
            val result = BlockListApi.blockCustomer(msisdn, phone)
            if (result.isSuccess) {
                addBlocked(phone, result.data)
            }
        }
    }

    /**
     * 解除黑名单
     */
    fun unblockCustomer(phone: String, uuid: String) {
        // The server call uses the uuid, but the local removal matches by phone, so both must
        // refer to the same entry.
        traceCall()
        launch(Dispatchers.IO) {
            val result = BlockListApi.unblockCustomer(msisdn, uuid)
            if (result.isSuccess) {
                removeBlocked(phone)
            }
        }
    }

    /**
     * Null entries in the list become BlockedNumber objects with null fields. Every call publishes
     * Success with the first flag set to true.
     */
    private fun showBlockedCustomers(value: List<BlockedCustomer?>?) {
        traceCall()
        val reasonList = value.orEmpty().map {
            BlockedNumber(it?.uuid(), it?.msisdn())
        }
        val downloadResult = BlockListItem.fromNumbers(reasonList)
        val data = BlockListData(true, downloadResult)
        this.blockedCustomersLiveData.update(UiState.Success(data))
    }

    /**
     * On failure, this publishes Error and leaves both cached collections as they were.
     */
    private fun applyBlockedCustomers(params: ApiResult<out List<BlockedCustomer>>) {
        if (!params.isSuccess) {
            blockedCustomersLiveData.update(UiState.Error())
            return
        }
        // The list is replaced wholesale, and blockedNumbers is rebuilt from it. Entries with a
        // null msisdn stay in the list but are left out of blockedNumbers.
        blockedNumbers.clear()
        blockedCustomerList = params.data.orEmpty().toMutableList()
        blockedCustomerList.forEach {
            val msisdn = it.msisdn()
            msisdn?.run {
                blockedNumbers.add(element = msisdn)
            }
        }
        showBlockedCustomers(value = blockedCustomerList)
    }

    @JvmStatic
    private fun applyStatusChange(params: ApiResult<StatusChange>) {
        blockRequests.forEach { item ->
            if (item.id() == params.data?.id()) {
                val status = params.data?.status()
                val instance = BlockRequest.Status::class.java.enumConstants
                    ?.firstOrNull { it.name == status }
                    ?: BlockRequest.Status.CANCELED
                item.changeStatus(instance)
            }
        }
        LocalStore.getInstance().blockRequestStore().saveBlockRequests(blockRequests)
    }

    /**
     * Does the same work as applyStatusChange, with the id and status passed directly. A null
     * status also maps to CANCELED.
     */
    @JvmStatic
    fun updateStatus(id: String, status: String?) {
        blockRequests.forEach { item ->
            if (item.id() == id) {
                val instance = BlockRequest.Status::class.java.enumConstants
                    ?.firstOrNull { it.name == status }
                    ?: BlockRequest.Status.CANCELED
                item.changeStatus(instance)
            }
        }
        LocalStore.getInstance().blockRequestStore().saveBlockRequests(blockRequests)
    }

    @JvmStatic
    private fun applyBlockRequests(params: ApiResult<out List<BlockRequest>>) {
        if (!params.isSuccess) {
            return
        }
        val readResult = params.data
        blockRequests = markExpired(readResult.orEmpty())
        LocalStore.getInstance().blockRequestStore().saveBlockRequests(blockRequests)
    }

    @JvmStatic
    private fun removeRequest(result: ApiResult<String>) {
        blockRequests.forEach { item ->
            when (item.id() == result.data) {
                true -> {
                    blockRequests.remove(item)
                    LocalStore.getInstance().blockRequestStore().saveBlockRequests(this.blockRequests)
                    return
                }
                else -> {}
            }
        }
        val out = arrayOfNulls<Any>(1)
        decrypt(-16733955 - Color.rgb(0, 0, 0), charArrayOf(), out)
        throw NoSuchElementException((out[0] as String).intern())
    }

    @JvmStatic
    fun markExpired(
        mediaList: List<BlockRequest>,
    ): MutableList<BlockRequest> {
        val result = mutableListOf<BlockRequest>()
        mediaList.forEach {
            var item = it
            val startDate = skipPad.read(item.startDate())
            val nowDate = skipPad.`MediaBrowserCompat$CustomActionResultReceiver`()
            when {
                (startDate < nowDate) && (it.status() == BlockRequest.Status.PENDING) -> {
                    item = BlockRequest.withStatus(item, BlockRequest.Status.EXPIRED)
                }
            }
            result.add(item)
        }
        return result
    }

    /**
     * 此号码是否在黑名单中
     */
    @JvmStatic
    fun isBlocked(phoneNumber: String): Boolean = blockedNumbers.contains(element = phoneNumber)

    /**
     * 解密内嵌字符串，结果写入 out[0]
     */
    @JvmStatic
    private fun decrypt(key: Int, chars: CharArray, out: Array<Any?>) {
        val state = CipherState()
        state.key = key
        val length = chars.size
        val values = LongArray(length)
        state.index = 0
        while (state.index < chars.size) {
            val index = state.index
            val c = chars[state.index]
            val mixed: Long = try {
                var method = ReflectionCache.methods[-551805195]
                if (method == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val type = ReflectionCache.loadClass(
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 3,
                        (39134 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                        232 - ExpandableListView.getPackedPositionChild(0L),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java,
                    )
                    ReflectionCache.methods[-551805195] = method
                }
                (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target, so the cause is rethrown to
                // surface the real error.
                throw e.cause ?: e
            }
            values[index] = mixed xor (cipherKey xor -0x0a40652427cde63fL)
            try {
                var method = ReflectionCache.methods[1149731116]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        41 - Color.green(0),
                        (-1 - TextUtils.indexOf("", '0')).toChar(),
                        1707 - Drawable.resolveOpacity(0, 0),
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[1149731116] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass keeps the low 16 bits of each value as a char. It advances state.index
        // through the same cached method.
        val result = CharArray(length)
        state.index = 0
        while (state.index < chars.size) {
            result[state.index] = values[state.index].toInt().toChar()
            try {
                var method = ReflectionCache.methods[1149731116]
                if (method == null) {
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ReflectionCache.loadClass(
                        41 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                        (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 1707,
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[1149731116] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(result)
    }

    @JvmStatic
    private fun decodeName(b: Byte, i: Int, s: Short, out: Array<Any?>) {
        val length = s * 3 + 1
        var index = i * 4 + 4
        var value = b * 3 + 111
        val source = NAME_BYTES
        val bytes = ByteArray(length)
        var position = 0
        if (source == null) {
            value = index + value
            index++
        }
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == length) {
                // This String constructor sets each char's high byte to 0, so each byte maps to a
                // char from 0 to 255.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            value += source[index]
            index++
            position = next
        }
    }

    @JvmStatic
    internal fun initCipherKeys() {
        cipherKey = -721707288899069390L
        cipherChar = '\ub73a'
        cipherTable = charArrayOf()
    }
}
