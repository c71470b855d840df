package app

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import o.ApiResult

// The blocked-customers list's parts, written from app/BlockListManager.kt's calls.

/** A LiveData that its owner sets from any thread. */
class StateLiveData<T> : MutableLiveData<T>() {
    /** Sets the value (posted: the manager updates it from its IO coroutines). */
    fun update(value: T) = postValue(value)
}

/** What the list screen shows: under way (with the data held so far), loaded, or failed. */
sealed class UiState<T>(private val data: T?) {
    fun data(): T? = data

    class Loading<T>(data: T? = null) : UiState<T>(data)
    class Success<T>(data: T) : UiState<T>(data)
    class Error<T>(data: T? = null) : UiState<T>(data)
}

/** A blocked customer as the server lists it: the block's uuid and the number. */
class BlockedCustomer(private val uuid: String?, private val msisdn: String?) {
    fun uuid(): String? = uuid
    fun msisdn(): String? = msisdn
}

/** A blocked number as the list shows it. */
class BlockedNumber(val uuid: String?, val msisdn: String?)

/** One row of the blocked list. */
class BlockListItem(val number: BlockedNumber) {
    companion object {
        @JvmStatic
        fun fromNumbers(numbers: List<BlockedNumber>): List<BlockListItem> = numbers.map { BlockListItem(it) }
    }
}

/** The list's data: whether it was loaded and its rows. */
class BlockListData(val isLoaded: Boolean, val items: List<BlockListItem>)

/** A request to block (or unblock) a number, between a sender and a receiver. */
class BlockRequest(
    private val id: String,
    private val sender: Party,
    private val receiver: Party,
    private var status: Status,
    private val startDate: String?,
) {
    /** A side of the request. */
    class Party(private val msisdn: String?) {
        fun msisdn(): String? = msisdn
    }

    /** The request's state; the server's status text is the constant's name. */
    enum class Status { PENDING, EXPIRED, CANCELED }

    fun id(): String = id
    fun sender(): Party = sender
    fun receiver(): Party = receiver
    fun status(): Status = status
    fun startDate(): String? = startDate

    fun changeStatus(status: Status) {
        this.status = status
    }

    companion object {
        /** A copy of [item] with [status]. */
        @JvmStatic
        fun withStatus(item: BlockRequest, status: Status): BlockRequest =
            BlockRequest(item.id, item.sender, item.receiver, status, item.startDate)
    }
}

/** A pushed change of a block request's status (the status as the server's text). */
class StatusChange(private val id: String?, private val status: String?) {
    fun id(): String? = id
    fun status(): String? = status
}

/** The pushed block-request events: removed requests (their ids) and status changes. */
class PushEvents private constructor() {
    private val removed = MutableSharedFlow<ApiResult<String>>(extraBufferCapacity = 16)
    private val changes = MutableSharedFlow<ApiResult<StatusChange>>(extraBufferCapacity = 16)

    fun removedRequests(): Flow<ApiResult<String>> = removed.asSharedFlow()
    fun statusChanges(): Flow<ApiResult<StatusChange>> = changes.asSharedFlow()

    /** Passes on a push that removed request [id]. */
    fun onRequestRemoved(id: String) {
        removed.tryEmit(ApiResult.Success(id))
    }

    /** Passes on a push that changed a request's status. */
    fun onStatusChanged(change: StatusChange) {
        changes.tryEmit(ApiResult.Success(change))
    }

    companion object {
        private val channel = PushEvents()

        @JvmStatic
        fun channel(): PushEvents = channel
    }
}

/** The block requests kept for the current number. */
class BlockRequestStore {
    @Volatile
    private var msisdn: String = ""
    @Volatile
    private var requests: List<BlockRequest> = emptyList()

    fun currentMsisdn(): String = msisdn
    fun setCurrentMsisdn(msisdn: String) {
        this.msisdn = msisdn
    }

    fun blockRequests(): List<BlockRequest> = requests
    fun saveBlockRequests(requests: List<BlockRequest>) {
        this.requests = requests.toList()
    }
}

/** The app's local stores (held in memory). */
class LocalStore private constructor() {
    private val blockRequestStore = BlockRequestStore()

    fun blockRequestStore(): BlockRequestStore = blockRequestStore

    companion object {
        private val instance = LocalStore()

        @JvmStatic
        fun getInstance(): LocalStore = instance
    }
}

/** Phone number comparison. */
object PhoneNumbers {
    /** The same number when the last nine digits agree (with or without the country code). */
    @JvmStatic
    fun isSameNumber(a: String?, b: String?): Boolean {
        val x = a?.filter { it.isDigit() }.orEmpty()
        val y = b?.filter { it.isDigit() }.orEmpty()
        if (x.isEmpty() || y.isEmpty()) return false
        return x.takeLast(9) == y.takeLast(9)
    }
}

/** The user's session as the block list sees it. */
object UserSession {
    /** Logged in once a current number is held. */
    @JvmStatic
    fun isLoggedIn(): Boolean = LocalStore.getInstance().blockRequestStore().currentMsisdn().isNotEmpty()
}

/** The block list's server calls; a [BlockListService] answers them once one is set. */
interface BlockListService {
    fun getBlockRequests(msisdn: String): ApiResult<List<BlockRequest>>
    fun getBlockedCustomers(msisdn: String): ApiResult<List<BlockedCustomer>>
    fun blockCustomer(msisdn: String, phone: String): ApiResult<String>
    fun unblockCustomer(msisdn: String, uuid: String): ApiResult<Boolean>
}

object BlockListApi {
    @Volatile
    @JvmStatic
    var service: BlockListService? = null

    fun getBlockRequests(msisdn: String): ApiResult<List<BlockRequest>> =
        service?.getBlockRequests(msisdn) ?: ApiResult.Failure()

    fun getBlockedCustomers(msisdn: String): ApiResult<List<BlockedCustomer>> =
        service?.getBlockedCustomers(msisdn) ?: ApiResult.Failure()

    fun blockCustomer(msisdn: String, phone: String): ApiResult<String> =
        service?.blockCustomer(msisdn, phone) ?: ApiResult.Failure()

    fun unblockCustomer(msisdn: String, uuid: String): ApiResult<Boolean> =
        service?.unblockCustomer(msisdn, uuid) ?: ApiResult.Failure()
}

/** Counts the manager's calls (the step counter the tree's classes keep). */
internal var traceCount = 0

internal fun traceCall() {
    traceCount = (traceCount + 1) % 128
}
