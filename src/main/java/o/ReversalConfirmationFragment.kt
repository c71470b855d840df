package o

import androidx.core.os.bundleOf
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.dashboard.transaction.history.TransactionHistoryDetails
import core.LocalizedStrings
import java.text.DateFormat

/** The confirmation of a reversal: the history entry to be reversed. */
class ReversalConfirmationFragment : ConfirmationFragment() {

    override fun titleRes(): Int = R.string.move_money_reversal_confirmation_title

    override fun rows(): List<Pair<String, String>> {
        @Suppress("DEPRECATION")
        val details = requireArguments().getParcelable<TransactionHistoryDetails>(ARG_DETAILS) ?: return emptyList()
        return listOfNotNull(
            details.transactionId?.let { LocalizedStrings.get(this, R.string.move_money_reversal_transaction_id) to it },
            LocalizedStrings.get(this, R.string.move_money_reversal_amount) to details.amount.toString(),
            LocalizedStrings.get(this, R.string.move_money_reversal_date) to DateFormat.getDateTimeInstance().format(details.operationDateTime),
            details.recipientMsisdn?.let { LocalizedStrings.get(this, R.string.move_money_reversal_recipient) to it }
        )
    }

    companion object {
        private const val ARG_DETAILS = "details"

        @JvmStatic
        fun newInstance(details: TransactionHistoryDetails): ReversalConfirmationFragment =
            ReversalConfirmationFragment().apply { arguments = bundleOf(ARG_DETAILS to details) }
    }
}
