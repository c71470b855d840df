package app

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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

    /** A tapped recipient opens nothing more: its row shows all there is. */
    override fun onRecipientSelected(recipient: TransferItem.Recipient) {}

    companion object {
        const val ARG_TITLE = "title"
    }
}
