package o

import com.ixvoza.mpesa.R

/**
 * The user's send-money bundles. The bundles request has no sender in the tree, so none is known
 * and the list says so.
 */
class SendMoneyBundlesFragment : MoveMoneyListFragment() {
    override fun entries(): List<String> = emptyList()

    override fun emptyTextRes(): Int = R.string.send_money_bundles_empty

    companion object {
        @JvmStatic
        fun newInstance(): SendMoneyBundlesFragment = SendMoneyBundlesFragment()
    }
}
