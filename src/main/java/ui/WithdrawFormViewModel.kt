package ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The card-less withdrawal form's view model (ATM or BCI point of sale), shared by the form with its
 * info page (ui/PaymentInfoFragment.kt, which resolves it from its parent fragment): the kind of
 * withdrawal, whether the page is shown, and the start of the request. Written from its caller.
 */
class WithdrawFormViewModel(private val withdrawType: WithdrawType = WithdrawType.WithdrawCashAtm) : ViewModel() {
    private val ready = MutableLiveData(false)
    private val started = MutableLiveData(false)

    fun getWithdrawType(): WithdrawType = withdrawType

    /** The withdrawal's kind, as app/WithdrawVoucherFragment.kt reads it. */
    fun callbackState(): WithdrawType = withdrawType

    /** The withdrawal's voucher: its reply is not in the tree (no sender of the request stands), so none. */
    fun voucher(): app.WithdrawVoucher? = null

    /** The info page is shown: the form may go on. */
    fun onViewReady() {
        ready.value = true
    }

    /** The user asked for the withdrawal: the request starts (once). */
    fun onStart() {
        if (started.value != true) started.value = true
    }

    fun isReady(): LiveData<Boolean> = ready

    fun isStarted(): LiveData<Boolean> = started
}
