package o

import com.ixvoza.mpesa.R

/** The completion of a top-up from a bank card. */
class BankCardTopUpCompletionFragment : CompletionFragment() {
    override fun titleRes(): Int = R.string.move_money_card_top_up_completion_title

    companion object {
        @JvmStatic
        fun newInstance(): BankCardTopUpCompletionFragment = BankCardTopUpCompletionFragment()
    }
}
