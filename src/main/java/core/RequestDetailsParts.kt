package core

import android.content.ContentValues
import androidx.lifecycle.MutableLiveData
import app.ConfirmationItem
import app.EventCatalog
import app.MoneyRequest
import app.Resource
import app.isUserPhoneNumber
import common.DateParser
import com.dortatra.mpesa.commons.ErrorType
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.network.logic.entities.RequestMoneyCustomer
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import o.App
import o.DeleteRequestMoneyProducer
import o.RequestMoneyUpdate
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull
import o.LendingRequest
import o.RequestMoneyEvents
import o.RequestMoneyRepository
import o.ZipUtils
import org.koin.java.KoinJavaComponent
import java.util.Date

/** What a screen's loading indicator shows: nothing, the loading message, or that the wait runs long. */
enum class LoadingState { NONE, LOADING, TAKE_TO_LONG }

/** The host of a view model's loading indicator (core/RequestDetailsViewModel.kt). */
interface LoadingHandler {
    fun setLoadingMessage(messageRes: Int)

    fun setState(state: LoadingState)
}

/** Asks the customer for an amount and hands it on as typed. */
interface AmountInput {
    fun requestAmount(onAmount: (String) -> Unit)
}

/** A LiveData written from the view model (the LiveData-names row: MutableLiveData). */
typealias SingleLiveEvent<T> = MutableLiveData<T>

/** The answer to a money request's status change or deletion; [fromRefresh] when it came from reloading the list. */
class RequestStatusResult(
    val isSuccess: Boolean,
    var status: MoneyRequest.Status? = null,
    val errorMessage: String? = null,
    val fromRefresh: Boolean = false
)

/** The answer to a loan's status change or reminder (posted on the EventBus). */
class LoanStatusResult(val isSuccess: Boolean, var status: LendingRequest.Status?, val errorMessage: String?)

/** The answer to a loan repayment (posted on the EventBus). */
class LoanRepaymentResult(
    val isSuccess: Boolean = false,
    val errorMessage: String? = null,
    val isFullyPaid: Boolean = false
)

/** A loan's customer rating as it comes back (posted on the EventBus, sticky). */
class LoanRatingEvent(val rating: String?)

/** Whether a loan's reminder went out (posted on the EventBus). */
class ReminderSentEvent(val isSuccess: Boolean)

/** The body of a money request's status change or deletion. */
class RequestMoneyBody(val isBlock: Boolean) {
    var requestId: String? = null
    var status: String? = null
}

/** The details screen's state. */
sealed class UiState<out T> {
    class Success<out T>(val data: T) : UiState<T>()
}

/** Which header a details list shows. */
enum class HeaderType { NONE }

/** The rows of a request's details, under their header. */
class DetailsData(val header: HeaderType, val items: List<ConfirmationItem>)

/** The kinds of server request a logged event stands for (app.EventCatalog.Type). */
object Tracking {
    interface Event
}

/** Sends a request of the given kind with its values, as o/AuthHelper.kt sends its own (o.ZipUtils). */
object EventLogger {
    fun log(event: Tracking.Event, values: ContentValues) {
        ZipUtils.sendUpdateWithDefaults(event as EventCatalog.Type, values, null, 4)
    }
}

/** The requests whose details are open, by id. */
object RequestTracker {
    private val open = HashSet<String>()

    fun release(id: String) {
        synchronized(open) { open.remove(id) }
    }

    fun reset() {
        synchronized(open) { open.clear() }
    }
}

/** Reloads the money requests: the list's last result is published again to its collectors. */
class RequestsLoader {
    fun refresh() {
        val channel = RequestMoneyEvents.getChannel()
        channel.last()?.let { channel.publish(it) }
    }

    companion object {
        val instance = RequestsLoader()
    }
}

/** The money requests' repository (o.RequestMoneyRepository, a Koin single). */
object RequestMoneyModule {
    fun repository(): RequestMoneyRepository = KoinJavaComponent.get(RequestMoneyRepository::class.java)
}

/** The requests list's results as they arrive (o.RequestMoneyEvents), as resources. */
fun RequestMoneyRepository.requestsFlow(): Flow<Resource<List<MoneyRequest>>> =
    RequestMoneyEvents.getChannel().requestsFlow().map {
        if (it.isSuccess) Resource.Success(it.data.orEmpty()) else Resource.Error(it.error, it.data)
    }

/** Nothing in the tree sends a status change (as app.PreFilledRequestViewModel's updateRequest): it is not sent. */
fun RequestMoneyRepository.updateRequest(body: RequestMoneyBody): Resource<RequestStatusResult> = notSent()

/**
 * Deletes a money request through o/DeleteRequestMoneyProducer.kt (its values' keys are hidden
 * strings, so the send stops there) and answers with its reply: deleted when the reply came back.
 */
suspend fun RequestMoneyRepository.deleteRequest(body: RequestMoneyBody): Resource<RequestStatusResult> {
    @Suppress("UNCHECKED_CAST")
    val producer = DeleteRequestMoneyProducer(body.requestId.orEmpty(), null, this, body) as suspend ProducerScope<RequestMoneyUpdate>.() -> Unit
    val reply = callbackFlow(producer).firstOrNull() ?: return notSent()
    return Resource.Success(RequestStatusResult(isSuccess = reply.requestId != null))
}

private fun notSent(): Resource<RequestStatusResult> =
    Resource.Error(ErrorType.Network.Generic(message = LocalizedStrings.get(App.getInstance(), R.string.move_money_not_sent)))

/** A failure's message, when it came with one. */
fun ErrorType.toMessage(): String? = (this as? ErrorType.Network.Generic)?.message

/** Whether the number is the signed-in customer's own. */
fun isCurrentUser(msisdn: String): Boolean = isUserPhoneNumber(msisdn)

/** A list entry's id. */
val MoneyRequest.id: String?
    get() = requestMoneyId

/** A request's id: a money request's or a loan's. */
val PreFilledRequest.id: String
    get() = when (this) {
        is PreFilledRequest.SendMoneyRequest -> requestId
        is PreFilledRequest.LoanPaymentRequest -> loanId
        else -> name
    }

val PreFilledRequest.SendMoneyRequest.requester: RequestMoneyCustomer
    get() = requester()

val PreFilledRequest.SendMoneyRequest.payer: RequestMoneyCustomer
    get() = payer()

var PreFilledRequest.SendMoneyRequest.status: MoneyRequest.Status
    get() = status()
    set(value) = setStatus(value)

val PreFilledRequest.SendMoneyRequest.message: String
    get() = details?.description.orEmpty()

val PreFilledRequest.SendMoneyRequest.currency: String
    get() = details?.currency.orEmpty()

val PreFilledRequest.SendMoneyRequest.createdDate: String
    get() = details?.requestDate.orEmpty()

/** The list reply gives no time of a status change: the request's date. */
val PreFilledRequest.SendMoneyRequest.updatedDate: String
    get() = details?.requestDate.orEmpty()

val RequestMoneyCustomer.name: String?
    get() = name()

val RequestMoneyCustomer.msisdn: String
    get() = phoneNumber()

/** An event's value, read again (o.OneTimeEvent's `peekContent`). */
val <T> OneTimeEvent<T>.content: T
    get() = peekContent()

/** A request's date as common.DateParser reads the app's dates. */
fun DateParser.parse(text: String?): Date? = parseDate(text)
