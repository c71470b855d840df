package o

import androidx.core.os.bundleOf
import com.ixvoza.mpesa.R
import common.TransactionType
import core.LocalizedStrings

/**
 * The end of a reversal: asked of the other party (a request) or made, or not sent; the button
 * ends the flow.
 */
class ReversalCompletionFragment : CompletionFragment() {

    override fun titleRes(): Int = R.string.move_money_reversal_completion_title

    override fun message(): String {
        val reversal = outcome() as? ReversalTransactionResult
        val sent = outcome()?.succeeded == true
        return LocalizedStrings.get(
            this,
            when {
                !sent -> R.string.move_money_completion_not_sent
                reversal?.reversalType() == ReversalType.Request -> R.string.move_money_reversal_requested
                else -> R.string.move_money_reversal_done
            }
        )
    }

    companion object {
        private const val ARG_SERVICE = "service"

        @JvmStatic
        fun newInstance(result: TransactionOutcome?, service: TransactionType): ReversalCompletionFragment =
            ReversalCompletionFragment().apply { arguments = bundleOf(ARG_SERVICE to service.name) }
    }
}
