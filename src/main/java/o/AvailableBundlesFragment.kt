package o

import com.ixvoza.mpesa.R

/**
 * The send-money bundles that can be bought. The bundles request has no sender in the tree, so
 * none is known and the list says so.
 */
class AvailableBundlesFragment : MoveMoneyListFragment() {
    override fun entries(): List<String> = emptyList()

    override fun emptyTextRes(): Int = R.string.send_money_bundles_available_empty

    companion object {
        @JvmStatic
        fun newInstance(): AvailableBundlesFragment = AvailableBundlesFragment()
    }
}
