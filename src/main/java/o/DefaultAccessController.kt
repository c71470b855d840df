/*
 * Base controller for a payment form: it keeps the form's FormField records in one MutableLiveData
 * and a summary of the current look-up as a Resource<ResultItem>, and exposes both as read-only
 * LiveData. The id-keyed update methods share one pattern: find the record by id, check its kind,
 * change it, then hand the list to DefaultRemoteController.read so observers re-read it. A record
 * of the wrong kind makes most of them throw a RuntimeException whose message is built by
 * decodeString. Beside the form, the controller keeps transfer records by key, groups with their
 * sorters and permissions, a stack of searched accounts, and one SceneItem per scene, which
 * buildRequest reads and read(RequestParams) writes back. Subclasses supply the charge mode,
 * controller type, texts, refresh and the record builders.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ConfirmationItem
import app.CurrencyCode
import app.FormField
import app.Resource
import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import com.obsarix.qrcode.enums.QRPayloadID
import com.ixvoza.mpesa.network.logic.entities.QrCodeData
import com.ixvoza.mpesa.repository.movemoney.models.Addressee
import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData
import android.os.Bundle
import java.lang.reflect.Method
import java.math.BigDecimal
import java.nio.ByteBuffer
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.flow.Flow
import org.koin.java.KoinJavaComponent

/**
 * previewProvider is returned by getInterruptor and gives sceneString its scene name and
 * resolveInvokers its proxy key and default networks; destination and ws are only stored and
 * handed back by getDestination and getControllerSettings.
 */
abstract class DefaultAccessController(private val previewProvider: Interruptor, destination: BigDecimal? = null, ws: SettingsSource?) {
    private var groupingCursorAdapter: Boolean = false
    private var doubleValue: Double? = null
    private var sortOrder: Boolean = false
    private var parcelable: String? = null
    private var ctx: BigDecimal? = null
    private var mCursor: QrCodeData? = null
    private var providerButton: Boolean = false
    private var cursorAdapter: BigDecimal? = destination
    private var settings: SettingsSource? = ws
    /**
     * Koin resolves the resolver lazily, on the first getResolver call rather than at
     * construction.
     */
    private val resolverSource: Lazy<BoolIntersectionResolver> = KoinJavaComponent.inject(BoolIntersectionResolver::class.java)
    private val recordsHolder: MutableLiveData<List<FormField>> = MutableLiveData()
    /**
     * Read-only view of recordsHolder for observers; every change goes through recordsHolder, so
     * both always show the same list.
     */
    private val querySelection: LiveData<List<FormField>> = recordsHolder
    private val valueClass: MutableLiveData<Resource<ResultItem>> = MutableLiveData()
    /**
     * Read-only view of valueClass, which publishSummary and resetSession write and
     * buildActionMeta reads back.
     */
    private val resultsData: LiveData<Resource<ResultItem>> = valueClass
    /**
     * Returned by getCount, and through resultCount by default it is the divisor in
     * searchProgress.
     */
    private val daosObj: Int = 3
    /**
     * Ordered stack of searched accounts kept by addSearchResult, pushSearchResult and
     * removeSearchResult; those methods keep each account at most once.
     */
    private var cmb: MutableList<String> = ArrayList()
    private var codecData: ChargeMode = ChargeMode.NONE
    /**
     * Transfer records by key: putRecord adds them, write(TransferRecord) replaces them by id, and
     * currentRecord, findRecord and getRecord read them.
     */
    private var moveCheck: HashMap<String, TransferRecord> = HashMap()
    /**
     * Set once in the first init block; putGroup uses it as the key when it is given no index.
     */
    private val number: String

    init {
        // Decodes an obfuscated constant from the shared character table
        val start = -1 - TextUtils.lastIndexOf("", '0', 0)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val key = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 45134).toChar()
        val length = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 7
        val result = arrayOfNulls<Any>(1)
        decodeString(start, key, length, result)
        number = (result[0] as String).intern()
    }

    /**
     * Groups by key; putGroup creates them, reassignGroup and replaceLabel change their sorter,
     * assigned id and permission, and clearState empties the map.
     */
    private var groups: HashMap<String, GroupItem> = HashMap()
    private var permissionGroup: Boolean = true
    /**
     * Currency text from the shared state store, or empty when the store has none; getCurrency
     * returns it and syncSession derives stateIndex from it.
     */
    private var currentStateSequence: String = StateStore.instance.stateSequence() ?: ""
    private var stateIndex: String = ""

    init {
        // Property initializers and init blocks run in source order, so syncSession sees
        // currentStateSequence and recordsHolder but none of the fields declared below this block.
        // recordsHolder holds no list yet at this point, so only stateIndex is set and the Detail
        // record is not touched.
        syncSession()
    }

    private var label: String? = null
    private val tag: String = DefaultAccessController::class.java.simpleName
    private val version: Int = 0
    private var mediaBrowserTag: String? = null
    private var initMediaSize: String? = null
    private var initialized = false
    private var refreshed = false
    private var sourceId: String? = null
    private var currentKey: String? = null
    private var itemsEnabled = false
    private lateinit var mapping: Lazy<*>
    private var itemCount = 0
    private var selectedKey: String? = null
    private lateinit var stringValue: String
    private var queueItemFlag = false
    private var isActiveAccount: String? = null
    private var selectedAccountNumber: String? = null
    private val isNewAccount: String? = null
    private var isQrCodeLoaded: Boolean = false
    private var selectTopUpOption: Boolean = false


    open fun getInterruptor(): Interruptor {
        return previewProvider
    }

    protected fun getDestination(): BigDecimal? {
        return cursorAdapter
    }

    protected open fun getControllerSettings(): SettingsSource? {
        return settings
    }

    fun getResolver(): BoolIntersectionResolver {
        return resolverSource.value
    }

    protected fun getRecordsSource(): MutableLiveData<List<FormField>> {
        return recordsHolder
    }

    @JvmName(name = "getRecordsLiveData")
    fun getRecordsLiveData(): LiveData<List<FormField>> {
        return querySelection
    }

    @JvmName(name = "getResultsSource")
    protected fun getResultsSource(): MutableLiveData<Resource<ResultItem>> {
        return valueClass
    }

    @JvmName(name = "getResultsLiveData")
    fun getResultsLiveData(): LiveData<Resource<ResultItem>> {
        return resultsData
    }

    /** Whether the form holds records (app/BalanceViewModel.kt's records state). */
    fun checkState(): Boolean = !recordsHolder.value.isNullOrEmpty()

    /** Hands the records to their observers again, so that they re-read the form after a value changed. */
    fun reload() {
        // Setting the same list again makes LiveData notify its active observers;
        // LiveData.setValue has to be called on the main thread.
        recordsHolder.value = recordsHolder.value
    }

    private val scanRecords = ScanRecords()

    /** The records that a scanned QR code fills (o/EventRouter.kt). */
    open fun recordProvider(): ScanRecords = scanRecords

    /** Tells the form's observers that a scanned record changed, as [reload]. */
    open fun notifyRecordsChanged() = reload()

    /** A scan's error, by its kind's name; the base form shows none. */
    open fun showError(errorCode: String) {}

    /** Whether this form serves a payment of the given kind (o.StringUtils' state key); the base serves all. */
    open fun supports(key: String): Boolean = true

    /**
     * The base answers a fixed 3; searchProgress divides by it unless resultCount is overridden.
     */
    open fun getCount(): Int {
        return daosObj
    }

    open fun isSortOrder(): Boolean {
        return sortOrder
    }

    /** The account a transfer is made from, as a subclass found it (o/Inquirer.java). */
    var sourceAccount: String? = null

    fun getCurrency(): String {
        // The currency text that setIndexName last stored, or the one read from the state store at
        // construction.
        return currentStateSequence
    }

    fun getQrCodeData(): QrCodeData? {
        return mCursor
    }

    fun setQrCodeData(qrCodeData: QrCodeData?) {
        mCursor = qrCodeData
    }

    // Getters and the setter of the base's own state that its pieces call and none declared.
    open fun isEnabled(): Boolean {
        return itemsEnabled
    }

    fun hasQueueItem(): Boolean {
        return queueItemFlag
    }

    fun resolveLabel(): String {
        return label ?: ""
    }

    fun write(permissionGroup: Boolean) {
        this.permissionGroup = permissionGroup
    }

    // The currency text and the name of its currency enum (syncSession), as Accessor$InquiryCallback sets them.
    fun setIndexName(currency: String) {
        // Only the stored text changes; stateIndex and the Detail record are derived from it by
        // syncSession alone, which runs during construction.
        currentStateSequence = currency
    }

    fun setCategory(category: String) {
        stateIndex = category
    }

    /**
     * Updates the reason of the record with the given id.
     * @param id The id for the record
     * @param state the new reason
     * @return whether the key of the reason changed
     */
    fun read(id: String, state: UpdateSendingStateReason): Boolean {
        // Only the first record with this id is looked at; when there is none the method returns
        // false and changes nothing.
        var result = false
        recordsHolder.value?.find { it.id == id }?.let { record ->
            if (record !is FormField.ReasonRecord) {
                // the exception message is stored encoded
                val message = arrayOfNulls<Any>(1)
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val cpuTime = android.os.Process.getElapsedCpuTime()
                decodeString(
                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 302,
                    (1 - cpuTime.compareTo(0L)).toChar(),
                    KeyEvent.keyCodeFromString("") + 27,
                    message
                )
                throw RuntimeException((message[0] as String).intern())
            }
            // The key is read before the update so it can be compared with the new reason's key
            // afterwards.
            val previousKey = record.reason().write()
            //如果属性更新，就去更新
            if (record.reason() != state) {
                record.update(state)
                DefaultRemoteController.read(recordsHolder)
            }
            // The result compares keys, not reasons: an unequal reason with the same key is stored
            // and published but still gives false, and with no list at all the result is false.
            result = previousKey != state.write()
        }
        return result
    }

    /**
     * Every record with this id is visited. The first ErrorRecord whose error differs is updated,
     * published, and ends the call with true; an equal error lets the loop go on; a matching
     * record of any other kind throws.
     */
    fun setException(id: String,e: Event.Error) : Boolean{
        recordsHolder.value?.forEach { record ->
            if (record.id == id) {
                if (record !is FormField.ErrorRecord) {
                    // the exception message is stored encoded
                    val message = arrayOfNulls<Any>(1)
                    decodeString(
                        302 - Gravity.getAbsoluteGravity(0, 0),
                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                        SystemClock.elapsedRealtimeNanos().compareTo(0L) + 26,
                        message
                    )
                    throw RuntimeException((message[0] as String).intern())
                }
                //如果属性更新，就去更新
                if (record.error() != e) {
                    record.write(e)
                    DefaultRemoteController.read(recordsHolder)
                    return true
                }
            }
        }
        return false
    }

    fun write(id: String,stub: Event.Stub) : Boolean{
        recordsHolder.value?.forEach {
            // Unlike the update methods above, a record of another kind with this id is skipped
            // here rather than rejected; the first ResultReceiver with a different stub ends the
            // call.
            if (it.id == id && it is FormField.ResultReceiver && it.stub() != stub) {
                it.write(stub)
                refreshRecords()
                return true
            }
        }
        return false
    }

    fun updateImage(id: String,uiImage: UiImage) : Boolean{
        // A wildcard id, as IdRules.isWildcard judges it, matches the first ImageRecord whatever
        // its id. True is returned whenever a record is found, even when its image was already
        // equal and nothing was published.
        recordsHolder.value?.find { (it is FormField.ImageRecord) && (it.id == id || IdRules.isWildcard(id)) }?.let {
            (it as FormField.ImageRecord).let {
                if (it.image() != uiImage) {
                    it.updateImage(uiImage)
                    DefaultRemoteController.read(recordsHolder)
                }
            }
            return true
        }
        return false
    }

    fun read(id : String,amount: BigDecimal):Boolean{
        var amountVisiable  : Boolean = false
        var totalAmountRecordVisiable :Boolean =false
        var partAmountRecordVisiable :Boolean =false
        // Every record with this id is visited, and each branch overwrites amountVisiable, so the
        // result tells only whether the last matched record changed. Any kind other than the three
        // amount kinds throws.
        recordsHolder.value?.filter { it.id == id }?.forEach {
            when(it){
                is FormField.AmountField -> {
                    // The property reference lets checkAmount read and set the field in place, so
                    // one comparison-and-publish routine serves all three record kinds.
                    amountVisiable = checkAmount(it::amount as KMutableProperty0<BigDecimal?>,amount)
                }
                is FormField.Token -> {
                    amountVisiable = checkAmount(DefaultAccessControllerTokenProperty(it) as KMutableProperty0<BigDecimal?>,amount)
                    totalAmountRecordVisiable = true
                }
                is FormField.AmountDetailRecord -> {
                    amountVisiable = checkAmount(DefaultAccessControllerAmountDetailProperty(it) as KMutableProperty0<BigDecimal?>,amount)
                    partAmountRecordVisiable = true
                }
                else -> {
                    // the exception message is stored encoded
                    val message = arrayOfNulls<Any>(1)
                    decodeString(
                        302 - Color.argb(0, 0, 0, 0),
                        View.MeasureSpec.getMode(0).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 28,
                        message
                    )
                    throw RuntimeException((message[0] as String).intern())
                }
            }
        }
        // The fan-outs run after the loop: a Token spreads the amount over the detail records, and
        // a detail record makes the totals be recomputed from the details.
        if (totalAmountRecordVisiable){
            write(amount)
        }
        if (partAmountRecordVisiable){
            sumAmounts()
        }
        return amountVisiable
    }

    /**
     * Applies the amount to every detail record and passes their total to the summary record.
     */
    private fun write(amount: BigDecimal){
        // Each detail record is set to the same amount, so the summary total is amount times the
        // number of detail records; with none, the first SummaryRecord receives zero.
        var amount1 = BigDecimal.ZERO
        (recordsHolder.value?.filterIsInstance<FormField.AmountDetailRecord>() ?: emptyList()).forEach { record->
            checkAmount(DefaultAccessControllerAmountDetailProperty(record) as KMutableProperty0<BigDecimal?>,amount)
            // Example: three detail records and an amount of 50 set each record to 50 and give the
            // summary 150.
            amount1= amount1.add(amount)
        }
        recordsHolder.value?.filterIsInstance<FormField.SummaryRecord>()?.let {
            it.firstOrNull()?.read(amount1)
        }
    }

    /**
     * 金额统计
     */
    private fun sumAmounts() {
        // Recomputes the totals from the detail records as they are now: their values are summed,
        // and Decimals.orZero stands in for a missing value.
        var totalIncomeAmount: BigDecimal = BigDecimal.ZERO

        recordsHolder.value?.let { records ->

            val amountRecords = records.filterIsInstance<FormField.AmountDetailRecord>()

            amountRecords.forEach {
                totalIncomeAmount = totalIncomeAmount.plus(Decimals.orZero(it.getValue()))
            }
        }

        recordsHolder.value?.let { records ->

            val incomeRecords = records.filterIsInstance<FormField.IncomeTotalRecord>()

            // Only the first IncomeTotalRecord receives the total; for example, details holding 20
            // and 30 give it 50.
            incomeRecords.firstOrNull()?.updateTotal(totalIncomeAmount)
        }

        recordsHolder.value?.let { records ->

            val pendingNetRecords = records.filterIsInstance<FormField.Token>()

            // The first Token is reset to zero each time the totals are recomputed.
            pendingNetRecords.firstOrNull()?.setValue(BigDecimal.ZERO)
        }
    }

    private fun checkAmount(observedAmount: KMutableProperty0<BigDecimal?>, amount: BigDecimal): Boolean {
        val existingAmount = observedAmount.get()

        // BigDecimal equality includes the scale, so 1.0 and 1.00 count as different here and the
        // new value is stored and published.
        if (existingAmount != amount) {
            observedAmount.set(amount)
            DefaultRemoteController.read(recordsHolder)
            return true
        }

        return false
    }

    /**
     * 按 id 更新记录的 fetchId，有变化时返回 true
     */
    fun findRecord(recordId: String, fetchId: String): Boolean {
        // With no list the call returns false without visiting anything.
        val records: List<FormField> = recordsHolder.value ?: return false

        for (record in records) {

            if (record.id == recordId) {

                when (record) {

                    is FormField.FetchIdRecord -> {
                        // An equal fetch id lets the loop go on to further records with the same
                        // id; the first one that differs is updated, published and ends the call
                        // with true.
                        if (record.fetchId() != fetchId) {
                            record.updateFetchId(fetchId)
                            DefaultRemoteController.read(recordsHolder)
                            return true
                        }
                    }

                    // 记录类型不匹配
                    else -> {
                        // A record of another kind under this id throws at once, even if a
                        // matching FetchIdRecord would have come later in the list.
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(302, 0.toChar(), 27, decoded)
                        throw RuntimeException((decoded[0] as String).intern())
                    }
                }
            }
        }

        return false
    }

    /**
     * 按 id 更新记录的 key，有变化时返回 true
     */
    fun updateRecord(recordId: String, voucherNo: RecordKey): Boolean {
        val records = recordsHolder.value ?: return false

        for (record in records) {

            if (record.id == recordId) {

                when (record) {
                    is FormField.KeyRecord -> if (record.key() != voucherNo) {
                        record.updateKey(voucherNo)
                        DefaultRemoteController.read(recordsHolder)
                        return true
                    }

                    // 记录类型不匹配
                    else -> {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(302, 0.toChar(), 27, decoded)
                        throw RuntimeException((decoded[0] as String).intern())
                    }
                }
            }
        }

        return false
    }

    /**
     * 按 id 更新记录的 behavior
     *
     */
    fun notifyRecord(recordId: String, notifyId: Event.Behavior) {

        recordsHolder.value?.let {

            // Every MediaItem with this id gets the behavior, with no comparison against its
            // current one, and any other kind under this id throws.
            for (record in it) {

                if (record.id == recordId) {

                    when (record) {
                        is FormField.MediaItem -> {
                            record.updateBehavior(notifyId)
                        }

                        // 记录类型不匹配
                        else -> {
                            val decoded = arrayOfNulls<Any>(1)
                            decodeString(302, 0.toChar(), 27, decoded)
                            throw RuntimeException((decoded[0] as String).intern())
                        }
                    }
                }
            }
        }

        // The list is published after the loop whether or not a record matched, and even when
        // there is no list.
        DefaultRemoteController.read(recordsHolder)
    }

    /**
     * 按 id 更新记录的货币代码
     *
     */
    fun replaceRecord(recordId: String, currencyCode: String) {

        recordsHolder.value?.let {

            for (record in it) {

                if (record.id == recordId) {

                    // Every CurrencyRecord with this id is updated without a comparison; any other
                    // kind under this id throws.
                    when (record) {
                        is FormField.CurrencyRecord -> {
                            record.updateCurrencyCode(currencyCode)
                        }

                        // 记录类型不匹配
                        else -> {
                            val decoded = arrayOfNulls<Any>(1)
                            decodeString(302, 0.toChar(), 27, decoded)
                            throw RuntimeException((decoded[0] as String).intern())
                        }
                    }
                }
            }
        }

        DefaultRemoteController.read(recordsHolder)
    }

    /**
     * 按 id 更新记录的文本
     *
     */
    fun setString(amount: String, currencyCode: String) {
        // With no list the records are still published once before returning.
        val records = recordsHolder.value ?: run {
            DefaultRemoteController.read(recordsHolder)
            return
        }

        for (record in records) {
            // The parameter named amount is the record id and currencyCode is the text it
            // receives; every TextRecord with this id is updated.
            if (record.id == amount) {
                when (record) {
                    is FormField.TextRecord -> {
                        record.updateText(currencyCode)
                    }

                    // 记录类型不匹配
                    else -> {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(302, 0.toChar(), 27, decoded)
                        throw RuntimeException((decoded[0] as String).intern())
                    }
                }
            }
        }

        DefaultRemoteController.read(recordsHolder)
    }

    // Type-matched dispatch: find the record by key, check its kind, then update it.

    public fun changeString(key: String, value: String): Boolean {
        // The first TextField whose value differs is updated and ends the call with true; an equal
        // value goes on to further records; another kind under this key throws.
        recordsHolder.value?.forEach { item ->
            if (item.id == key) {
                if (item is FormField.TextField) {
                    if (item.value != value) {
                        item.value = value
                        DefaultRemoteController.read(recordsHolder)
                        return true
                    }
                } else {
                    // The error message is stored encoded.
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        Drawable.resolveOpacity(0, 0) + 302,
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        27 - KeyEvent.normalizeMetaState(0),
                        out
                    )
                    throw RuntimeException((out[0] as String).intern())
                }
            }
        }
        return false
    }

    /**
     * Same pattern for CustomAction records and their fail code, which failureMessage later reads.
     */
    public fun setFailCode(key: String, first: FailCode): Boolean {
        recordsHolder.value?.forEach { item ->
            if (item.id == key) {
                if (item is FormField.CustomAction) {
                    if (item.failCode() != first) {
                        item.accept(first)
                        DefaultRemoteController.read(recordsHolder)
                        return true
                    }
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        302 - TextUtils.getOffsetBefore("", 0),
                        Color.blue(0).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 27,
                        out
                    )
                    throw RuntimeException((out[0] as String).intern())
                }
            }
        }
        return false
    }

    /**
     * Same pattern for PictureInPicture records, except that the list is also published when
     * nothing changed and the call returns false.
     */
    public fun setScreen(key: String, second: ScreenValue): Boolean {
        recordsHolder.value?.forEach { item ->
            if (item.id == key) {
                if (item is FormField.PictureInPicture) {
                    if (item.screen() != second) {
                        item.accept(second)
                        DefaultRemoteController.read(recordsHolder)
                        return true
                    }
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        ExpandableListView.getPackedPositionChild(0L) + 303,
                        (android.os.Process.myPid() shr 22).toChar(),
                        View.getDefaultSize(0, 0) + 27,
                        out
                    )
                    throw RuntimeException((out[0] as String).intern())
                }
            }
        }
        DefaultRemoteController.read(recordsHolder)
        return false
    }

    /**
     * Every MultiWindow record with this key accepts the value without a comparison, another kind
     * throws, and the list is published once at the end.
     */
    public fun setLoad(key: String, second: LoadValue) {
        recordsHolder.value?.forEach { item ->
            if (item.id == key) {
                if (item is FormField.MultiWindow) {
                    item.accept(second)
                } else {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        Color.green(0) + 302,
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 27,
                        out
                    )
                    throw RuntimeException((out[0] as String).intern())
                }
            }
        }
        DefaultRemoteController.read(recordsHolder)
    }

    /**
     * Same as setLoad, for ContentView records.
     */
    public fun setStore(key: String, second: EventTrackStore) {
        recordsHolder.value?.forEach { item ->
            if (item.id == key) {
                if (item is FormField.ContentView) {
                    item.accept(second)
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        TextUtils.indexOf("", "") + 302,
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        26 - TextUtils.lastIndexOf("", '0'),
                        out
                    )
                    throw RuntimeException((out[0] as String).intern())
                }
            }
        }
        DefaultRemoteController.read(recordsHolder)
    }

    /**
     * Same as setLoad, for VolumeInfo records and a text value.
     */
    public fun setPair(key: String, second: String) {
        recordsHolder.value?.forEach { item ->
            if (item.id == key) {
                if (item is FormField.VolumeInfo) {
                    item.accept(second)
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        301 - android.os.Process.getGidForName(""),
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 27,
                        out
                    )
                    throw RuntimeException((out[0] as String).intern())
                }
            }
        }
        DefaultRemoteController.read(recordsHolder)
    }

    /**
     * Same as setLoad, for MenuProvider records; a null stamp is passed on as it is.
     */
    public fun setTimeStamp(key: String, second: RecordTimeStamp?) {
        recordsHolder.value?.forEach { item ->
            if (item.id == key) {
                if (item is FormField.MenuProvider) {
                    item.accept(second)
                } else {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        303 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                        27 - Color.blue(0),
                        out
                    )
                    throw RuntimeException((out[0] as String).intern())
                }
            }
        }
        DefaultRemoteController.read(recordsHolder)
    }

    /**
     * A row's time stamp was cleared (app/PaymentStateController.kt's `updateTimeStamp`): the time-stamp record
     * under [key] loses its stamp, as [setTimeStamp] would set it to null.
     */
    public fun setClearedTimeStamp(key: String, stamp: RecordClearEvent?) {
        // Every MenuProvider with this key is handed null; records of other kinds under the key
        // are skipped, not rejected, and the list is always published.
        recordsHolder.value?.forEach { item ->
            if (item.id == key && item is FormField.MenuProvider) {
                item.accept(null)
            }
        }
        DefaultRemoteController.read(recordsHolder)
    }

    /**
     * Records of other kinds under this key are skipped rather than rejected; every SearchResult
     * with the key accepts the flag.
     */
    public fun setFlag(key: String, first: Boolean) {
        recordsHolder.value?.forEach { item ->
            if (item.id == key) {
                if (item is FormField.SearchResult) {
                    item.accept(first)
                }
            }
        }
        DefaultRemoteController.read(recordsHolder)
    }

    fun setLong(event: String, value: Long?) {
        val listeners = recordsHolder.value
        if (listeners != null) {
            // Every LongListener with this id receives the value, null included; other records are
            // skipped and the list is always refreshed.
            for (l in listeners) {
                if (l.id == event &&
                    l is FormField.LongListener
                ) {
                    l.read(value)
                }
            }
        }
        refreshRecords()
    }

    fun writeEntries() {
        // Works on the published summary, not on the form: with no summary data, or a null list
        // from its write(), nothing happens.
        val order = valueClass.value
        val records = order?.data ?: return
        val recordList = records.write() ?: return
        for (record in recordList) {
            record.write()
        }
    }

    fun refreshRecords() {
        DefaultRemoteController.read(recordsHolder)
    }

    fun write(event: String, body: ResultPayload) {
        val listeners = recordsHolder.value
        if (listeners != null) {
            for (l in listeners) {
                // Payload listeners are matched by event id. Content listeners are matched only by
                // their own id against a decoded key, whatever the event, and a PayloadListener
                // never reaches that branch.
                if (l is FormField.PayloadListener &&
                    l.id == event
                ) {
                    l.onPayload(body)
                } else if (l is FormField.ContentListener) {
                    val key = l.id
                    // The key this listener answers to is decoded at runtime.
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                        KeyEvent.getDeadChar(0, 0) + 401,
                        (14130 - android.os.Process.getGidForName("")).toChar(),
                        AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 17,
                        decoded
                    )
                    // The key is decoded again for each content listener in the list.
                    if (key == (decoded[0] as String).intern()) {
                        l.write(body.content())
                    }
                }
            }
        }
        refreshRecords()
    }

    fun write(event: String, update: RecordUpdate) {
        val listeners = recordsHolder.value
        if (listeners != null) {
            val mediaListeners = listeners
                .filterIsInstance<FormField.UpdateListener>()
            // Only UpdateListener records are looked at, and a missing one throws
            // NoSuchElementException; with no list at all the call does nothing and does not
            // refresh.
            val target = mediaListeners.firstOrNull { it.id == event } ?: run {
                val message = arrayOfNulls<Any>(1)
                decodeString(
                    TextUtils.indexOf("", "") + 347,
                    (25767 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 54,
                    message
                )
                throw NoSuchElementException((message[0] as String).intern())
            }
            target.onUpdate(update)
            refreshRecords()
        }
    }

    protected fun includesCharges(): Boolean {
        // True for the CHARGES and BOTH modes only.
        return currentMode() == ChargeMode.CHARGES ||
            currentMode() == ChargeMode.BOTH
    }

    fun setIndex(
        event: String,
        index: TrackerIndex
    ) {
        val record = index.entry()
        // The new entry's label and id are remembered before any listener is updated; a null id is
        // kept as an empty string.
        mediaBrowserTag = record.label()
        initMediaSize = record.id()
            ?: ""
        // Set when a matching listener held a different id than the new index.
        var changed = false
        val listeners = recordsHolder.value
        if (listeners != null) {
            val it = listeners.iterator()
            while (it.hasNext()) {
                val listener = it.next()
                if (listener.id == event &&
                    listener is FormField.IndexListener
                ) {
                    val currentId =
                        listener.currentUpdate().entry()
                            .id()
                    val newId =
                        index.entry()
                            .id()
                    // An id differing on any matching listener is enough; the flag is never reset,
                    // and the listener takes the new index either way.
                    if (currentId != newId) {
                        changed = true
                    }
                    listener.read(index)
                }
            }
        }
        // The tracker hooks run once per call, in this order, and only after all listeners hold
        // the new index.
        if (changed) {
            onTrackerChanged()
            afterTrackerChanged()
        }
        DefaultRemoteController.read(recordsHolder)
    }

    private fun evaluate(full: ApiResult<TransferRecord>): ApplyResult {
        // Example: in a mode without charges every result gives NONE; with charges, a blank
        // request id on a result that is not Exempt gives NOT_APPLY unless isApplicable accepts
        // it, and the base accepts any result that holds data.
        if (!includesCharges()) {
            return ApplyResult.NONE
        }
        val requestId = full.data?.requestId
        val hasRequestId = requestId?.let { !it.isBlank() } ?: false
        // Without a request id the result has to pass the applicability check.
        return if (!hasRequestId &&
            full !is ApiResult.Exempt &&
            !isApplicable(full)
        ) ApplyResult.NOT_APPLY
        else ApplyResult.APPLY
    }

    open fun publishSummary( result: Resource<TransferRecord>, items: List<ConfirmationItem> ) {
        val attr = resolveAttr( result )
        // The items are split by the Lifecycle marker: non-Lifecycle items go in the first list,
        // Lifecycle items in the second, each in its original order.
        val lifecycleEntries = items.filterNot { it is Lifecycle }
        val infoEntries = items.filter { it is Lifecycle }
        val dict = currentMode()
        val fatal = result.error
        // The eligibility text is parsed with StringUtils2.toBigDecimalOrDefault; with no
        // eligibility this is null.
        val amt  = result.data?.eligibility?.text?.let { StringUtils2.toBigDecimalOrDefault( it ) }
        val auth = result.data?.eligibility?.title
        // Only an explicit true counts; a null eligibility or null available gives false.
        val push = result.data?.eligibility?.available == true
        val attribution = EventAttr( amt, auth, push )
        val label = result.data?.name
        val state = ResultItem( dict, lifecycleEntries, infoEntries, fatal, attribution, label, attr )
        // A failed or loading result is still published, as Loading with its error kept in the
        // ResultItem; only a Success result is published as Success.
        valueClass.value = if( result is Resource.Success ) Resource.Success( state ) else Resource.Loading( state )
    }





    /**
     * Outside suppressed mode this always returns NONE, whatever the eligibility holds.
     */
    open fun resolveAttr( result: Resource<TransferRecord> ): AttrState {
        if( isSuppressed() ) {
            val e = result.data?.eligibility?.eligible
            val j = result.data?.eligibility?.available
            // Order matters: a missing eligible value gives NONE before available is checked, and
            // available == false wins over eligible == false.
            return when {
                e == null -> AttrState.NONE
                j == false -> AttrState.INELIGIBLE
                !e -> AttrState.INACTIVE
                else -> AttrState.ACTIVE
            }
        }
        return AttrState.NONE
    }



    open fun loadRecords() {
        // Resets the first Summary in place before the list is re-read: total goes to zero, and
        // amounts are replaced only when amountOptions() is non-null, otherwise the old ones stay.
        recordsHolder.value?.let { list ->
            list
                    .filterIsInstance<FormField.AmountField>()
                    .firstOrNull()
                    ?.let { summary ->
                        summary.amount = BigDecimal( 0 )
                        amountOptions()?.let { summary.quickAmounts = it }
                        // minAmount and maxAmount come from findDecimal and balance, which both
                        // return null in the base.
                        summary.minAmount = findDecimal()
                        summary.maxAmount = balance()
                    }
        }
        DefaultRemoteController.read( recordsHolder )
        // The summary is reset after the form is published, so observers first see the reset form
        // and then an empty Loading summary.
        resetSession()
    }

    private fun syncSession() {
        // The enum name is stored as stateIndex and given to the first Detail record together with
        // the currency text; the Detail's label is then switched on.
        stateIndex = CurrencyCode.fromCode( currentStateSequence ).name
        recordsHolder.value?.let { list ->
            list
                    .filterIsInstance<FormField.Detail>()
                    .firstOrNull()
                    ?.let { detail ->
                        detail.read( stateIndex )
                        detail.write( currentStateSequence )
                        detail.writeLabel( true )
                    }
        }
        DefaultRemoteController.read( recordsHolder )
    }

    protected fun resetSession() {
        // Publishes an empty Loading summary in the current charge mode, which drops the rows that
        // publishSummary set before.
        valueClass.value = Resource.Loading( ResultItem( currentMode(), emptyList() ) )
    }

    /**
     * Example: decimal 10 and a fee parsing to 2.5 give 12.5; the parsed government fee is added
     * only when labelled.
     */
    open fun combineAmounts( decimal: BigDecimal, record: TransferRecord? ): BigDecimal {
        // A missing record parses through StringUtils2.toBigDecimalOrDefault like a missing fee.
        val adaptive = StringUtils2.toBigDecimalOrDefault( record?.fee )
        var amount = decimal.add( adaptive )
        if ( isLabelled() )
            amount = amount.add( StringUtils2.toBigDecimalOrDefault( record?.governmentFee ) )
        return amount
    }

    fun buildActionMeta(): ActionMeta {
        val meta = ActionMeta( isMetaEnabled() )
        val displayName = resultsData.value?.data?.name
        val amount = resultsData.value?.data?.attribution?.amount
        if ( isMetaEnabled() ){
            // Name and base amount are set only when the name is non-empty and ctx
            // exists; the attributed amount also needs suppressed mode and a known amount.
            if( !displayName.isNullOrEmpty() && ctx != null ) {
                if( isSuppressed() && amount != null )
                    meta.updateAttributedAmount( formatAmount( amount ) )
                meta.setDisplayName( displayName )
                meta.setAmount( formatAmount( ctx ) )
            }
        }
        return meta
    }

    open fun firstRecordAmount(): String? {
        val list = recordsHolder.value ?: return null
        // Only the first AmountField counts. Fields of other kinds before it are skipped, and a
        // list without one gives null.
        for (record in list) {
            if (record is FormField.AmountField) {
                return formatAmount(record.amount)
            }
        }
        return null
    }

    open fun transactionFeeText(): String? {
        val items = valueClass.value?.data?.items ?: return null
        // Only the first fee of the TransactionFee type counts; without a summary, a fee of that
        // type, or its amount, the result is null.
        val fee = items.filterIsInstance<ConfirmationItem.Fee>()
            .firstOrNull { it.type == ConfirmationItem.Fee.Type.TransactionFee }
        val amount = fee?.amount ?: return null
        return formatAmount(amount)
    }

    open fun buildRequest(key: String = currentKey(), amountText: String? = firstRecordAmount()): RequestParams? {
        // A blank key gives no request at all. Both defaults are evaluated at call time, so the
        // key comes from currentKey() and the amount from the first AmountField.
        if (key.isBlank()) {
            return null
        }
        val lessonKey = lessonKey()
        // A missing amount is sent as an empty string.
        val _ip = amountText ?: ""
        return RequestParams(
            ListUtils.randomUuid(),
            lessonKey,
            _ip,
            sourceId,
            write(),
            key,
            sceneConfig().scene(),
            isReplay(),
            hasQueueItem = hasQueueItem(),
            suppressed = isSuppressed()
        )
    }

    open fun additionalFlows(): ArrayList<Flow<Resource<TransferRecord>>> {
        return ArrayList()
    }

    fun read(priority: RequestParams?) {
        if (priority == null) return
        val sceneString = priority.scene
        val lessonId = priority.lessonKey

        // Records the request's lesson key against its scene, copying the stored SceneItem or a
        // fresh one. The next buildRequest in that scene then reads the key through lessonKey and
        // counts as a replay.
        putItem(sceneString, itemFor(sceneString).copy(lessonId = lessonId))
    }

    open fun currentSceneString(): String? {
        return sceneString()
    }

    open fun write(full: Resource<ItemData>): Resource<String> {
        // Only a Success carrying a non-blank code becomes a Success, holding the code as
        // Converter.write turns it; loading stays loading and anything else is an Error.
        return when (full) {
            is Resource.Error -> Resource.Error()
            is Resource.Loading -> Resource.Loading()
            is Resource.Success -> {
                val code = full.value.code()
                if (code.isNullOrBlank()) {
                    Resource.Error()
                } else {
                    Resource.Success(Converter.write(code))
                }
            }
        }
    }

    open fun read(
        request: Resource<TransferRecord>,
        operatorName: String,
    ): Boolean {
        // A blocked controller answers false before any other check; isBlocked is the negation of
        // isPermitted.
        if (!isBlocked()) {
            if (isToggleGated()) {
                // The lookup key is kept encoded and decoded on demand.
                val decoded = arrayOfNulls<Any>(1)
                // The toggle's resource name is decoded here and looked up by isToggleOn, which
                // answers false when no such bool resource exists.
                decodeString(
                    TextUtils.getOffsetAfter("", 0) + 532,
                    (17337 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                    16 - Drawable.resolveOpacity(0, 0),
                    decoded
                )
                if (!isToggleOn((decoded[0] as String).intern())) {
                    return false
                }
            }
            // A result that carries a cache flag passes only while the cache check is enabled.
            if (request.data?.cacheInfo()?.enabledFlag() != null) {
                if (!AccessFlags.isCacheCheckEnabled()) {
                    return false
                }
            }
            val isPrimary = request is Resource.Success
            // With the primary check on, a successful result passes only when its payload data is
            // true and operatorName is one of the two ExtensionInvokerFactory descriptions named
            // here.
            if (isPrimary && AccessFlags.isPrimaryCheckEnabled()) {
                return if (request.data?.payload()?.data() == true) {
                    operatorName == ExtensionInvokerFactory.VODAFONE.description || operatorName == ExtensionInvokerFactory.UNREGISTERED.description
                } else {
                    false
                }
            }
            if (isPrimary) {
                val state = Addressee.RegistrationStatus.fromValue(request.data?.name)
                // Without the primary check, a success passes on true payload data, or on the
                // third ExtensionInvokerFactory description when the registration status from the
                // record's name is not Unregistered.
                return (request.data?.payload()?.data() == true) ||
                    operatorName == ExtensionInvokerFactory.VODACOM.description && state != Addressee.RegistrationStatus.Unregistered
            }
            // A non-success result passes only when it is no longer loading, which leaves errors,
            // and operatorName is that third description.
            return request !is Resource.Loading && operatorName == ExtensionInvokerFactory.VODACOM.description
        }
        return false
    }

    /**
     * True only when a reference text is pending, the request succeeded, and its government fee
     * parses to a value that Decimals.isPositive accepts.
     */
    fun checkAndApply(request: Resource<TransferRecord>): Boolean = hasPendingText() && request is Resource.Success && Decimals.isPositive(
        request.data?.governmentFee?.let { it.toBigDecimalOrNull() }
    )

    fun clearState() {
        // Disables the items and empties groups; permissionGroup is set back to true, which
        // updateState may overwrite later.
        itemsEnabled = false
        write(true)
        groups.clear()
    }

    open fun isSecureSession(): Boolean = AccessFlags.isSecureSession

    fun isBlankText(text: String?): Boolean {
        return isEnabled() && text.isNullOrEmpty()
    }

    fun checkPendingText(text: String?): Boolean =
        isEnabled() && matchesText(text)

    fun write(perform: CommonBackPerform, requiresParent: Boolean): Boolean {
        // Nothing is pending unless the form is enabled and a reference text is kept; then either
        // the validation error or requiresParent makes the answer true.
        if (!checkPending()) return false
        return perform == CommonBackPerform.MSISDN_VALIDATION_ERROR || requiresParent
    }

    open fun currentPriority(): Priority {
        return Priority.NONE
    }

    fun refresh(forceRefresh: Boolean) {
        // Every Editable item is told the same flag; the list is not published here.
        val isInvalid = forceRefresh || AccessFlags.isOverrideActive()
        val items = recordsHolder.value ?: emptyList()
        for (item in items) {
            if (item !is FormField.Editable) continue
            item.read(isInvalid)
        }
    }

    /**
     * Update the all items.
     */
    fun updateState(forceRefresh: Boolean = false) {
        // Example: forceRefresh false with the override inactive gives false, so every Actionable
        // item is disabled and deactivated.
        val isInvalid = (forceRefresh || AccessFlags.isOverrideActive())
        prepareRefresh()
        var restored = true
        // The form is rebuilt through refresh() only on a forced update while no list exists and
        // the override is inactive; otherwise restored stays true.
        if (forceRefresh && !isStateLoaded() && !AccessFlags.isOverrideActive()) restored =
            resolveState()
        write(restored)
        // This is the flag that isEnabled returns, so checkPending, isBlankText and
        // buildActionMeta follow it after this call.
        itemsEnabled = isInvalid
        val items = recordsHolder.value
        if (items != null) {
            for (item in items) {
                if (item !is FormField.Actionable) continue
                item.write(isInvalid)
                item.updateEnabled(isInvalid)
                item.updateActive(isInvalid)
                // The list is published once for every Actionable item, not once per call.
                DefaultRemoteController.read(recordsHolder)
            }
        }
    }

    fun findLabeledEntry(): FormField.Labeled? {
        val list: List<FormField>? = this.recordsHolder.value
        if (list != null) {
            for (record in list) {
                if (record is FormField.Labeled) {
                    return record
                }
            }
        }
        return null
    }

    fun labelText(): String {
        return (findLabeledEntry()?.label()?.text() ?: "")
    }

    fun putRecord(index: String, model: TransferRecord) {
        this.moveCheck[index] = model
    }

    fun currentRecord(): TransferRecord {
        val values: Collection<TransferRecord> = this.moveCheck.values
        // The first value of a HashMap, which is not the order of insertion; an empty map gives a
        // new, empty TransferRecord.
        return values.firstOrNull() as TransferRecord?
            ?: TransferRecord()
    }

    fun findRecord(id: String): TransferRecord? {
        val values: Collection<TransferRecord> = this.moveCheck.values
        for (record in values) {
            if (id == record.id) {
                return record
            }
        }
        return null
    }

    // Stores the given record under the key of a stored record with the same id, if there is one.
    fun write(model: TransferRecord) {
        // Collects the entries whose stored record has the model's id, then replaces only the
        // first key found; when no stored record has that id, the model is not added.
        val map: MutableMap<String, TransferRecord> = mutableMapOf()
        for ((key, value) in this.moveCheck) {
            if (model.id == value.id) {
                map[key] = value
            }
        }
        val key = map.keys.firstOrNull() as String?
        if (key != null) {
            this.moveCheck[key] = model
        }
    }

    fun getRecord(trackerId: String): TransferRecord {
        return this.moveCheck[trackerId] ?: TransferRecord()
    }

    fun putGroup(index: String?, trackerId: String) {
        val model = GroupItem(trackerId)
        // A null index files the group under the key decoded at construction, so each such call
        // replaces the previous group stored there.
        this.groups[index ?: this.number] = model
    }

    fun resolveInvokers(customAction: SettingsSource?): List<ExtensionInvokerFactory>? {
        val trackExtInfo: TrackWatchDogProxy? =
            customAction?.proxyFor(this.getInterruptor().proxyKey())
        val currentItems = trackExtInfo?.items()
        // A missing settings source, proxy, or item list, or an empty list, falls back to the
        // interruptor's default networks.
        if (currentItems?.isEmpty() != false) {
            return this.getInterruptor().defaultInvokers()
        }

        val items = trackExtInfo?.items() ?: emptyList()

        val isSupportRounded: Boolean = AccessFlags.isEnabled()
        // Duplicates are removed only while AccessFlags.isEnabled() is true; names matching no
        // network are dropped by toInvokers.
        return toInvokers(if (isSupportRounded) items.distinct() else items)
    }

    fun findGroup(key: String): GroupItem?
    {
        val group = groups[key]
        return group
    }

    open fun reassignGroup(
            source: String,
            assignedId: String?,
            label: SimpleSorter?
    ) {
        // The group whose source id matches is preferred; otherwise the first key of the HashMap
        // is taken. With no groups at all the method returns.
        val mine = groups.filterValues { source == it.sourceId() }
        var assigned = mine.keys.firstOrNull()

        if (assigned == null) {
            assigned = groups.keys.firstOrNull()
        }
        val assignedGroup = groups[assigned] ?: return
        val currentId =
                assignedGroup.sorter()?.action
                        ?.id ?: ""
        // The permission is worked out from the sorter's action id as it was before this call.
        val currentPermission = permissionsFor(assigned, currentId)
        assignedGroup.setLastUpdated(Date())

        // A label with an action replaces sorter, assigned id and permission. Otherwise a new
        // sorter is built from the source, the permission is left as it was, and a missing
        // assigned id is replaced by a decoded fallback.
        if (label?.action != null)
        {
            assignedGroup.setSorter(label)
            assignedGroup.setAssignedId(assignedId)
            assignedGroup.setPermission(currentPermission)
        }
        else
        {
            assignedGroup.setSorter(SimpleSorter(source))

            if (assignedId == null)
            {
                // The fallback id is stored encoded and decoded here.
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val offset = 597 - elapsedRealtimeNanos.compareTo(0L)
                val threadTimeMillis = SystemClock.currentThreadTimeMillis()
                val key = (49175 - threadTimeMillis.compareTo(-1L)).toChar()
                val length = TextUtils.indexOf("", "", 0, 0) + 2
                val decoded = arrayOfNulls<Any>(1)
                decodeString(offset, key, length, decoded)
                val fallbackId = (decoded[0] as String).intern()
                assignedGroup.setAssignedId(fallbackId)
                return
            }
            else
            {
                assignedGroup.setAssignedId(
                        assignedId)
                return
            }
        }
    }

    fun replaceLabel(oldId: String, newId: String) {
        // Only the first group whose sorter action carries the old id is changed, and only its
        // permission, recomputed for the new id.
        val mine = groups.filterValues { it.sorter()?.action?.id == oldId }
        val assigned = mine.keys.firstOrNull() ?: return
        val assignedGroup = groups[assigned] ?: return
        val assignedPermission = permissionsFor(assigned, newId)
        assignedGroup.setPermission(assignedPermission)
    }

    private fun isGroupValid(key: String): Boolean {
        val currentLabel = groupInfo(key).label() ?: ""
        return isValid(currentLabel)
    }

    private fun permissionsFor(owner: String?, assigned: String?): ReversalPermission {
        // A null owner gives NONE.
        if (owner == null) return ReversalPermission.NONE
        val reassigned = ReversalCheck.isReversed(assigned)
        val featureEnabled = AccessFlags.isFeatureEnabled()
        val groupValid = featureEnabled && isGroupValid(owner)

        // REVERSED needs the feature flag, a valid group label and an id that
        // ReversalCheck.isReversed accepts; dropping only the last gives REVERSIBLE. The base
        // isValid returns false, so without an override every call gives NONE.
        return when {
            groupValid && reassigned -> ReversalPermission.REVERSED
            groupValid -> ReversalPermission.REVERSIBLE
            else -> ReversalPermission.NONE
        }
    }

    /**
     * True from two groups on; an empty map and a single group both give false.
     */
    open fun hasMultipleGroups(): Boolean = groups.size > 1

    /**
     * An empty map gives true, because all is true for no elements.
     */
    fun allSorted(): Boolean = groups.values.all { it.sorter() != null }

    open fun currentLabel(): String = resolveLabel()

    // Checks the given QR code in place of the current one, then puts back a copy of the previous one.
    fun checkQrCodeData(qrCodeData: QrCodeData?): Boolean {
        // The previous QR data is copied together with each of its fields, so the check cannot
        // change the stored fields through shared objects.
        val oldQrCodeData = mCursor?.let { it.copy(qrCodeData = it.qrCodeData.map { field -> field.copy() }) }
        this.mCursor = qrCodeData
        // isQrCodeAccepted reads mCursor, which is why the candidate is swapped in before the
        // check and the copy put back after it.
        val status = isQrCodeAccepted()
        mCursor = oldQrCodeData
        return status
    }

    fun failureMessage(): String {
        // The first active CustomAction supplies the message; when the branding flag is on, a
        // blank message is replaced by one network's description.
        val custom = (recordsHolder.value?.find {
            it is FormField.CustomAction && it.isActive()
        } as? FormField.CustomAction)
        val message = custom?.failCode()?.message() ?: ""

        return if (BrandingFlags.isEnabled() && message.isBlank()) {
            ExtensionInvokerFactory.VODAFONE.description
        } else {
            message
        }
    }

    fun containsRecord(id: String): Boolean {
        val sr = querySelection.value

        // The first SearchResult with this id decides, by its own enabled state; records of other
        // kinds under the id are skipped and no match gives false.
        sr?.forEach {
            if (it.id == id) {
                if (it is FormField.SearchResult) {
                    return it.isEnabled()
                }
            }
        }

        return false
    }

    fun buildAccountSelection(): FormField.AccountSelection? {
        if (isAccountSelectionEnabled() || AccessFlags.isAccountSelectionForced()) {
            val read = accountsData()
            // An empty or missing list falls back to the default accounts
            var accountsArray = read?.cmb()?.takeIf { it.isNotEmpty() } ?: AccountDefaults.read()

            // An account matches when its status equals isActiveAccount and, if a selected number
            // is set, its number equals that number; with no selected number the status alone
            // decides.
            val index = accountsArray.indexOfFirst { accountBalance ->
                val condition1 =
                    (selectedAccountNumber.isNullOrEmpty() || accountBalance.accountNumber == selectedAccountNumber)
                condition1 && accountBalance.accountStatus == isActiveAccount
            }

            // No match leaves the index at -1, and an empty AccountBalance is offered as the
            // active account with that index.
            val activeAccount = if (index in accountsArray.indices) accountsArray[index] else
                AccountBalance()

            val wsAndAccounts =
                IndexedSelection.Account(index, activeAccount)

            return FormField.AccountSelection(
                offset = 0,
                accounts = accountsArray,
                indexedSelection = wsAndAccounts
            )
        }
        return null
    }

    fun checkMatchingRecord(): Boolean {
        // True only when account selection is enabled and the first AccountSelection's selection
        // is at position 1.
        return isAccountSelectionEnabled() &&
            querySelection.value?.filterIsInstance<FormField.AccountSelection>()
                ?.firstOrNull()?.selection()?.position() == 1
    }

    fun findSavingRecord(savingType: String?): FormField.SavingRecord? {
        return recordsHolder.value?.filterIsInstance<FormField.SavingRecord>()
            ?.find { recordTimeStamp ->
                recordTimeStamp.savingType() == savingType
            }
    }

    fun addSearchResult(account: String) {
        val index = cmb.indexOf(account)
        if (index == -1) {
            cmb.add(account)
        } else {
            // Re-adding an account already stored truncates the stack just before it. Example:
            // with [a, b, c], adding b leaves [a], and adding d to that gives [a, d].
            if (cmb[index] == account) {
                // Drops the account and every result added after it
                cmb = cmb.subList(0, index)
            }
        }
    }

    fun removeSearchResult(account: String): Boolean {
        // Only the last account can be removed; any other account, or an empty stack, gives false.
        // As accounts are kept once each, remove takes that last entry.
        if (cmb.isNotEmpty() && cmb.last() == account) {
            return cmb.remove(account)
        }
        return false
    }

    fun resetSearchResults() {
        cmb = mutableListOf()
    }

    // Share of search results against the total count, in percent
    fun searchProgress(): Int {
        // Example: two stored results against the base count of 3 give 200 / 3 = 66.67, truncated
        // to 66.
        return if (isSearchEnabled()) {
            ((cmb.size * 100.0f) / resultCount()).toInt()
        } else {
            0
        }
    }

    open fun isPermitted(): Boolean {
        return !AccessFlags.isRestricted() && isAllowed()
    }

    fun pushSearchResult(searchedAccount: String) {
        // New accounts go to the front; an account already present is left where it is.
        if (cmb.indexOf(searchedAccount) == -1) cmb.add(0, searchedAccount)
    }

    fun matchesCreditParty(): Boolean {
        // The QR code's credit-party value is compared with queueLabel(), which the base answers
        // with an empty string.
        val accNumber = mCursor?.findValue(QRPayloadID.CPI)
        return accNumber == queueLabel()
    }

    fun matchesReference(): Boolean {
        // The reference is compared with resolveLabel's text, empty while no label is set.
        return mCursor?.findValue(QRPayloadID.REF_NO) == currentLabel()
    }

    fun isAmountUnchanged(): Boolean {
        var step = branchCounter + 81
        callCounter = step % 128
        val data = mCursor
        // Amounts are compared with compareTo, which ignores scale, so "10" and "10.00" are equal;
        // amounts that differ always give false.
        val compareTo = StringUtils2.toBigDecimalOrDefault(data?.findValue(QRPayloadID.AMOUNT))
            .compareTo(StringUtils2.toBigDecimalOrDefault(firstRecordAmount()))
        var unchanged = false
        if (compareTo == 0) {
            step = callCounter + 61
            branchCounter = step % 128
            unchanged = step % 2 != 0
            step = callCounter + 9
            branchCounter = step % 128
        }
        step = callCounter + 77
        branchCounter = step % 128
        return unchanged
    }

    fun hasCustomType(): Boolean {
        val step = branchCounter + 121
        callCounter = step % 128
        // True when the subclass reports any type other than DEFAULT.
        val custom = controllerType() != ControllerType.DEFAULT
        val next = callCounter + 27
        branchCounter = next % 128
        if (next % 2 == 0) {
            66 / 0
        }
        return custom
    }

    open fun write(list: List<ActionMeta>): List<Flow<Resource<SimpleSorter>>> {
        val step = callCounter + 61
        branchCounter = step % 128
        // The base starts no sorter flows and returns an empty list.
        val result: List<Flow<Resource<SimpleSorter>>> = emptyList()
        if (step % 2 == 0) {
            (null as DefaultAccessController?)!!.baseHashCode()
        }
        return result
    }

    open fun actionList(): List<ActionMeta> {
        val step = callCounter + 65
        branchCounter = step % 128
        val result: List<ActionMeta> = emptyList()
        val next = branchCounter + 61
        callCounter = next % 128
        if (next % 2 != 0) {
            (null as DefaultAccessController?)!!.baseHashCode()
        }
        return result
    }

    open fun isFeatureActive(): Boolean {
        val step = branchCounter + 119
        callCounter = step % 128
        return step % 2 != 0
    }

    open fun requiresConfirmation(): Boolean {
        val step = callCounter + 11
        branchCounter = step % 128
        // The base never asks for confirmation.
        return false
    }

    open fun onInitialPaymentData(data: InitialPaymentData) {
        val step = callCounter + 109
        branchCounter = step % 128
        if (step % 2 == 0) {
            (null as DefaultAccessController?)!!.baseHashCode()
        }
        val next = branchCounter + 59
        callCounter = next % 128
    }

    open fun acceptsInput(value: String): Boolean {
        val step = branchCounter + 77
        callCounter = step % 128
        val accepted = step % 2 != 0
        val next = callCounter + 15
        branchCounter = next % 128
        return accepted
    }

    // app/RequestMoneyController.kt's calls: the form's launch arguments (none are handed to a controller in this
    // tree), the recipient's number where a form has one, and a field kind the form does not handle (skipped).
    open fun getArguments(): Bundle? = null

    open fun getRecipientMsisdn(): String? = null

    open fun onUnsupportedField() {
    }

    // Overridden by the subclasses (the minimum and maximum amount: findDecimal in ten, the maximum
    // as getMaxAmount, findLimitDecimal, maxAmount, findMaxAmount, addOnContextAvailableListener;
    // isSuppressed in four; isValid in Accessor$InquiryCallback); without an override there is no
    // limit and the ordinary path is taken, as the neighbouring open members answer.
    /** The note a payment carries: the text of the form's extra field, if it has one (o/Accessor.java). */
    open fun getNote(): String? =
        recordsHolder.value?.filterIsInstance<FormField.ExtraInput>()?.firstOrNull()?.value

    open fun findDecimal(): BigDecimal? {
        return null
    }

    open fun balance(): BigDecimal? {
        return null
    }

    // The key the look-up request is built for (buildRequest's default; Accessor$InquiryCallback
    // reads it as getDefaultKey()): the stored key, empty until one is stored.
    open fun currentKey(): String {
        // Empty until a key is stored, and buildRequest returns no request for a blank key.
        return currentKey ?: ""
    }

    open fun isSuppressed(): Boolean {
        return false
    }

    /**
     * The base accepts no label, so permissionsFor gives NONE until a subclass overrides this.
     */
    open fun isValid(label: String): Boolean {
        return false
    }

    private var actionEnabled = true
    private val pendingFlows = ArrayList<Flow<Resource<TransferRecord>>>()
    private var currentRequest: RequestParams? = null
    private val tracker = ActionTracker()

    /** Whether the form's action can be taken (o/Schedulable.java falls back to it); [setActionEnabled] changes it. */
    open fun isActionEnabled(): Boolean = actionEnabled

    open fun setActionEnabled(enabled: Boolean) {
        actionEnabled = enabled
    }

    /** The form's phone-number entry, if it has one. */
    fun getContactRecord(): FormField.PhoneField? =
        recordsHolder.value?.filterIsInstance<FormField.PhoneField>()?.firstOrNull()

    /** The form's first entry: the account to pay from, where the controller offers a choice. */
    fun getHeaderRecord(): FormField? = buildAccountSelection()

    /** Called once the form's entries are set: re-reads them as [loadRecords] does. */
    open fun onRecordsInitialized() = loadRecords()

    /** The signed-in customer's own number. */
    fun getSelfNumber(): String? = InvokerSession.getAccount()

    /** Whether the look-up answered with a record. */
    fun hasQuote(result: Resource<TransferRecord>): Boolean = result is Resource.Success && result.data != null

    /** The look-ups started for the current form. */
    fun getPendingFlows(): MutableList<Flow<Resource<TransferRecord>>> = pendingFlows

    /** The look-up request last sent, kept by the controller that sent it. */
    fun getCurrentRequest(): RequestParams? = currentRequest

    fun setCurrentRequest(request: RequestParams?) {
        currentRequest = request
    }

    fun getTracker(): ActionTracker = tracker

    /**
     * Decides includesCharges and is the mode written into every ResultItem that publishSummary
     * and resetSession publish.
     */
    abstract fun currentMode(): ChargeMode

    /** Builds the summary rows from the result of [additionalFlows]' requests and publishes them ([publishSummary]). */
    abstract fun buildSummary(result: Resource<TransferRecord>)

    abstract fun controllerType(): ControllerType

    abstract fun primaryText(): String

    open fun queueLabel(): String {
        val step = callCounter + 17
        branchCounter = step % 128
        val next = branchCounter + 77
        callCounter = next % 128
        if (next % 2 != 0) {
            (null as DefaultAccessController?)!!.baseHashCode()
        }
        return ""
    }

    abstract fun referenceText(): String

    abstract fun refresh()

    abstract fun actionText(): String

    open fun submit(callback: ApiCallback<ExtensionPointResult>) {
    }

    open fun isResultReady(): Boolean {
        val step = callCounter + 21
        branchCounter = step % 128
        return step % 2 == 0
    }

    open fun isValidInput(value: String): Boolean {
        val step = callCounter + 13
        branchCounter = step % 128
        return false
    }

    open fun isLocked(): Boolean {
        val step = branchCounter + 19
        callCounter = step % 128
        val next = branchCounter + 121
        callCounter = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return false
    }

    open fun showsContent(): Boolean {
        val step = callCounter + 119
        branchCounter = step % 128
        val next = branchCounter + 15
        callCounter = next % 128
        if (next % 2 != 0) {
            1 / 0
        }
        return false
    }

    open fun hasMenu(): Boolean {
        val step = callCounter + 53
        branchCounter = step % 128
        val next = callCounter + 57
        branchCounter = next % 128
        return false
    }

    open fun supportsMultiWindow(): Boolean {
        val step = branchCounter + 43
        callCounter = step % 128
        val next = callCounter + 47
        branchCounter = next % 128
        return false
    }

    open fun isFullyDrawn(): Boolean {
        val step = branchCounter + 109
        callCounter = step % 128
        return false
    }

    open fun isDefaultEnabled(): Boolean {
        val step = branchCounter + 75
        callCounter = step % 128
        val next = callCounter + 119
        branchCounter = next % 128
        if (next % 2 != 0) {
            return true
        }
        93 / 0
        return true
    }

    abstract fun initialize()

    abstract fun read(): Addressee

    open fun amountOptions(): List<BigDecimal>? {
        val step = callCounter + 117
        branchCounter = step % 128
        if (step % 2 == 0) {
            31 / 0
        }
        val next = callCounter + 9
        branchCounter = next % 128
        return null
    }

    /**
     * Its result is sent with each request that buildRequest builds.
     */
    abstract fun write(): String

    open fun isExpanded(): Boolean {
        val step = branchCounter + 75
        callCounter = step % 128
        val next = callCounter + 79
        branchCounter = next % 128
        return false
    }

    /** A summary row ([ConfirmationItem]) that [publishSummary] keeps apart from the summary's rows. */
    interface Lifecycle

    // The base's own hooks and checks that its members call and that nothing in the tree declared
    // (written from those calls; the subclasses may override the open ones).
    private val scenes: HashMap<String?, SceneItem> = HashMap()

    /** Runs when a tracker listener got another entry ([setIndex]). */
    open fun onTrackerChanged() {
    }

    /** Runs after [onTrackerChanged]. */
    open fun afterTrackerChanged() {
    }

    /** Whether a result without a request id carries charges to apply: when it holds data. */
    open fun isApplicable(full: ApiResult<TransferRecord>): Boolean = full.data != null

    /** Whether the government fee is added to the amount ([combineAmounts]). */
    open fun isLabelled(): Boolean = false

    /** Whether the action's fields are filled ([buildActionMeta]): while the form is enabled. */
    open fun isMetaEnabled(): Boolean = isEnabled()

    /** The scene that requests are built in: the flow's kind. */
    open fun sceneString(): String? = getInterruptor().name

    fun sceneConfig(): SceneItem = itemFor(sceneString())

    /**
     * A scene with no stored item gets a new SceneItem that is not put into the map; only putItem
     * stores one.
     */
    fun itemFor(scene: String?): SceneItem = scenes[scene] ?: SceneItem(scene)

    /** The requests recorded per scene, which a subclass clears before it builds its look-ups (o/DefaultInterruptor.java). */
    fun sceneItems(): MutableMap<String?, SceneItem> = scenes

    /** A field's state handed on by a subclass (o/PaymentAccessController.java's agent); the base keeps none. */
    open fun applyAgentState(state: Any?) {
    }

    /** The contact a typed number came from (payments/LukuPaymentController.java); the base keeps none. */
    open fun setContact(contact: Any?) {
    }

    /** Whether the action is sent flagged (o/PaymentAccessController.java); no controller tells so: no. */
    open fun isFlagRequired(): Boolean = false

    /** A reference the payment was opened with (o/DefaultInterruptor.java): kept as the text a scanned code is matched with. */
    fun applyReference(reference: String) {
        // The reference is the pending text: hasPendingText, matchesText and checkPending compare
        // against it.
        parcelable = reference
    }

    fun putItem(scene: String?, item: SceneItem) {
        scenes[scene] = item
    }

    /** The lesson key of the last request built in the current scene. */
    open fun lessonKey(): String? = sceneConfig().lessonId

    /** Whether a request was already built in the current scene. */
    open fun isReplay(): Boolean = sceneConfig().lessonId != null

    open fun isBlocked(): Boolean = !isPermitted()

    open fun isAllowed(): Boolean = true

    /** Whether [read] first asks its toggle (the inquiry controller, o/Accessor$InquiryCallback.java, overrides it). */
    open fun isToggleGated(): Boolean = false

    /** A switch kept as a bool setting under [key]'s name; off when there is none. */
    open fun isToggleOn(key: String): Boolean {
        val app = App.getInstance()
        // getIdentifier returns 0 when no bool resource has this name, and that case answers false
        // without reading a value.
        val id = app.resources.getIdentifier(key, "bool", app.packageName)
        return id != 0 && app.resources.getBoolean(id)
    }

    /** Whether a text is waiting to be confirmed. */
    open fun hasPendingText(): Boolean = !parcelable.isNullOrEmpty()

    /**
     * Exact, case-sensitive equality; a null text never matches.
     */
    open fun matchesText(text: String?): Boolean = text != null && text == parcelable

    open fun checkPending(): Boolean = isEnabled() && hasPendingText()

    /** Runs before the items are updated ([updateState]). */
    open fun prepareRefresh() {
    }

    fun isStateLoaded(): Boolean = recordsHolder.value != null

    /** Builds the form again ([refresh]); whether it then holds records. */
    fun resolveState(): Boolean {
        // refresh() is the subclass's rebuild; the answer only tells whether a list exists
        // afterwards, not whether it has records.
        refresh()
        return recordsHolder.value != null
    }

    /**
     * An unknown key gives a new GroupItem that is not stored, so its label is read but never
     * kept.
     */
    private fun groupInfo(key: String): GroupItem = groups[key] ?: GroupItem(key)

    /** Whether the scanned QR code is for this payment: its credit party is this payment's. */
    open fun isQrCodeAccepted(): Boolean = mCursor != null && matchesCreditParty()

    open fun isAccountSelectionEnabled(): Boolean = false

    /** The accounts the selection offers; none loaded by default. */
    open fun accountsData(): AccountsHolder? = null

    open fun isSearchEnabled(): Boolean = false

    open fun resultCount(): Int = getCount()

    /** The networks named by [items] (by constant name or description), in their order. */
    fun toInvokers(items: List<String>): List<ExtensionInvokerFactory> = items.mapNotNull { item ->
        ExtensionInvokerFactory.values().firstOrNull { it.name.equals(item, true) || it.description.equals(item, true) }
    }

    private fun baseHashCode(): Int {
        // Object's identity hash, bypassing any override of hashCode.
        return super.hashCode()
    }

    companion object {
        @JvmField
        val byteTable: ByteArray = byteArrayOf()

        @JvmField
        val byteTableOffset: Int = 104

        /**
         * Passed with every character to the second reflective step of decodeString.
         */
        private var decodeKey: Long = 3486457195333210013L
        private var decodeTable: CharArray

        init {
            // Reads 598 chars from the string's ISO-8859-1 bytes, taking each big-endian byte pair
            // as one char; decodeString's offset plus length has to stay within this table.
            val table = CharArray(598)
            ByteBuffer.wrap(""
                    .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(table, 0, 598)
            decodeTable = table
        }

        // Whole number of times ratio fits into d, or zero when there is no ratio
        @JvmStatic
        protected fun divideOrZero( d: Double, ratio: Double? ): BigDecimal =
                ratio?.let { BigDecimal( Math.floor( d / it ).toString() ) } ?: BigDecimal.ZERO

        @JvmStatic
        fun read(full: Resource<ItemData>, decimal: BigDecimal?): Boolean {
            // A present title replaces the given decimal with a Boolean, so only a missing title can yield null.
            val value: Any? = full.data?.title()?.let { it.length > 0 } ?: decimal
            // Example: with no title and a null decimal a Success or Loading gives true, while an
            // Error gives false; any present title gives a Boolean and so false.
            return value == null && full !is Resource.Error
        }

        // Replaces every status item with a new message status for [rqd] and places [extra] once:
        // right after the first anchor item, or in place of the first extra item. Other extra items are dropped.
        @JvmStatic
        protected fun rebuildItems(rqd: String, scpObjects: List<FormField>, extra: FormField.Extra?): List<FormField> {
            val ret = mutableListOf<FormField>()
            var hasWebViewClient = false
            for (scpObject in scpObjects) {
                // Every Status is replaced by a new one for rqd, in the position it held.
                if (scpObject is FormField.Status) {
                    ret.add(FormField.Status(rqd))
                } else if (scpObject is FormField.Anchor) {
                    ret.add(scpObject)
                    if (!hasWebViewClient) {
                        if (extra != null) {
                            ret.add(extra)
                        }
                        // After the first anchor or extra item, later extra items are dropped.
                        // Example: [Status, Anchor, Extra, X] with extra E becomes [Status(rqd),
                        // Anchor, E, X]; a null extra only removes the extra items.
                        hasWebViewClient = true
                    }
                } else if (scpObject is FormField.Extra) {
                    if (!hasWebViewClient) {
                        if (extra != null) {
                            ret.add(extra)
                        }
                        hasWebViewClient = true
                    }
                } else {
                    ret.add(scpObject)
                }
            }

            return ret
        }

        @JvmStatic
        protected fun formatAmount(decimal: BigDecimal?): String {
            // Grouping is off and the separator forced to a dot, so the text does not depend on
            // the locale. DecimalFormat's default pattern keeps at most three decimals with
            // HALF_EVEN rounding, so 1234.5678 becomes "1234.568".
            val formatter = DecimalFormat()
            formatter.isGroupingUsed = false
            formatter.decimalFormatSymbols = DecimalFormatSymbols().also { it.decimalSeparator = '.' }
            return formatter.format(Decimals.orZero(decimal))
        }

        private var decodeCounterOut = 0
        private var decodeCounterIn = 0
        // Shared counters whose parity drives the branches below
        private var callCounter = 0
        /**
         * Updated by the open members above; those members read them to choose their branches.
         */
        private var branchCounter = 0

        // Decodes a run of decodeTable into a string through reflectively loaded helpers
        @JvmStatic
        private fun decodeString(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            // The cursor carries the position, and the loop relies on the third reflective call to
            // move cursor.read forward, since nothing else here increments it.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.read = 0
            var step = decodeCounterIn + 21
            decodeCounterOut = step % 128
            while (cursor.read < length) {
                val position = cursor.read
                // Each character is read at offset plus position, so offset plus length must stay
                // within decodeTable.
                val encoded = decodeTable[offset + cursor.read]
                val mixed: Long
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each Method is looked up once and cached in ReflectionCache under a fixed
                    // key; later characters and later calls reuse it.
                    var method = ReflectionCache.methodCache[45042844]
                    if (method == null) {
                        val type = ReflectionCache.read(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 3,
                            KeyEvent.normalizeMetaState(0).toChar(),
                            1571 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), (second - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[45042844] = method
                    }
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException, so the
                    // underlying cause is thrown when there is one.
                    throw e.cause ?: e
                }
                val index = cursor.read.toLong()
                val keyValue = decodeKey
                val decoded: Long
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = keyValue
                    args[1] = index
                    args[0] = mixed
                    // The second step combines the first step's value with the character's index,
                    // decodeKey and the key char, and its result is stored at that position.
                    var method = ReflectionCache.methodCache[1271561666]
                    if (method == null) {
                        val classIndex = 3 - (android.os.Process.myPid() shr 22)
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.read(
                            classIndex,
                            (10171 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            View.resolveSize(0, 0) + 1272
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), second, name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1271561666] = method
                    }
                    decoded = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache[-214946341]
                    if (method == null) {
                        val firstFloat = TypedValue.complexToFloat(0)
                        val classIndex = (if (firstFloat > 0.0f) 1 else if (firstFloat == 0.0f) 0 else -1) + 26
                        val classKey = (26877 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        val secondFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.read(
                            classIndex,
                            classKey,
                            1812 - (if (secondFloat > 0.0f) 1 else if (secondFloat == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-214946341] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each stored long into a char by truncation to its low 16 bits,
            // again moving the cursor with the cached method.
            val chars = CharArray(length)
            cursor.read = 0
            step = decodeCounterIn + 35
            decodeCounterOut = step % 128
            while (cursor.read < length) {
                val branch = decodeCounterIn + 117
                decodeCounterOut = branch % 128
                if (branch % 2 != 0) {
                    chars[cursor.read] = values[cursor.read].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache[-214946341]
                        if (method == null) {
                            method = (ReflectionCache.read(
                                ExpandableListView.getPackedPositionGroup(0L) + 26,
                                (26878 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                1812 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-214946341] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    50 / 0
                    continue
                }
                chars[cursor.read] = values[cursor.read].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache[-214946341]
                    if (method == null) {
                        method = (ReflectionCache.read(
                            26 - (android.os.Process.myTid() shr 22),
                            (26878 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-214946341] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is handed back through out[0]; the callers cast it to String and intern
            // it.
            out[0] = String(chars)
        }

        // Rebuilds a method name from byteTable
        @JvmStatic
        private fun decodeName(first: Byte, second: Short, third: Byte, out: Array<Any?>) {
            val table = byteTable
            // The output holds first * 3 + 1 bytes; the first byte is the starting value and each
            // later byte adds the next byteTable entry to the previous one.
            val length = first * 3 + 1
            var tableIndex = third * 4 + 4
            var value = 121 - second * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                tableIndex++
                position = 0
                value = last + value
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The position is advanced before the next table entry is read, and the loop ends
                // once the last byte has been written.
                position++
                val next = table[tableIndex]
                tableIndex++
                value = next + value
            }
        }
    }
}
