package o

import androidx.lifecycle.MutableLiveData
import app.MoneyRequest
import app.Resource
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import com.ixvoza.mpesa.network.logic.entities.RequestMoneyCustomer
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest
import common.DateParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import shared.BlockedUsers
import java.util.Date

/*
 * The money requests list's parts (o/RequestMoneyViewModel.kt, o/RequestMoneyCollector.kt), written
 * from their calls. A money request is app.MoneyRequest (the list reply's request): the accessors
 * below read it in the form the view model calls.
 */

/** Opens a money request to be paid: the move-money flow (shared.MoveMoneyViewModel implements it). */
interface MoveMoneyNavigator {
    fun openPreFilledRequest(request: PreFilledRequest)

    /** Opens a screen of the flow (o.BaseMenuViewModel's menu taps). */
    fun navigate(destination: Destination)

    /** The screens a menu entry opens. */
    sealed class Destination {
        /** The form of [menuType], filled in from [prefill] when given. */
        class Form(val menuType: MenuType, val prefill: PreFilledRequest?) : Destination()

        /** A server-defined screen. */
        class DynamicScreen(val item: MenuItems.MenuItem.DynamicScreenMenuItem, val prefill: PreFilledRequest?) : Destination()

        /** A mini app; the tree passes [fromDeepLink] only as its default, false. */
        class MiniAppScreen(val appId: String?, val fromDeepLink: Boolean) : Destination() {
            /** Kotlin's defaults form (o/MenuItemViewModel.java): bit 2 leaves [fromDeepLink] out. */
            constructor(appId: String?, fromDeepLink: Boolean, mask: Int, marker: Any?) : this(appId, if (mask and 2 != 0) false else fromDeepLink)
        }
    }
}

/** The money requests the list shows. */
interface RequestMoneyRepository {
    suspend fun getRequests(): List<MoneyRequest>

    /** The context that the requests' changes are sent from (o/DeleteRequestMoneyProducer.kt). */
    fun connection(): android.content.Context = App.getInstance()
}

/**
 * The requests the list reply last gave (through [RequestMoneyEvents]); nothing in the tree sends
 * that request, so there are none until one is published.
 */
class StoredRequestMoneyRepository : RequestMoneyRepository {
    override suspend fun getRequests(): List<MoneyRequest> =
        RequestMoneyEvents.getChannel().last()?.data.orEmpty()
}

/** The requests list's results as they arrive, the last one replayed to a new collector. */
object RequestMoneyEvents {
    private val channel = Channel()

    fun getChannel(): Channel = channel

    class Channel {
        private val results = MutableSharedFlow<NetworkResult<List<MoneyRequest>>>(replay = 1, extraBufferCapacity = 1)

        fun requestsFlow(): Flow<NetworkResult<List<MoneyRequest>>> = results

        fun last(): NetworkResult<List<MoneyRequest>>? = results.replayCache.lastOrNull()

        fun publish(result: NetworkResult<List<MoneyRequest>>) {
            results.tryEmit(result)
        }
    }
}

/** The requesters whose requests are left out: the blocked numbers (shared.BlockedUsers). */
object RequesterFilter {
    /** The blocked numbers live in shared.BlockedUsers: nothing to load. */
    fun load() {
    }

    fun isExcluded(requesterId: String?): Boolean = requesterId != null && BlockedUsers.isBlocked(requesterId)

    fun withoutExcluded(requests: List<MoneyRequest>): List<MoneyRequest> =
        requests.filterNot { isExcluded(it.getRequester()?.getId()) }
}

/** The calls under way, by name (a list is not asked for again while its call runs). */
class ApiCallTracker private constructor() {
    private val running = HashSet<String>()

    fun isRunning(name: String): Boolean = synchronized(running) { name in running }

    fun start(name: String) {
        synchronized(running) { running.add(name) }
    }

    fun finish(name: String) {
        synchronized(running) { running.remove(name) }
    }

    companion object {
        private var instance: ApiCallTracker? = null

        @JvmStatic
        @Synchronized
        fun initialize() {
            if (instance == null) instance = ApiCallTracker()
        }

        @JvmStatic
        fun getInstance(): ApiCallTracker {
            initialize()
            return instance!!
        }
    }
}

class ApiCall {
    enum class Type { REQUEST_MONEY_LIST }
}

/** A request's date, as the tree's date parser reads it. */
object RequestDate {
    fun parse(text: String?): Date? = DateParser.parseDate(text)
}

fun MoneyRequest.getStatus(): MoneyRequest.Status? = MoneyRequest.Status.values().firstOrNull { it.name == status }

fun MoneyRequest.setStatus(value: MoneyRequest.Status) {
    status = value.name
}

fun MoneyRequest.getDate(): String? = requestDate

/** Who asked for the money: the request's sender (as PreFilledRequest.SendMoneyRequest reads it). */
fun MoneyRequest.getRequester(): RequestMoneyCustomer? = RequestMoneyCustomer(senderName, senderPhoneNumber)

/** Who is asked to pay: the request's receiver. */
fun MoneyRequest.getRecipient(): RequestMoneyCustomer? = RequestMoneyCustomer(receiverName, receiverPhoneNumber)

/** A party's id: its phone number. */
fun RequestMoneyCustomer.getId(): String = phoneNumber()

/** The money request of a request row (none for a divider or a loan). */
fun RequestListItem.getRequest(): MoneyRequest? = moneyRequest

fun <T> Resource<T>.getData(): T? = data

fun <T> MutableLiveData<T>.postResource(value: T) {
    postValue(value)
}

/** A result is never pending once published. */
fun <T> NetworkResult<T>.isLoading(): Boolean = false

fun <T> NetworkResult<T>.isError(): Boolean = !isSuccess

fun <T> NetworkResult<T>.getData(): T? = data
