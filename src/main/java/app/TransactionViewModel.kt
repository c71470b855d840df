package app

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest
import common.TransactionType
import o.OneTimeEvent

/**
 * A payment's shared view model (its host's store): the payment's result, as its replies come in
 * (app/DoneToManyFragment.kt), and the done button. The payment requests have no sender in the tree,
 * so a result is only what [onResult] is given.
 */
class TransactionViewModel : ViewModel(), RecipientItemListener {
    private val transactionResult = MutableLiveData<TransferResult>()
    private val resultUpdatesActive = MutableLiveData(true)
    private val done = MutableLiveData<OneTimeEvent<Unit>>()
    private val refreshes = MutableLiveData<OneTimeEvent<Unit>>()
    private val actions = MutableLiveData<OneTimeEvent<TransactionType>>()
    private var preFilledRequest: PreFilledRequest? = null
    private var transactionType: TransactionType = TransactionType.None
    private var requestUpdated = false

    fun getTransactionResult(): LiveData<TransferResult> = transactionResult

    /** Whether more of the result may still come. */
    fun getResultUpdatesActive(): LiveData<Boolean> = resultUpdatesActive

    fun onResult(result: TransferResult, last: Boolean) {
        transactionResult.value = result
        resultUpdatesActive.value = !last
    }

    fun buildScreenConfig(arguments: Bundle?): ScreenConfig = ScreenConfig(arguments?.getString(ARG_TITLE))

    fun done(): LiveData<OneTimeEvent<Unit>> = done

    fun onDoneClicked() {
        done.value = OneTimeEvent(Unit)
    }

    /** The screens that list transactions reload them. */
    fun refreshes(): LiveData<OneTimeEvent<Unit>> = refreshes

    fun refreshTransactions() {
        refreshes.value = OneTimeEvent(Unit)
    }

    /** The request (money or loan) that the flow's details screen shows, handed on by its host (o.ServiceFragment). */
    fun preFilledRequest(): PreFilledRequest? = preFilledRequest

    fun setPreFilledRequest(request: PreFilledRequest?) {
        if (request !== preFilledRequest) requestUpdated = preFilledRequest != null
        preFilledRequest = request
    }

    /** The kind of transaction the screen is about (a request to pay, a loan to accept, repay, ...). */
    fun transactionType(): TransactionType = transactionType

    fun setTransactionType(type: TransactionType) {
        transactionType = type
    }

    /** Whether another request was handed on since the screen last showed it. */
    fun isRequestUpdated(): Boolean = requestUpdated

    fun clearRequestUpdated() {
        requestUpdated = false
    }

    /** The transaction that the details screen's buttons start; the host (o.ServiceFragment) takes it to its confirmation. */
    fun actions(): LiveData<OneTimeEvent<TransactionType>> = actions

    fun payRequest() = startTransaction(TransactionType.PayPerson)

    fun acceptLoan() = startTransaction(TransactionType.AcceptLoan)

    fun repayLoan() = startTransaction(TransactionType.RepayLoan)

    /** The loan is turned down: no payment follows, so nothing is started. */
    fun rejectLoan() {
        transactionType = TransactionType.LoanRequestUpdateStatus
    }

    private fun startTransaction(type: TransactionType) {
        transactionType = type
        actions.value = OneTimeEvent(type)
    }

    /** A tapped recipient opens nothing more: its row shows all there is. */
    override fun onRecipientSelected(recipient: TransferItem.Recipient) {}

    companion object {
        const val ARG_TITLE = "title"
    }
}
