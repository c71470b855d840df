package o

import com.ixvoza.mpesa.R

/** The completion of a cash withdrawal at an ATM or a bank's point of sale. */
class TransactionCompletionFragment : CompletionFragment() {
    override fun titleRes(): Int = R.string.move_money_withdraw_completion_title

    companion object {
        @JvmStatic
        fun newInstance(): TransactionCompletionFragment = TransactionCompletionFragment()
    }
}
