package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.TransactionType

/**
 * A payment form's flow, shared by its host fragment and the form's result screen
 * (app/FormResultFragment.kt): the form's [transactionType], and the step the customer chose there
 * ([step]: restart the payment, go back, or complete the form), which the host follows.
 * A Koin `viewModel` (core.accountModule). Written from the result screen's calls.
 */
class FormViewModel(private val transactionType: TransactionType? = null) : ViewModel() {

    enum class Step { RESTART, BACK, COMPLETE }

    private val step = MutableLiveData<Step>()

    fun transactionType(): TransactionType? = transactionType

    fun step(): LiveData<Step> = step

    fun restartPayment() {
        step.value = Step.RESTART
    }

    fun navigateBack() {
        step.value = Step.BACK
    }

    fun completeForm() {
        step.value = Step.COMPLETE
    }
}
