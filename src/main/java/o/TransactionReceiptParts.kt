package o

import android.content.ContentValues
import android.content.Context
import android.util.Base64
import app.Resource
import com.dortatra.mpesa.commons.ErrorType
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.repository.movemoney.models.TransactionOperationType
import com.ixvoza.mpesa.v2.ui.dashboard.transaction.history.TransactionHistoryDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * The transaction receipt's parts that o/TransactionReceiptViewModel.kt calls (written from that view
 * model, their one caller). The reversal, its status and the receipt's PDF are server requests: no
 * request sender stands in the tree, so the reversal and its status end on a failed connection and the
 * PDF request goes to o.ZipUtils, which has none to go on to.
 */

/** A screen's configuration (o.TransactionReceiptViewModel is one such screen). */
class ScreenConfiguration

/** A screen that gives its configuration. */
interface ConfigurationAware {
    fun configuration(): ScreenConfiguration
}

/** The app's current screen configuration. */
class ScreenConfigurationStore private constructor() {
    private val current = ScreenConfiguration()

    fun current(): ScreenConfiguration = current

    companion object {
        private val store by lazy { ScreenConfigurationStore() }

        @JvmStatic
        fun getInstance(): ScreenConfigurationStore = store
    }
}

/** A downloaded receipt (its content) or the error of its download. */
data class ReceiptDownload(val content: String?, val error: String?) {
    /** The error's text, empty when the download succeeded (o/ReceiptDownloadObserver.kt). */
    val errorMessage: String
        get() = error.orEmpty()
}

/** The receipt download's result under the name the details screen's observers give it. */
typealias ReceiptResult = ReceiptDownload

/** The receipt PDF reply's event (its reply handler stands nowhere in the tree). */
class TransactionReceiptEvent(private val content: String?, private val error: String?) {
    fun content(): String? = content

    fun error(): String? = error
}

/** Posted when a transaction whose receipt is shown was reversed. */
class TransactionReversedEvent(val transactionId: String?)

/** A reversal's status as the server answers it. */
class ReversalStatusResponse(private val status: String?) {
    fun status(): String? = status
}

/** The reversal request. */
class TransactionReversalRepository {
    fun reverseTransaction(receiptNumber: String, reason: String, comment: String, id: String): Flow<OneTimeEvent<Resource<String>>> = flow {
        emit(OneTimeEvent(Resource.loading(null)))
        emit(OneTimeEvent(Resource.error(ErrorType.Network.Generic())))
    }
}

/** The transaction history's repository: a reversal's status. */
class TransactionHistoryRepository {
    fun checkReversalStatus(receiptNumber: String, isCredit: Boolean?): Flow<ApiResult<ReversalStatusResponse>> = flow {
        emit(ApiResult.Failure(ErrorType.Network.Generic()))
    }
}

object RepositoryProvider {
    private val history by lazy { TransactionHistoryRepository() }

    @JvmStatic
    fun transactionHistoryRepository(): TransactionHistoryRepository = history

    private val pageActionWriter by lazy { PageActionWriter() }

    /** The page actions' writer (o/Write.kt). */
    @JvmStatic
    fun getWriter(): PageActionWriter = pageActionWriter

    private val transfers by lazy { TransferRepository() }

    /** The reversal requests of a transaction (o/TransferRepository.kt). */
    @JvmStatic
    fun getRepository(): TransferRepository = transfers

    private val dataList by lazy { DataListRepository() }

    /** The versioned data list's source (o/StringReader.kt). */
    @JvmStatic
    fun repository(): DataListRepository = dataList
}

/** Whether the reversal status request says if the transaction was a credit: a setting (the tree names no value). */
object ReversalSettings {
    @JvmStatic
    fun includesCreditFlag(): Boolean = App.getInstance().resources.getBoolean(R.bool.reversal_includes_credit_flag)
}

/** The receipt header's title of a kind of transaction: sent for a debit, received for a credit. */
object TransactionTypeTitles {
    @JvmStatic
    fun titleOf(type: TransactionOperationType): Int =
        if (type == TransactionOperationType.Credit) R.string.transaction_details_transaction_amount_received
        else R.string.transaction_details_transaction_amount_sent
}

/** The id the device's requests go under: the platform's ANDROID_ID (app.TrackingIds'). */
object DeviceInfo {
    @JvmStatic
    fun identifier(context: Context): String = app.TrackingIds.primaryId()

    /** Whether the device can take mobile-money calls and messages: it has telephony (o/ExtraStringHolder.kt). */
    @JvmStatic
    fun isEligible(context: Context): Boolean =
        context.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY)
}

/** A transaction id as the receipt request carries it (Base64, a guess: the tree shows no encoding). */
object ReceiptIds {
    @JvmStatic
    fun encode(transactionId: String): String =
        Base64.encodeToString(transactionId.toByteArray(), Base64.NO_WRAP)
}

/** The receipt PDF request's values. */
class ReceiptPdfRequest(val encodedId: String?, val transactionId: String?, val deviceId: String)

/** A request's values as the request sender takes them. */
object RequestBodies {
    @JvmStatic
    fun of(request: ReceiptPdfRequest): ContentValues = ContentValues().apply {
        put("encodedId", request.encodedId)
        put("transactionId", request.transactionId)
        put("deviceId", request.deviceId)
    }
}

/** The text of a request's failure: the server's message, else its title, else empty. */
object ErrorMessages {
    @JvmStatic
    fun messageOf(error: ErrorType?): String = when (error) {
        is ErrorType.Network.Generic -> error.message ?: error.title ?: ""
        else -> ""
    }

    /**
     * The text of a call's error code (o/BaseManifest.java): o.DefaultBridgeCallback's message for a
     * numeric code, empty for any other.
     */
    @JvmStatic
    fun read(code: String?): String = code?.trim()?.toIntOrNull()?.let { DefaultBridgeCallback.decodeMessage(it) } ?: ""

    /**
     * The server's business codes that the HTTPS channel acts on (o/BaseManifest.java: an expired
     * shared secret makes it exchange keys again and resend). The code's number stands nowhere in the
     * tree, so it is unset and matches no reply.
     */
    enum class ErrorCode(@JvmField val businessCode: Int?) {
        UNAUTHORIZED_EXPIRED_SHARED_SECRET(null);

        fun matches(code: Int?): Boolean = businessCode != null && businessCode == code
    }
}

/** The reversal's error codes: a failure's message names its code. */
class ErrorCatalog private constructor() {
    companion object {
        enum class Code { REVERSE_TRANSACTION_DECLINED, UNKNOWN }

        @JvmStatic
        fun codeOf(message: String?): Code = Code.values().firstOrNull { it.name == message } ?: Code.UNKNOWN
    }
}

/*
 * The receipt's rows read the history details under the receipt's names: the receipt number is the
 * transaction id, the other party's number its recipient's, its name the location (a guess: the
 * details hold no other name) and the description its notes.
 */
val TransactionHistoryDetails.receiptNumber: String
    get() = transactionId.orEmpty()

val TransactionHistoryDetails.partyName: String
    get() = location.orEmpty()

val TransactionHistoryDetails.partyNumber: String
    get() = recipientMsisdn.orEmpty()

val TransactionHistoryDetails.description: String?
    get() = notes
