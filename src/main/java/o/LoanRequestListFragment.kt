package o

import com.ixvoza.mpesa.R

/**
 * The user's P2P loan requests. The loan list request (o.ApiRequestDispatcher) has no sender in the
 * tree, so none is known and the list says so.
 */
class LoanRequestListFragment : MoveMoneyListFragment() {
    override fun entries(): List<String> = emptyList()

    override fun emptyTextRes(): Int = R.string.loan_requests_empty

    companion object {
        @JvmStatic
        fun newInstance(): LoanRequestListFragment = LoanRequestListFragment()
    }
}
