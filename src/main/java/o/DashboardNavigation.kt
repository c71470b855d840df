package o

import com.ixvoza.mpesa.R

/**
 * The home screen's navigation helpers that its compiled callbacks call (o/DashboardNavigator.kt,
 * o/ResultNavigator.kt), written from those callers (DEVELOPERS.md step 3), beside the accessors
 * o/HomeActivity.kt and o/ViewModelHolder.kt already hold.
 */

/** An item chosen on a selection screen, handed to o/ResultNavigator.kt: the row's [item], whose title the opened screen shows. */
class SelectionResult(private val item: Item) {
    fun item(): Item = item
}

/**
 * The place of the home screen that opening the item [id] shows: its service details, as the view model opens a
 * [DashboardContract.Action.OpenItem] (o.ViewModelHolder.onAction); null for an empty id.
 */
fun ViewModelHolder.findItem(id: String?): HomeNavigation.Destination? =
    if (id.isNullOrEmpty()) null else HomeNavigation.Destination.ServiceDetails(id, "")

/**
 * The bottom navigation's tab of a place ([destination]), the inverse of the tab taps o.HomeActivity maps to places:
 * home, airtime (the move-money place opened on its airtime tab), move money and services; a place that was not
 * found ([destination] null) is the services tab, where an item [id] is opened.
 */
@Suppress("UNUSED_PARAMETER")
fun HomeActivity.Companion.navigationItemIdOf(destination: HomeNavigation.Destination?, id: String?): Int =
    when (destination) {
        is HomeNavigation.Destination.Home -> R.id.navigation_home
        is HomeNavigation.Destination.MoveMoney ->
            if (destination.initialTab == InitialTab.Airtime) R.id.navigation_airtime else R.id.navigation_move_money
        else -> R.id.navigation_services
    }

/**
 * Whether a navigator's fragment swap in the content frame goes on the back stack: when the frame already shows a
 * screen, so that Back returns to it; the first screen is not stacked.
 */
fun HomeActivity.Companion.transactionOptionOf(activity: HomeActivity): Boolean =
    activity.supportFragmentManager.findFragmentById(R.id.dashboard_content) != null

/**
 * Called after a navigator has swapped the content frame: the soft keyboard of the screen left is hidden, as each
 * tab tap hides it (o.HomeActivity.navigateTo).
 */
fun HomeActivity.Companion.onNavigated(activity: HomeActivity) {
    ActivityUtils.hideKeyboard(activity)
}
