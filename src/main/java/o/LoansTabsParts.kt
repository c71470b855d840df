package o

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import common.TransactionType
import core.FragmentViewBindingDelegate
import core.LocalizedStrings
import shared.MoveMoneyViewModel

/*
 * What the P2P lending screen (o/LoansTabsFragment.kt: the sent and received loan lists,
 * o.RequestsListFragment, in two tabs under the move-money tab's app bar) names under its own
 * names, joined to what the tree holds (DEVELOPERS.md step 1).
 */

/** The move-money flow opens the lending screen under this name (o/ScreenNavigator.kt, LoanRequestList). */
typealias LoanRequestListFragment = LoansTabsFragment

/** The lending screen's host: the move-money tab (o.ServiceFragment), its app bar above the content. */
typealias LoansHostFragment = ContentHostFragment

/** The host's app bar as the lending screen names it. */
val FragmentContentBinding.toolbarLayout: AppBarBinding
    get() = appBar

/** The lending screen's view model: the host's move-money flow, shared through the host's store. */
typealias LoansViewModel = MoveMoneyViewModel

/** The new-request button: the flow goes on to the loan request's form (o/ScreenNavigator.kt, LoanRequest). */
fun MoveMoneyViewModel.onNewRequestClick() {
    selectService(TransactionType.LoanRequest)
    showScreen(MoveMoneyViewModel.Screen.Form)
}

/** A screen that holds pages of its own (app.HostFragmentProvider). */
typealias HostFragmentProvider = app.HostFragmentProvider

/** The pages' adapter. */
typealias BasePagerAdapter = FragmentStateAdapter

/** A screen's text in the app's language. */
fun Fragment.findProductType(@StringRes id: Int): String = LocalizedStrings.get(this, id)

/** The same text under the name the app bar's title is read by. */
fun Fragment.stringOf(@StringRes id: Int): String = findProductType(id)

/** The binding of a fragment's view, made by [factory] from the fragment once it has a view. */
fun <F : Fragment, T> fragmentViewBinding(fragment: F, factory: (F) -> T): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(fragment) { factory(fragment) }

/** The lending screen has two tabs: another position is not one of its pages. */
fun LoansTabsFragment.onExtraTab() {
    throw IllegalArgumentException()
}

/** The text of a tab that is not one of the screen's pages: none. */
object TabTextFallback {
    fun text(): String = ""
}
