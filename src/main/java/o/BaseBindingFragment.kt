package o

import base.BaseFragment
import com.ixvoza.mpesa.R

/**
 * The base of o/TransactionHistoryFragment.kt: a screen of the app's base with the history layout,
 * its binding read from the view, and the action the subclass shows or hides. Written from its one
 * subclass (its screen name, `binding()`, `setActionVisible`).
 */
abstract class BaseBindingFragment(screenName: String) : BaseFragment(screenName, R.layout.fragment_transaction_history) {

    fun binding(): FragmentTransactionHistoryBinding = FragmentTransactionHistoryBinding.bind(requireView())

    abstract fun setActionVisible(visible: Boolean)
}
