/*
 * Turns one transaction-history record into display rows, tracks whether that transaction can be
 * reversed, sends reversal requests and carries receipt-PDF results to the screen. setDetails must
 * run first, because refresh, buildDetailRows and handleResult all read the lateinit details it
 * stores. Reversal status moves through statusSource: NONE at init, AVAILABLE from setDetails,
 * ONGOING from refresh, then SUBMITTED, APPROVED or ERROR from handleResult. A receipt download is
 * sent by downloadReceipt, and its reply comes back as a TransactionReceiptEvent on the EventBus,
 * which handleEvent forwards to remoteSource. The companion helpers build the strings used as row
 * tags and status comparisons, through reflected methods cached in ReflectionCache.
 */
package o

import androidx.lifecycle.ViewModel

import core.LocalizedStrings
import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.Resource
import app.SingleEventData
import androidx.lifecycle.viewModelScope
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.repository.movemoney.models.TransactionOperationType
import com.ixvoza.mpesa.v2.ui.dashboard.transaction.history.TransactionHistoryDetails
import com.ixvoza.mpesa.v2.ui.dashboard.transaction.history.TransactionReversalStatus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * invokeResult is used only by requestReversal; status checks go through RepositoryProvider
 * instead.
 */
class TransactionReceiptViewModel(private val invokeResult: TransactionReversalRepository) : RVByteBufferHelper(), ConfigurationAware {

    /**
     * Attached to the coroutines of setDetails, refresh and saveReceipt, so a throw there becomes
     * an ERROR status whose text is the exception message, or empty when the message is null.
     */
    private val exceptionHandler: CoroutineExceptionHandler
    /**
     * Starts as an empty list in init and is replaced as a whole each time setDetails finishes
     * building rows.
     */
    private val receiverList = MutableLiveData<List<TransactionDetailReceiver>>()
    val receiverListLiveData: LiveData<List<TransactionDetailReceiver>> = receiverList

    private val statusSource = MutableLiveData<TransactionReversalStatus>()
    val statusLiveData: LiveData<TransactionReversalStatus> = statusSource

    /**
     * Each reversal response from the repository flow is posted here unchanged, wrapped so an
     * observer handles it once.
     */
    private val itemSource = SingleEventData<OneTimeEvent<Resource<String>>>()
    val itemLiveData: LiveData<OneTimeEvent<Resource<String>>> = itemSource

    /**
     * Filled only by handleEvent, one ReceiptDownload per receipt event received.
     */
    private val remoteSource = SingleEventData<ReceiptDownload>()
    val remoteLiveData: LiveData<ReceiptDownload> = remoteSource
    /**
     * Assigned only in setDetails; refresh or a status result read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var transactionDetails: TransactionHistoryDetails
    /**
     * Holds the encoded id from the latest downloadReceipt call, and null before any call or after
     * a call with a null id; requestReversal sends it, or "" when null.
     */
    private var queueItem: String? = null
    /**
     * When true, a SUBMITTED or APPROVED result also posts a TransactionReversedEvent for this
     * transaction.
     */
    private var isDownloading = false

    /**
     * Initial values are set with value rather than postValue, so an observer attached right after
     * construction sees NONE and an empty list at once.
     */
    init {
        exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            statusSource.postValue(TransactionReversalStatus.ERROR(throwable.message.orEmpty()))
        }
        receiverList.value = emptyList()
        statusSource.value = TransactionReversalStatus.NONE
        // Registration lets handleEvent receive receipt events; the subscriber is this view model
        // instance.
        EventBus.getDefault().register(this)
    }

    /**
     * Fields are assigned before the launch, so a refresh called right after sees the new details
     * even while rows are still being built.
     */
    fun setDetails(context: Context, details: TransactionHistoryDetails, downloading: Boolean) {
        getResolver()
        transactionDetails = details
        isDownloading = downloading
        // Row building runs on Default, off the main thread, which is why the results go out with
        // postValue.
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            receiverList.postValue(buildDetailRows(context))
            // AVAILABLE is posted only when both the feature flag and isReversible hold; otherwise
            // the status keeps its previous value, which is NONE on a fresh instance.
            if (FeatureFlags.isReversalEnabled()) {
                if (transactionDetails.isReversible) {
                    statusSource.postValue(TransactionReversalStatus.AVAILABLE)
                }
            }
        }
    }

    /**
     * ONGOING is posted before the coroutine starts, so the screen shows progress even while the
     * IO dispatcher is still busy.
     */
    fun refresh() {
        statusSource.postValue(TransactionReversalStatus.ONGOING)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val repository = RepositoryProvider.transactionHistoryRepository()
            val receiptNumber = transactionDetails.receiptNumber
            var isCredit: Boolean? = null
            // isCredit stays null unless the setting asks for it; then it is true for Credit and
            // false for any other type.
            if (ReversalSettings.includesCreditFlag()) {
                isCredit = transactionDetails.type == TransactionOperationType.Credit
            }
            // Every emitted result goes through handleResult, so a flow with several emissions can
            // move the status more than once.
            repository.checkReversalStatus(receiptNumber, isCredit).collect { handleResult(it) }
        }
    }

    /**
     * Final row order is header or description, date, receipt number, optional status, amount. For
     * example, with a party name present and a non-pending status, the list is Header, Detail,
     * Reference, Amount, four rows.
     */
    private fun buildDetailRows(context: Context): List<TransactionDetailReceiver> {
        val dateLabel = LocalizedStrings.getString(context, R.string.transaction_details_transaction_date)
        val dateTagOut = arrayOfNulls<Any>(1)
        decodeShuffled(true, intArrayOf(), byteArrayOf(), dateTagOut)
        // The helper writes its result into out[0], and the cast assumes a String was written
        // there.
        val dateTag = (dateTagOut[0] as String).intern()
        val date = transactionDetails.operationDateTime
        val datePatternOut = arrayOfNulls<Any>(1)
        decodeIndexed(null, (ViewConfiguration.getScrollBarSize() shr 8) + 127, byteArrayOf(), null, datePatternOut)
        val datePattern = (datePatternOut[0] as String).intern()
        // The locale comes from LanguageManager and is passed to the single-argument Locale
        // constructor, so it is used as a language code.
        val dateValue = java.text.SimpleDateFormat(datePattern, java.util.Locale(LanguageManager.getLocale(context))).format(date)
        val dateRow = TransactionDetailReceiver.Detail(dateTag, dateLabel, dateValue)
        val receiptLabel = LocalizedStrings.getString(context, R.string.mini_statements_receipt_number)
        val receiptRow = TransactionDetailReceiver.Reference(receiptLabel, transactionDetails.receiptNumber)
        val list = mutableListOf<TransactionDetailReceiver>(dateRow, receiptRow)

        // typeTitle is resolved for every transaction but used only by the Header row below.
        val typeTitle = LocalizedStrings.getString(context, TransactionTypeTitles.titleOf(transactionDetails.type))
        // Only when both party fields are blank does the description row take the top slot; one
        // non-blank party field is enough for the Header.
        if (transactionDetails.partyName.isBlank() && transactionDetails.partyNumber.isBlank()) {
            val descriptionLabel = LocalizedStrings.getString(context, R.string.common_description)
            val descriptionTagOut = arrayOfNulls<Any>(1)
            decodeIndexed(null, 127 - KeyEvent.normalizeMetaState(0), byteArrayOf(), null, descriptionTagOut)
            val descriptionTag = (descriptionTagOut[0] as String).intern()
            // Inserted at index 0, ahead of the date and receipt rows added earlier.
            list.add(0, TransactionDetailReceiver.Detail(descriptionTag, descriptionLabel, transactionDetails.description))
        } else {
            list.add(0, TransactionDetailReceiver.Header(typeTitle, transactionDetails.partyName, transactionDetails.partyNumber))
        }

        // The pending row is shown for either of two status values, the first one only behind a feature flag.
        var showPendingStatus = false
        // The second comparison runs only if this one is skipped or does not match, so a match on
        // either value sets the flag.
        if (FeatureFlags.isPendingStatusEnabled()) {
            val status = transactionDetails.status
            val statusOut = arrayOfNulls<Any>(1)
            decodeIndexed(null, TextUtils.getOffsetAfter("", 0) + 127, byteArrayOf(), null, statusOut)
            showPendingStatus = status == (statusOut[0] as String).intern()
        }
        if (!showPendingStatus) {
            val status = transactionDetails.status
            // The uptime only feeds the sign term, which is 1 for any positive uptime.
            val uptimeMillis = SystemClock.uptimeMillis()
            val statusOut = arrayOfNulls<Any>(1)
            decodeIndexed(
                null,
                128 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                byteArrayOf(),
                null,
                statusOut
            )
            showPendingStatus = status == (statusOut[0] as String).intern()
        }
        // Appended after date and receipt, so the status row always sits just before the amount
        // row added last.
        if (showPendingStatus) {
            val statusLabel = LocalizedStrings.getString(context, R.string.transaction_status)
            val statusValue = LocalizedStrings.getString(context, R.string.pending_transaction_status_pending)
            val statusTagOut = arrayOfNulls<Any>(1)
            decodeShuffled(true, intArrayOf(), byteArrayOf(), statusTagOut)
            val statusTag = (statusTagOut[0] as String).intern()
            list.add(TransactionDetailReceiver.Status(statusTag, statusLabel, statusValue))
        }

        // Only Debit gets the sent label; Credit and every other type get the received label.
        val amountLabel = if (transactionDetails.type == TransactionOperationType.Debit) {
            LocalizedStrings.getString(context, R.string.transaction_details_transaction_amount_sent)
        } else {
            LocalizedStrings.getString(context, R.string.transaction_details_transaction_amount_received)
        }
        // Going through the string form keeps the digits as printed, so if amount is a
        // floating-point value, 10.1 becomes exactly 10.1 rather than its binary expansion.
        val amount = BigDecimal(transactionDetails.amount.toString())
        val transactionId = transactionDetails.transactionId
        val type = transactionDetails.type
        // The amount row is appended last and also carries the transaction id and type.
        list.add(TransactionDetailReceiver.Amount(amountLabel, amount, transactionId, type))
        return list
    }

    /**
     * Nothing is returned here; the PDF reply arrives later through handleEvent.
     */
    fun downloadReceipt(transactionId: String?) {
        getResolver()
        val applicationContext = App.getInstance().applicationContext
        val deviceIdentifier = DeviceInfo.identifier(applicationContext)
        // A null id gives a null encoded id, and that null also overwrites any earlier queueItem.
        val encodedId = if (transactionId != null) ReceiptIds.encode(transactionId) else null
        queueItem = encodedId
        // The request carries the encoded id, the raw id and the device identifier together.
        ZipUtils.sendUpdateWithDefaults(
            app.EventCatalog.Type.GET_TRANSACTION_RECEIPT_PDF,
            RequestBodies.of(ReceiptPdfRequest(encodedId, transactionId, deviceIdentifier)),
            null,
            12
        )
    }

    /**
     * The reversal reuses the encoded id saved by downloadReceipt, so calling downloadReceipt
     * first changes the fourth argument.
     */
    fun requestReversal(receiptNumber: String, reason: String, comment: String) {
        getResolver()
        viewModelScope.launch(Dispatchers.IO) {
            invokeResult.reverseTransaction(receiptNumber, reason, comment, queueItem ?: "")
                .collect { itemSource.postValue(it) }
        }
    }

    /**
     * A failed result posts ERROR and returns before the status is examined, so no
     * TransactionReversedEvent is posted for it.
     */
    private fun handleResult(result: ApiResult<ReversalStatusResponse>) {
        getResolver()
        if (!result.isSuccess) {
            statusSource.postValue(TransactionReversalStatus.ERROR(ErrorMessages.messageOf(result.error)))
            return
        }
        val status: String
        // A successful result that carries no status is given a fallback status chosen by whether
        // the error message maps to the declined code.
        if (result.data?.status() == null) {
            if (ErrorCatalog.codeOf(ErrorMessages.messageOf(result.error)) != ErrorCatalog.Companion.Code.REVERSE_TRANSACTION_DECLINED) {
                val out = arrayOfNulls<Any>(1)
                // Uses the same arguments as the APPROVED case below, so this fallback matches
                // that case whenever the helper returns the same text for the same input.
                decodeShuffled(false, intArrayOf(), byteArrayOf(0, 0, 0, 1, 0, 1, 1, 1, 1), out)
                status = (out[0] as String).intern()
            } else {
                val out = arrayOfNulls<Any>(1)
                decodeShuffled(true, intArrayOf(), byteArrayOf(1, 1, 1, 1, 1, 1, 0, 1), out)
                status = (out[0] as String).intern()
            }
        } else {
            // The null case was handled above, so status() is read a second time here and asserted
            // non-null.
            status = result.data?.status()!!
        }
        // Branch values are computed in order until one matches, so the later helper calls run
        // only when earlier values did not match.
        when (status) {
            // Either of the two values below maps to SUBMITTED.
            run {
                val out = arrayOfNulls<Any>(1)
                decodeIndexed(null, 127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), byteArrayOf(), null, out)
                (out[0] as String).intern()
            },
            run {
                val out = arrayOfNulls<Any>(1)
                decodeShuffled(true, intArrayOf(), byteArrayOf(), out)
                (out[0] as String).intern()
            } -> statusSource.postValue(TransactionReversalStatus.SUBMITTED)
            run {
                val out = arrayOfNulls<Any>(1)
                decodeShuffled(false, intArrayOf(), byteArrayOf(0, 0, 0, 1, 0, 1, 1, 1, 1), out)
                (out[0] as String).intern()
            } -> statusSource.postValue(TransactionReversalStatus.APPROVED)
            else -> {
                // An unknown status posts its own text as the error message and returns, which
                // skips the event below.
                statusSource.postValue(TransactionReversalStatus.ERROR(status))
                return
            }
        }
        // Reached only after SUBMITTED or APPROVED, since every other path returned earlier.
        if (isDownloading) {
            EventBus.getDefault().post(TransactionReversedEvent(transactionDetails.transactionId))
        }
    }

    /**
     * With BACKGROUND mode, EventBus calls this on the posting thread, or on its background thread
     * when the post came from the main thread, so postValue is used.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun handleEvent(transactionReceiptEvent: TransactionReceiptEvent) {
        getResolver()
        remoteSource.postValue(
            ReceiptDownload(
                transactionReceiptEvent.content(),
                transactionReceiptEvent.error()
            )
        )
    }

    /** The receipt's download as the details screen's observer reads it (o/ReceiptDownloadObserver.kt). */
    val receiptResult: LiveData<ReceiptDownload>
        get() = remoteLiveData

    /**
     * Keeps the downloaded receipt (its content Base64, as the reply carries the PDF) in the two files the details
     * screen resolves for it (o.ReceiptStorage.Files: the shared downloads copy and the app's own copy).
     */
    fun saveReceipt(content: String?, publicPath: String, privatePath: String) {
        // Decoding runs on the caller's thread before the launch. A null content decodes to an
        // empty array, so both files are written empty. A malformed string throws here, outside
        // exceptionHandler.
        val bytes = android.util.Base64.decode(content.orEmpty(), android.util.Base64.DEFAULT)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // The public path is written first; if that write throws, the loop stops, the private
            // copy is not written, and the handler posts ERROR.
            for (path in listOf(publicPath, privatePath)) {
                val file = java.io.File(path)
                // Creates any missing parent directories; its result is ignored, so a failure
                // shows up only when writeBytes throws.
                file.parentFile?.mkdirs()
                file.writeBytes(bytes)
            }
        }
    }

    /**
     * Reads the store on every call, so the result follows whatever the store holds now.
     */
    override fun configuration(): ScreenConfiguration {
        return ScreenConfigurationStore.getInstance().current()
    }

    /**
     * State here is static and shared by every instance; the decode helpers read these tables and
     * flags on each call.
     */
    companion object {
        @JvmField
        val methodNameBytes = byteArrayOf()

        @JvmField
        val methodNameSeed = 175

        /**
         * When non-null, every char of this table is passed through a reflected method before any
         * slice is taken.
         */
        private var shuffleTable: CharArray? = charArrayOf()
        /**
         * Selects the byte-index branch of decodeIndexed; when false, useCharIndices picks between
         * the char and int branches.
         */
        private var useByteIndices = true
        /**
         * Passed to a reflected method in decodeIndexed; the Int it returns is subtracted from
         * every looked-up char.
         */
        private var indexKey = 1750093833
        private var useCharIndices = true
        private var indexTable: CharArray? = charArrayOf()

        // Decodes an encoded string into out[0].
        private fun decodeShuffled(reversed: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
            val cursor = CharCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = shuffleTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val c = table[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // Reflected methods are looked up once per int key and then reused from
                        // ReflectionCache.methods.
                        var method = ReflectionCache.methods[-147554735]
                        if (method == null) {
                            method = (ReflectionCache.find(
                                ExpandableListView.getPackedPositionType(0L) + 41,
                                View.resolveSize(0, 0).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1707
                            ) as Class<*>).getMethod("", Integer.TYPE)
                            ReflectionCache.methods[-147554735] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause of an invocation failure, so callers see the
                        // exception thrown inside the reflected method rather than its reflective
                        // wrapper.
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                }
                table = mapped
            }
            var result = CharArray(length)
            // Throws if offset plus length runs past the table.
            System.arraycopy(table, offset, result, 0, length)
            // With flags, each char is replaced by a reflected two-int method, chosen per position
            // by whether the flag byte is 1.
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                // The cursor is never incremented directly in this loop; it advances only through
                // the reflected call that receives it.
                while (cursor.index < length) {
                    if (flags[cursor.index] == 1.toByte()) {
                        val position = cursor.index
                        val current = result[cursor.index]
                        val charValue = try {
                            // Arguments are the current char code and the previous decoded char
                            // code, so each output depends on the one before it.
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods[-95519441]
                            if (method == null) {
                                val first = KeyEvent.getModifierMetaStateMask().toByte() + 4
                                val second = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val owner = ReflectionCache.find(
                                    first,
                                    second,
                                    866 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                ) as Class<*>
                                val seed = (methodNameSeed and 0x15).toByte()
                                val step = (seed - 5).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(seed.toShort(), step.toInt(), step.toShort(), name)
                                method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                                ReflectionCache.methods[-95519441] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Position was saved before the call, so the write goes to the slot read
                        // even if the cursor moved.
                        decoded[position] = charValue
                    } else {
                        val position = cursor.index
                        val current = result[cursor.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods[1704763257]
                            if (method == null) {
                                val owner = ReflectionCache.find(
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3,
                                    (10171 - TextUtils.indexOf("", "", 0)).toChar(),
                                    View.MeasureSpec.getMode(0) + 1272
                                ) as Class<*>
                                val seed = methodNameBytes.size.toByte()
                                val step = (seed - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(seed.toShort(), step.toInt(), step.toShort(), name)
                                method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                                ReflectionCache.methods[1704763257] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    }
                    // The decoded char, not the source char, becomes the previous input for the
                    // next position.
                    previous = decoded[cursor.index]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods[-599858753]
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val owner = ReflectionCache.find(
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 2,
                                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 17997).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 1415
                            ) as Class<*>
                            val seed = 0.toByte()
                            val step = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toShort(), step.toInt(), step.toShort(), name)
                            // Both parameters are typed Any, and the same cursor object is passed
                            // for each.
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-599858753] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // Rotates left by rotation. For example, with abcde and rotation 2, split is 3, ab
            // moves to the end and cde to the front, giving cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal comes after rotation, so cdeab from the example above becomes baedc.
            if (reversed) {
                val copy = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    copy[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = copy
            }
            // Subtracts shift from every char code, for example code 101 with shift 2 becomes 99.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            out[0] = String(result)
        }

        // Decodes an encoded string into out[0] from one of the index arrays.
        private fun decodeIndexed(
            intIndices: IntArray?,
            offset: Int,
            byteIndices: ByteArray?,
            charIndices: CharArray?,
            out: Array<Any?>
        ) {
            // Maps the table like decodeShuffled, obtains an Int from indexKey through a reflected
            // method, then reads indices last-to-first, looking up table chars and subtracting
            // that Int from each.
            val cursor = IndexCursor()
            var table = indexTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var i = 0
                // The mapped copy replaces the local table only; the shared indexTable is left
                // unchanged.
                while (i < length) {
                    val c = table[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methods[898008510]
                        if (method == null) {
                            method = (ReflectionCache.find(
                                AndroidCharacter.getMirror('0').code - 28,
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                1686 - TextUtils.lastIndexOf("", '0', 0)
                            ) as Class<*>).getMethod("", Integer.TYPE)
                            ReflectionCache.methods[898008510] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                    i++
                }
                table = mapped
            }
            // The reflected result is computed on every call, even though indexKey is only read
            // here.
            val key = indexKey
            val intValue = try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.methods[-13824172]
                if (method == null) {
                    val owner = ReflectionCache.find(
                        3 - TextUtils.getTrimmedLength(""),
                        (53771 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                        TextUtils.getTrimmedLength("") + 1562
                    ) as Class<*>
                    val step = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(52.toShort(), step.toInt(), step.toShort(), name)
                    method = owner.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methods[-13824172] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // By default the byte branch runs, since useByteIndices starts true.
            if (!useByteIndices) {
                if (useCharIndices) {
                    // The char branch subtracts offset from each index code before the table
                    // lookup.
                    cursor.length = charIndices!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        decoded[cursor.position] =
                            (table!![charIndices[cursor.length - 1 - cursor.position].code - offset].code - intValue).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionCache.methods[15937872]
                            if (method == null) {
                                val owner = ReflectionCache.find(
                                    View.getDefaultSize(0, 0) + 3,
                                    (44458 - MotionEvent.axisFromString("")).toChar(),
                                    1269 - TextUtils.getCapsMode("", 0, 0)
                                ) as Class<*>
                                val seed = (methodNameSeed and 0x7c).toByte()
                                val step = 0.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(seed.toShort(), step.toInt(), step.toShort(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods[15937872] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(decoded)
                    return
                }
                // The int branch advances position directly instead of through a reflected call.
                cursor.length = intIndices!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    decoded[cursor.position] =
                        (table!![intIndices[cursor.length - 1 - cursor.position] - offset].code - intValue).toChar()
                    cursor.position++
                }
                out[0] = String(decoded)
                return
            }
            // Byte indices are signed, and offset is added rather than subtracted, so a byte of -3
            // with offset 10 reads table[7].
            cursor.length = byteIndices!!.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                decoded[cursor.position] =
                    (table!![byteIndices[cursor.length - 1 - cursor.position] + offset].code - intValue).toChar()
                // As in the char branch, the cursor moves only through this reflected call, keyed
                // by the same cache slot.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods[15937872]
                    if (method == null) {
                        val owner = ReflectionCache.find(
                            3 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 44459).toChar(),
                            Color.alpha(0) + 1269
                        ) as Class<*>
                        val seed = (methodNameSeed and 0x7c).toByte()
                        val step = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(seed.toShort(), step.toInt(), step.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[15937872] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }

        // Builds a reflective method name from methodNameBytes into out[0].
        private fun decodeMethodName(seed: Short, step: Int, size: Short, out: Array<Any?>) {
            // With size 0 the length is 1, so only the starting value is emitted and
            // methodNameBytes is never read.
            val length = size * 3 + 1
            // step sets where reading starts: step 0 starts at index 3, and the first read is at
            // index 4 after the increment.
            var index = 3 - step * 2
            val source = methodNameBytes
            var value = 117 - seed
            val bytes = ByteArray(length)
            var position = 0
            if (source == null) {
                value += index
            }
            while (true) {
                // Each byte is the running total so far, truncated to 8 bits.
                bytes[position] = value.toByte()
                // The string is produced once the count reaches length, before the next source
                // byte is read.
                if (++position == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source[index]
            }
        }
    }
}
