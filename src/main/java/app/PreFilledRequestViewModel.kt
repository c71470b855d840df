package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.network.logic.entities.RequestMoneyCustomer
import com.ixvoza.mpesa.repository.movemoney.models.Addressee
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest
import core.LocalizedStrings
import o.App
import o.LendingRequest
import o.OneTimeEvent
import o.SessionViewModel
import java.math.BigDecimal

/**
 * The details of a money request or a loan request (app/TransactionPreFilledDetailsFragment.kt):
 * the request shown, its rows, and the answers to it (pay, mark as paid, cancel, reject, delete;
 * accept, repay, remind, rate a loan). Written from the fragment's calls.
 *
 * Every answer is a request to the server (REQUEST_MONEY / LOAN_* events), whose sender is not in
 * this tree: each ends as not sent, with the message that says so, and the request stays as it was.
 */
class PreFilledRequestViewModel(
    private val sessionViewModel: SessionViewModel,
    private val transactionViewModel: TransactionViewModel
) : ViewModel() {

    private lateinit var request: PreFilledRequest
    private val requestUpdates = MutableLiveData<PreFilledRequest>()
    private val transactionResult = MutableLiveData<OneTimeEvent<TransactionResult>>()
    private val loanActionResult = MutableLiveData<OneTimeEvent<LoanActionResult>>()
    private val refreshEvents = MutableLiveData<Unit>()
    private var selectedValue: Double? = null
    private var markingAsPaid = false

    fun setRequest(request: PreFilledRequest) {
        this.request = request
        requestUpdates.value = request
    }

    fun request(): PreFilledRequest = request

    fun requestUpdates(): LiveData<PreFilledRequest> = requestUpdates

    fun transactionResult(): LiveData<OneTimeEvent<TransactionResult>> = transactionResult

    fun loanActionResult(): LiveData<OneTimeEvent<LoanActionResult>> = loanActionResult

    fun refreshEvents(): LiveData<Unit> = refreshEvents

    /** The loan's details come from the server (not in this tree): the request keeps what the list gave. */
    fun loadLoanDetails() {
        refreshEvents.value = Unit
    }

    /** The request as the flow now holds it. */
    fun reloadRequest() {
        transactionViewModel.preFilledRequest()?.let { setRequest(it) }
    }

    /** A payment of the request went through: a money request is paid. */
    fun onTransactionCompleted() {
        (request as? PreFilledRequest.SendMoneyRequest)?.setStatus(MoneyRequest.Status.PAID)
        refreshEvents.value = Unit
    }

    fun onScreenResumed() {
        requestUpdates.value = request
    }

    /** The amount a loan is accepted or repaid with: the loan's, or what is left of it. */
    fun selectedValue(): Double? = selectedValue

    fun prepareLoanAcceptance() {
        selectedValue = request.amount
    }

    fun prepareLoanRepayment() {
        val loan = request as PreFilledRequest.LoanPaymentRequest
        selectedValue = loan.outstandingAmount ?: loan.amount
    }

    fun isMarkingAsPaid(): Boolean = markingAsPaid

    fun acceptLoanRequest(amount: String) {
        notSent(loanStatus())
    }

    fun updateLoan(amount: String? = null, markAsPaid: Boolean = false) {
        markingAsPaid = markAsPaid
        notSent(loanStatus())
    }

    fun respondToLoan(response: LendingRequest.RepaymentType) {
        notSent(loanStatus())
    }

    fun sendReminder() {
        notSent(loanStatus())
    }

    /** A received loan that is paid back can be rated once. */
    fun canRateCustomer(): Boolean {
        val loan = request as? PreFilledRequest.LoanPaymentRequest ?: return false
        return loan.direction == LendingRequest.Direction.RECEIVED && !loan.isRated
    }

    fun rateCustomer(rating: Int) {
        notSent(loanStatus())
    }

    /** Who the payment of a money request goes to: the one who asked for it. */
    fun payee(): RequestMoneyCustomer = (request as PreFilledRequest.SendMoneyRequest).requester()

    fun payAmount(): Double = request.amount

    fun completePayment(payee: RequestMoneyCustomer, amount: Double) {
        transactionResult.value = OneTimeEvent(TransactionResult.Failure(message = notSentMessage()))
    }

    /** A new status for the money request (mark as paid, cancel, reject), or its deletion. */
    fun updateRequest(status: MoneyRequest.Status? = null, delete: Boolean = false) {
        transactionResult.value = OneTimeEvent(TransactionResult.Failure(message = notSentMessage()))
    }

    /** The rows of the details list. */
    fun detailItems(): List<ConfirmationItem> {
        val items = ArrayList<ConfirmationItem>()
        when (val current = request) {
            is PreFilledRequest.SendMoneyRequest -> {
                val ownRequest = isUserPhoneNumber(current.requester().phoneNumber())
                val other = if (ownRequest) current.payer() else current.requester()
                val label = if (ownRequest) R.string.confirmation_label_contact else R.string.transaction_details_transaction_address_from
                items.add(ConfirmationItem.Contact(other.name(), other.phoneNumber(), Addressee.RegistrationStatus.Registered, label))
                current.details?.description?.takeIf { it.isNotEmpty() }?.let { items.add(ConfirmationItem.Message(it)) }
                current.details?.requestDate?.takeIf { it.isNotEmpty() }?.let { items.add(ConfirmationItem.RequestDate(it, current.status())) }
                items.add(ConfirmationItem.RequestStatus(current.status()))
                items.add(ConfirmationItem.Amount(BigDecimal(current.amount.toString()), current.details?.currency ?: "", false))
            }
            is PreFilledRequest.LoanPaymentRequest -> {
                val msisdn = if (current.direction == LendingRequest.Direction.SENT) current.recipientMsisdn else current.requesterMsisdn
                items.add(ConfirmationItem.Contact(current.counterparty(), msisdn, Addressee.RegistrationStatus.Registered))
                items.add(ConfirmationItem.LoanAmount(BigDecimal(current.amount.toString()), current.currency, current.direction == LendingRequest.Direction.SENT))
                current.outstandingAmount?.let {
                    items.add(ConfirmationItem.OutstandingAmount(BigDecimal(it.toString()), current.currency, current.direction == LendingRequest.Direction.SENT))
                }
                items.add(ConfirmationItem.LoanRequestStatus(current.status))
                if (current.isRated) items.add(ConfirmationItem.LoanCustomerRate(current.rating?.toIntOrNull()))
            }
        }
        return items
    }

    private fun loanStatus(): LendingRequest.Status? = (request as? PreFilledRequest.LoanPaymentRequest)?.status

    private fun notSent(status: LendingRequest.Status?) {
        loanActionResult.value = OneTimeEvent(LoanActionResult(false, notSentMessage(), status))
    }

    private fun notSentMessage(): String = LocalizedStrings.get(App.getInstance(), R.string.move_money_not_sent)
}
