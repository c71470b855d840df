package app

import com.ixvoza.mpesa.repository.movemoney.models.SelectedBundle
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormFragment
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType
import common.TrackId
import o.HomeActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import shared.BundlesViewModel

/** A menu's header: its title from the server (app/StepObserver.kt). */
fun MenuItems.MenuItem.ListMenuItem.title(): String? = title

/** A menu's subtitle: the title of the menu it stands in, else its own title resource. */
fun MenuItems.MenuItem.ListMenuItem.subtitle(): Int = topLevelTitle ?: titleRes

/** The picked bundle's kind. */
fun SelectedBundle.type(): TrackId = getTrackId()

/** The picked bundle's code, by which its kind's title is found (app.BundleTitles). */
fun SelectedBundle.code(): String = getCategory()

/**
 * Opens the bundle form for [bundle], the pick of the bundles screen's last step (app/StepObserver.kt),
 * in the home screen's content frame; [onOpened] runs once it is shown.
 */
fun HomeActivity.Companion.openBundle(activity: HomeActivity, bundle: SelectedBundle, onOpened: (() -> Unit)?) {
    activity.getViewModel<BundlesViewModel>().select(bundle, BundlesViewModel.Step.Complete)
    activity.supportFragmentManager.beginTransaction()
        .replace(R.id.dashboard_content, MoveMoneyFormFragment.create(MoveMoneyFormType.BUNDLE))
        .addToBackStack(null)
        .commit()
    onOpened?.invoke()
}
