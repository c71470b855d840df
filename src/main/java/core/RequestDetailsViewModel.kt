/*
 * Shows the details of a person-to-person money request or loan and carries out the status actions
 * a user can take on it. detailsState turns preFilledRequest into confirmation rows, and its
 * subtype (SendMoneyRequest or LoanPaymentRequest) decides which path every other method takes, so
 * it must be set before any call. Each action first shows loading through loadingHandler, then
 * either calls the money request repository on the IO dispatcher or logs an event through
 * EventLogger. Outcomes come back through the repository's requests flow or EventBus subscribers,
 * which clear loading, patch the held request and publish to LiveData. Fields such as
 * selectedItem, acceptedAmount, isMarkedPaid and requestStatusFlag carry context from an action to
 * its later result handler.
 */
package core

import o.RVByteBufferHelper
import o.LendingRequest

import androidx.lifecycle.ViewModel

import app.ConfirmationItem
import app.EventCatalog
import app.MoneyRequest

import app.Resource
import android.content.ContentValues
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.network.logic.entities.RequestMoneyCustomer
import com.ixvoza.mpesa.repository.movemoney.models.Addressee
import com.ixvoza.mpesa.repository.movemoney.models.TransactionOperationType
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.lang.reflect.Method
import java.math.BigDecimal
import java.nio.ByteBuffer
import kotlin.math.roundToInt
import o.DecodeCursor
import o.getStatus
import common.DateParser
import o.ReflectionCache
import androidx.lifecycle.MutableLiveData

/**
 * View model for the details of a money request or a loan request.
 */
class RequestDetailsViewModel(
    private val loadingHandler: LoadingHandler,
    private val utils: AmountInput
) : RVByteBufferHelper() {
    /**
     * Set by repayLoan; picks the mark-as-paid loading text and makes the repayment result handler
     * force FULLY_PAID; cleared by that handler and by resetLoanStatus.
     */
    var isMarkedPaid = false
        private set
    /**
     * Target loan status chosen in updateLoanStatus; stamped onto every LoanStatusResult received
     * and applied to the request on success.
     */
    private var selectedItem: LendingRequest.Status? = null
    /**
     * True only between refreshRequestStatus and the next emission of the requests flow, so that
     * only that emission is reported as a refresh result.
     */
    private var requestStatusFlag = false
    /**
     * Callers must assign this before use; the casts below throw ClassCastException when it is the
     * other subtype.
     */
    lateinit var preFilledRequest: PreFilledRequest
    /**
     * RATE when rateLoanRequest got a rating, CHECK otherwise; read by the rating event handler to
     * decide whether the loan becomes rated.
     */
    private var customerRatingAction: LendingRequest.RatingAction? = null
    /**
     * Either supplied by requestLoanStatusUpdate or, when null, inferred from the amount in
     * updateLoanStatus.
     */
    private var repaymentType: LendingRequest.RepaymentType? = null
    var requestMoneyIsDelete = false
        private set
    /**
     * Status asked for by the last update, or the status found by a refresh; stamped onto the
     * published RequestStatusResult.
     */
    var requestMoneyNewStatus: MoneyRequest.Status? = null
        private set
    /**
     * Amount parsed from user input; null when the text is not a number.
     */
    var acceptedAmount: Double? = null
        private set
    /**
     * Receives results of both update/delete calls and refreshes; the fromRefresh flag tells them
     * apart.
     */
    val requestStatusUpdated = SingleLiveEvent<RequestStatusResult>()
    /**
     * Carries both loan status results and reminder results, both exposed through
     * loanStatusUpdated.
     */
    private val customActionLiveData = MutableLiveData<OneTimeEvent<LoanStatusResult>>()
    private val repaymentLiveData = MutableLiveData<OneTimeEvent<LoanRepaymentResult>>()
    val loanStatusUpdated: LiveData<OneTimeEvent<LoanStatusResult>> = customActionLiveData
    val loanRepaymentUpdated: LiveData<OneTimeEvent<LoanRepaymentResult>> = repaymentLiveData

    /**
     * Tells whether the customer rating of a loan request has been handled.
     */
    val loanRequestCustomerRateUpdated = SingleLiveEvent<Boolean>()

    /**
     * Registering lets the handleEvent subscribers receive events, and the sticky one gets the
     * latest posted LoanRatingEvent at once; the flow is collected in viewModelScope, so it runs
     * until the view model is cleared.
     */
    init {
        EventBus.getDefault().register(this)
        viewModelScope.launch {
            RequestMoneyModule.repository().requestsFlow().collect { onRequestsLoaded(it) }
        }
    }

    /**
     * A null rating means a check rather than a rating; only loans with direction RECEIVED are
     * logged. For rating 4 the action is RATE and the value "4" is stored; for null the action is
     * CHECK and rating.toString() stores the text null.
     */
    fun rateLoanRequest(rating: Int? = null) {
        getResolver()
        customerRatingAction = rating?.let { LendingRequest.RatingAction.RATE } ?: LendingRequest.RatingAction.CHECK
        if ((preFilledRequest as PreFilledRequest.LoanPaymentRequest).direction == LendingRequest.Direction.RECEIVED) {
            val event = EventCatalog.Type.LOAN_REQUEST_CUSTOMER_RATING
            val values = ContentValues()
            values.put(
                decode(15, 369, Char(9836)).intern(),
                (preFilledRequest as PreFilledRequest.LoanPaymentRequest).requesterMsisdn
            )
            // customerRatingAction was assigned just above, so it is non-null here.
            values.put(decode(10, 384, Char(0)).intern(), customerRatingAction!!.name)
            values.put(decode(6, 394, Char(56144)).intern(), rating.toString())
            values.put(
                decode(6, 400, Char(40072)).intern(),
                (preFilledRequest as PreFilledRequest.LoanPaymentRequest).loanId
            )
            EventLogger.log(event, values)
        }
    }

    /**
     * Rebuilds the rows from the current preFilledRequest on each call, so changes made by the
     * result handlers show up on the next call.
     */
    fun detailsState(): UiState.Success<DetailsData> {
        val items = if (isSendMoneyRequest()) {
            buildRequestMoneyItems()
        } else {
            buildLoanItems()
        }
        return UiState.Success(DetailsData(HeaderType.NONE, items))
    }

    /**
     * Stores the new status and delete flag before launching, so onRequestStatusUpdated can stamp
     * them onto the result; a delete uses deleteRequest and returns, anything else uses
     * updateRequest. A null status sends a null status name.
     */
    fun updateRequestMoneyStatus(status: MoneyRequest.Status? = null, isDelete: Boolean = false) {
        getResolver()
        requestMoneyNewStatus = status
        requestMoneyIsDelete = isDelete
        val body = RequestMoneyBody(false)
        body.requestId = (preFilledRequest as PreFilledRequest.SendMoneyRequest).requestId
        body.status = status?.name
        showUpdateStatusLoading()
        if (isDelete) {
            // The repository call and onRequestStatusUpdated run on an IO thread, which is why the
            // result is published with postValue.
            viewModelScope.launch(Dispatchers.IO) {
                onRequestStatusUpdated(RequestMoneyModule.repository().deleteRequest(body))
            }
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            onRequestStatusUpdated(RequestMoneyModule.repository().updateRequest(body))
        }
    }

    /**
     * Stores the optional repayment type, then waits for utils to supply an amount string; the
     * callback forwards it to updateLoanStatus with LOAN_UPDATE_STATUS. Passing null lets
     * updateLoanStatus infer the type.
     */
    fun requestLoanStatusUpdate(repaymentType: LendingRequest.RepaymentType? = null) {
        this.repaymentType = repaymentType
        utils.requestAmount { amount: String ->
            getResolver()
            updateLoanStatus(amount, EventCatalog.Type.LOAN_UPDATE_STATUS)
        }
    }

    /**
     * Asks for an amount and repays it without marking the loan as paid.
     */
    fun requestRepayment() {
        utils.requestAmount { amount: String -> repayLoan(amount, false) }
    }

    /**
     * Clears the context of the last loan action so a later result is not applied with stale
     * values; the held status result is cleared in place rather than reposted, while the repayment
     * LiveData gets a fresh default result. repaymentType is left as it is.
     */
    fun resetLoanStatus() {
        selectedItem = null
        val result = loanStatusUpdated.value?.content
        result?.status = null
        repaymentLiveData.setValue(OneTimeEvent(LoanRepaymentResult()))
        acceptedAmount = null
        isMarkedPaid = false
    }

    /**
     * Infers the repayment type only when none was supplied. With a request amount of 500.0, input
     * "500" gives FULL, "200" gives PARTIAL, and "abc" parses to null, which never equals a
     * number, so PARTIAL.
     */
    private fun updateLoanStatus(amount: String?, event: Tracking.Event) {
        val parsedAmount = amount?.toDoubleOrNull()
        acceptedAmount = parsedAmount
        repaymentType = repaymentType ?: if (parsedAmount == preFilledRequest.amount) {
            LendingRequest.RepaymentType.FULL
        } else {
            LendingRequest.RepaymentType.PARTIAL
        }
        // The type is mapped to the status the LoanStatusResult handler will later apply.
        repaymentType?.let { selectedItem = toPaymentStatus(it) }
        getResolver()
        showUpdateStatusLoading()
        val values = ContentValues()
        val request = preFilledRequest as PreFilledRequest.LoanPaymentRequest
        values.put(decode(11, 523, Char(59299)).intern(), request.direction.name)
        values.put(decode(8, 657, Char(7604)).intern(), repaymentType?.name)
        values.put(decode(8, 480, Char(60743)).intern(), request.currency)
        // The raw input text is logged, not the parsed number.
        values.put(decode(14, 665, Char(0)).intern(), amount)
        values.put(decode(6, 400, Char(40072)).intern(), request.loanId)
        EventLogger.log(event, values)
    }

    /**
     * FULL and PARTIAL both map to PARTIALLY_PAID, which makes the status handler set the
     * outstanding amount to 0 and record the paid amount; REJECTED maps to REJECTED.
     */
    private fun toPaymentStatus(type: LendingRequest.RepaymentType): LendingRequest.Status {
        return when (type) {
            LendingRequest.RepaymentType.FULL, LendingRequest.RepaymentType.PARTIAL -> LendingRequest.Status.PARTIALLY_PAID
            LendingRequest.RepaymentType.REJECTED -> LendingRequest.Status.REJECTED
        }
    }

    /**
     * The type compares outstandingAmount with the parsed amount. With 300.0 outstanding, "300"
     * gives FULL and "100" gives PARTIAL; if both are null they compare equal, giving FULL.
     */
    fun repayLoan(amount: String? = null, markAsPaid: Boolean = false) {
        getResolver()
        isMarkedPaid = markAsPaid
        acceptedAmount = amount?.toDoubleOrNull()
        if (!isMarkedPaid) {
            showUpdateStatusLoading()
        } else {
            showLoading(R.string.p2p_lending_mark_as_paid_loading_message)
        }
        val type = if ((preFilledRequest as PreFilledRequest.LoanPaymentRequest).outstandingAmount == acceptedAmount) {
            LendingRequest.RepaymentType.FULL
        } else {
            LendingRequest.RepaymentType.PARTIAL
        }
        val event = EventCatalog.Type.LOAN_REPAYMENT_REQUEST
        val values = ContentValues()
        val request = preFilledRequest as PreFilledRequest.LoanPaymentRequest
        values.put(decode(13, 452, Char(908)).intern(), type.name)
        // A null amount is logged as an empty string.
        values.put(decode(15, 465, Char(3104)).intern(), amount ?: "")
        values.put(decode(8, 480, Char(60743)).intern(), request.currency)
        values.put(decode(12, 488, Char(0)).intern(), markAsPaid)
        values.put(decode(6, 400, Char(40072)).intern(), request.loanId)
        EventLogger.log(event, values)
    }

    /**
     * Releases the tracked id only if a request was ever assigned; the tracker is reset either
     * way.
     */
    fun releaseRequest() {
        if (::preFilledRequest.isInitialized) {
            RequestTracker.release(preFilledRequest.id)
        }
        RequestTracker.reset()
    }

    /**
     * The flag is set before the refresh is triggered so onRequestsLoaded treats the next emission
     * as its answer and clears loading there.
     */
    fun refreshRequestStatus() {
        requestStatusFlag = true
        getResolver()
        showUpdateStatusLoading()
        RequestsLoader.instance.refresh()
    }

    /**
     * Logs the loan's fields with direction always RECEIVED; the outcome is handled by the
     * ReminderSentEvent subscriber.
     */
    fun sendReminder() {
        showLoading(R.string.p2p_lending_send_reminder_loading_message)
        val event = EventCatalog.Type.LOAN_SEND_REMINDER
        val values = ContentValues()
        val request = preFilledRequest as PreFilledRequest.LoanPaymentRequest
        values.put(decode(6, 400, Char(40072)).intern(), request.loanId)
        values.put(decode(11, 500, Char(58574)).intern(), request.amount)
        values.put(decode(12, 511, Char(65088)).intern(), request.currency)
        values.put(decode(11, 523, Char(59299)).intern(), LendingRequest.Direction.RECEIVED.name)
        values.put(decode(13, 534, Char(62486)).intern(), request.createdDate)
        values.put(decode(15, 369, Char(9836)).intern(), request.requesterMsisdn)
        values.put(decode(13, 547, Char(0)).intern(), request.requesterName)
        values.put(decode(12, 560, Char(0)).intern(), request.recipientMsisdn)
        values.put(decode(10, 572, Char(0)).intern(), request.recipientName)
        values.put(decode(10, 582, Char(23456)).intern(), request.status.name)
        val reasonName = request.reason?.name
        // Looks the reason up by name among the LendingRequest.Reason constants; the result is
        // null when the request has no reason or no constant matches.
        val reason = LendingRequest.Reason::class.java.enumConstants?.firstOrNull { it.name == reasonName }
        values.put(decode(13, 452, Char(908)).intern(), reason?.name)
        EventLogger.log(event, values)
    }

    /**
     * Row order: contact, customer rating (received loans only), amount, payment date if it
     * parses, reason (sent loans only), status, then outstanding amount only for a partially paid
     * loan with a known amount. For a sent loan the counterpart shown is the recipient, otherwise
     * the requester.
     */
    private fun buildLoanItems(): List<ConfirmationItem> {
        val items = ArrayList<ConfirmationItem>()
        val request = preFilledRequest as PreFilledRequest.LoanPaymentRequest
        val isSent = request.direction == LendingRequest.Direction.SENT
        val name = if (isSent) request.recipientName else request.requesterName
        val msisdn = if (isSent) request.recipientMsisdn else request.requesterMsisdn
        val currency = request.currency
        // Building BigDecimal from the double's text keeps the printed digits, so 12.5 becomes
        // exactly 12.5 rather than the binary expansion BigDecimal(double) would give.
        val amount = BigDecimal(request.amount.toString())
        val outstandingAmount = request.outstandingAmount?.let { BigDecimal(it.toDouble().toString()) }
        val date = DateParser.parse(request.createdDate)
        val status = request.status
        val reason = request.reason
        // Rating text is parsed and rounded: "4.6" becomes 5, and non-numeric text becomes null.
        val rating = request.rating?.toDoubleOrNull()?.roundToInt()
        val label = if (isSent) {
            R.string.confirmation_label_contact
        } else {
            R.string.transaction_details_transaction_address_from
        }
        items.add(ConfirmationItem.Contact(name, msisdn, Addressee.RegistrationStatus.Registered, label))
        if (!isSent) {
            items.add(ConfirmationItem.LoanCustomerRate(rating))
        }
        items.add(ConfirmationItem.Amount(amount, currency, false))
        if (date != null) {
            items.add(ConfirmationItem.LoanPaymentDate(date.time))
        }
        if (reason != null && isSent) {
            items.add(ConfirmationItem.Reason(reason))
        }
        items.add(ConfirmationItem.LoanRequestStatus(status))
        if (outstandingAmount == null || status != LendingRequest.Status.PARTIALLY_PAID) {
            return items
        }
        items.add(ConfirmationItem.OutstandingAmount(outstandingAmount, currency, isSent))
        return items
    }

    /**
     * When the current user is the requester the payer is shown under the contact label and the
     * amount is a Credit; otherwise the requester is shown under the "from" label and the amount
     * is a Debit.
     */
    private fun buildRequestMoneyItems(): List<ConfirmationItem> {
        val items = ArrayList<ConfirmationItem>()
        val request = preFilledRequest as PreFilledRequest.SendMoneyRequest
        val isRequester = isCurrentUser(request.requester.msisdn)
        val customer = if (isRequester) {
            RequestMoneyCustomer(request.payer.name, request.payer.msisdn)
        } else {
            RequestMoneyCustomer(request.requester.name, request.requester.msisdn)
        }
        // A missing name is shown as an empty string.
        val name = customer.name ?: ""
        val label = if (isRequester) {
            R.string.confirmation_label_contact
        } else {
            R.string.transaction_details_transaction_address_from
        }
        items.add(ConfirmationItem.Contact(name, customer.msisdn, Addressee.RegistrationStatus.Registered, label))
        // An empty message adds no row.
        if (request.message.isNotEmpty()) {
            items.add(ConfirmationItem.Message(request.message))
        }
        // A pending request shows when it was created; any other status shows when it was last
        // updated.
        val date = if (request.status == MoneyRequest.Status.PENDING) request.createdDate else request.updatedDate
        items.add(ConfirmationItem.RequestDate(formatDate(date), request.status))
        items.add(ConfirmationItem.RequestStatus(request.status))
        val amount = BigDecimal(request.amount.toString())
        val type = if (isCurrentUser(request.requester.msisdn)) {
            TransactionOperationType.Credit
        } else {
            TransactionOperationType.Debit
        }
        items.add(ConfirmationItem.Amount(amount, request.currency, false, type))
        return items
    }

    private fun isSendMoneyRequest(): Boolean {
        return preFilledRequest is PreFilledRequest.SendMoneyRequest
    }

    /**
     * The date must be ISO-8601 instant text, or Instant.parse throws; it is rendered in the
     * device's time zone with a pattern chosen by request subtype.
     */
    private fun formatDate(date: String): String {
        val pattern = if (isSendMoneyRequest()) {
            decode(16, 0, Char(0)).intern()
        } else {
            decode(9, 16, Char(64726)).intern()
        }
        return DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault()).format(Instant.parse(date))
    }

    private fun showUpdateStatusLoading() {
        showLoading(R.string.request_money_update_status_loading_message)
    }

    /**
     * The message is set before the state so the loading view shows the right text.
     */
    private fun showLoading(messageRes: Int) {
        loadingHandler.setLoadingMessage(messageRes)
        loadingHandler.setState(LoadingState.LOADING)
    }

    /**
     * False for money requests and for loans already rated.
     */
    fun canRateLoan(): Boolean {
        val request = preFilledRequest as? PreFilledRequest.LoanPaymentRequest
        return request != null && !request.isRated
    }

    /**
     * Clears loading and stamps the requested status onto the result; on success the status is
     * also written into the held request so detailsState reflects it. With no data from the
     * repository, a failure with the generic network message and fromRefresh false is posted
     * instead.
     */
    private fun onRequestStatusUpdated(params: Resource<RequestStatusResult>) {
        loadingHandler.setState(LoadingState.NONE)
        getResolver()
        val result = params.data
        result?.status = requestMoneyNewStatus
        if (result != null && result.isSuccess) {
            val status = requestMoneyNewStatus
            if (status != null) {
                (preFilledRequest as PreFilledRequest.SendMoneyRequest).status = status
            }
        }
        requestStatusUpdated.postValue(
            result ?: RequestStatusResult(
                isSuccess = false,
                errorMessage = ErrorType.Network.Generic().message,
                fromRefresh = false
            )
        )
    }

    /**
     * Does nothing unless a refresh is pending; then it picks the request with the held requestId,
     * copies its status into the held request, and posts a refresh result before clearing loading
     * and the flag.
     */
    private fun onRequestsLoaded(params: Resource<List<MoneyRequest>>) {
        getResolver()
        if (requestStatusFlag) {
            val request = params.data?.first {
                it.id == (preFilledRequest as PreFilledRequest.SendMoneyRequest).requestId
            }
            val status = request?.getStatus()
            requestMoneyNewStatus = status
            if (status != null) {
                (preFilledRequest as PreFilledRequest.SendMoneyRequest).status = status
            }
            val errorMessage = params.error?.toMessage()
            // Success is derived from the error text: a null or empty message counts as success.
            requestStatusUpdated.postValue(
                RequestStatusResult(
                    errorMessage.isNullOrEmpty(),
                    requestMoneyNewStatus,
                    params.error?.toMessage(),
                    true
                )
            )
            loadingHandler.setState(LoadingState.NONE)
            requestStatusFlag = false
        }
    }

    /**
     * Stores the customer rating of the current loan request.
     *
     * @param event - event that carries the rating.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    fun handleEvent(event: LoanRatingEvent) {
        // Runs on a background thread, hence postValue. When the request is not a loan or the
        // event has no rating, only the completion signal is posted; every path posts true.
        getResolver()
        val request = preFilledRequest as? PreFilledRequest.LoanPaymentRequest
        if (request != null) {
            val rating = event.rating ?: run {
                loanRequestCustomerRateUpdated.postValue(true)
                return
            }
            // isRated stays true once set, and only becomes true after a RATE action: false with
            // CHECK stays false, false with RATE becomes true.
            request.isRated = request.isRated || customerRatingAction == LendingRequest.RatingAction.RATE
            request.rating = rating
        }
        loanRequestCustomerRateUpdated.postValue(true)
    }

    /**
     * Stamps selectedItem onto the incoming result; on success with a target status it is written
     * into the loan, and a partially paid target also zeroes the outstanding amount and records
     * acceptedAmount as paid.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun handleEvent(result: LoanStatusResult) {
        loadingHandler.setState(LoadingState.NONE)
        getResolver()
        result.status = selectedItem
        if (result.isSuccess) {
            val status = selectedItem
            if (status != null) {
                val request = preFilledRequest as PreFilledRequest.LoanPaymentRequest
                request.status = status
                if (status == LendingRequest.Status.PARTIALLY_PAID) {
                    request.outstandingAmount = 0.0
                    acceptedAmount?.let { request.paidAmount = it }
                }
            }
        }
        customActionLiveData.postValue(OneTimeEvent(result))
    }

    /**
     * A reminder outcome is converted into a LoanStatusResult with status PENDING and an error
     * message only on failure, published through the same LiveData as status results.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun handleEvent(event: ReminderSentEvent) {
        getResolver()
        loadingHandler.setState(LoadingState.NONE)
        val errorMessage = if (event.isSuccess) null else decode(28, 271, Char(0)).intern()
        customActionLiveData.postValue(
            OneTimeEvent(LoanStatusResult(event.isSuccess, LendingRequest.Status.PENDING, errorMessage))
        )
    }

    /**
     * Any error message means failure, regardless of isSuccess, and stops there. An unsuccessful
     * result without a message posts nothing, though loading is already cleared.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun handleEvent(result: LoanRepaymentResult) {
        loadingHandler.setState(LoadingState.NONE)
        getResolver()
        val errorMessage = result.errorMessage
        if (errorMessage != null) {
            repaymentLiveData.postValue(OneTimeEvent(LoanRepaymentResult(isSuccess = false, errorMessage = errorMessage)))
            return
        }
        if (result.isSuccess) {
            val request = preFilledRequest as PreFilledRequest.LoanPaymentRequest
            // Without mark-as-paid, 300 outstanding and 300 accepted gives FULLY_PAID with 0
            // outstanding, while 100 accepted leaves 200.
            if (!isMarkedPaid) {
                if (request.outstandingAmount == acceptedAmount) {
                    request.status = LendingRequest.Status.FULLY_PAID
                    request.outstandingAmount = 0.0
                } else {
                    // A null accepted amount subtracts 0; a null outstanding amount stays null.
                    request.outstandingAmount = request.outstandingAmount?.let { it - (acceptedAmount ?: 0.0) }
                }
            } else {
                result.isFullyPaid
                // Marking as paid always ends in FULLY_PAID, and the flag is cleared so the next
                // repayment is handled normally.
                request.status = LendingRequest.Status.FULLY_PAID
                isMarkedPaid = false
            }
            repaymentLiveData.postValue(OneTimeEvent(result))
        }
    }

    /**
     * Holds the table and helpers that produce the ContentValues keys, date patterns and reminder
     * error text used above.
     */
    companion object {
        private const val KEY = 6142338481540276839L
        private val NAME_TABLE = byteArrayOf()
        /**
         * Filled at class load with 779 chars read from a big-endian char view of a string's
         * ISO-8859-1 bytes, each pair of bytes giving one char.
         */
        private val TABLE: CharArray = CharArray(779).also {
            ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(it, 0, 779)
        }

        /**
         * Decodes a string stored encrypted in the string table.
         */
        private fun decode(length: Int, offset: Int, key: Char): String {
            // For each position i, reads TABLE[offset + i], maps its code to a long through one
            // reflectively resolved static method, then passes that long, i, KEY and the key char
            // to a second one; for decode(6, 400, ...) the entries TABLE[400] to TABLE[405] are
            // read.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.position = 0
            // The loop relies on advance to move cursor.position forward by one each pass.
            while (cursor.position < length) {
                val index = cursor.position
                val encoded = TABLE[offset + cursor.position]
                val expanded: Long
                try {
                    // Each Method is looked up once and then reused from
                    // ReflectionCache.methodCache under a fixed id.
                    var method = ReflectionCache.methodCache[45042844]
                    if (method == null) {
                        method = (ReflectionCache.load(3, Char(0), 1571) as Class<*>)
                            .getMethod(methodName(0, 0, -1), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[45042844] = method
                    }
                    expanded = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions in InvocationTargetException; rethrowing the
                    // cause lets callers see the original exception.
                    throw e.cause ?: e
                }
                val decoded: Long
                try {
                    var method = ReflectionCache.methodCache[1271561666]
                    if (method == null) {
                        method = (ReflectionCache.load(3, Char(10171), 1272) as Class<*>).getMethod(
                            methodName(1, 0, -1),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1271561666] = method
                    }
                    decoded = (method as Method).invoke(null, expanded, index.toLong(), KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                advance(cursor)
            }
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                // Converting through Int to Char keeps only the low 16 bits of each decoded long.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        /**
         * Invokes a cached static method with the cursor as both arguments; the loops in decode
         * depend on this call to advance the position.
         */
        private fun advance(cursor: DecodeCursor) {
            try {
                var method = ReflectionCache.methodCache[-214946341]
                if (method == null) {
                    method = (ReflectionCache.load(26, Char(26878), 1812) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-214946341] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a byte array of size 1 - second * 2; each later byte is the previous one minus a
         * NAME_TABLE entry. With second = 0 the size is 1, so the loop returns after writing the
         * first byte and never reads NAME_TABLE.
         */
        private fun methodName(first: Int, second: Int, third: Int): String {
            var value = first * 2 + 119
            val size = 1 - second * 2
            var index = third + 4
            val out = ByteArray(size)
            var position = -1
            val last = size - 1
            while (true) {
                position++
                out[position] = value.toByte()
                index++
                if (position == last) {
                    // The String(byte[], hibyte) constructor with hibyte 0 turns each byte into a
                    // char whose code is the byte's unsigned value.
                    @Suppress("DEPRECATION")
                    return java.lang.String(out, 0).toString()
                }
                // index starts at third + 4 and is incremented before this read, so with third =
                // -1 the first entry read is NAME_TABLE[4].
                value += -NAME_TABLE[index]
            }
        }
    }
}
