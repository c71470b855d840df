package o

import com.ixvoza.mpesa.R
import shared.BlockedUsers

/** The numbers blocked from requesting money (shared.BlockedUsers). */
class BlockedRequestsFragment : MoveMoneyListFragment() {
    override fun entries(): List<String> = BlockedUsers.blocked()

    override fun emptyTextRes(): Int = R.string.request_money_blocked_empty

    companion object {
        @JvmStatic
        fun newInstance(): BlockedRequestsFragment = BlockedRequestsFragment()
    }
}
