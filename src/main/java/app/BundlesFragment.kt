package app

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import shared.BundlesViewModel

/**
 * The bundle purchase screen: its view model's steps (all bundles, network, frequency, amount) each
 * show a menu in the content frame under the app bar (app/StepObserver.kt); the last opens the bundle form.
 */
class BundlesFragment : Fragment(R.layout.fragment_content) {

    private val bundlesViewModel: BundlesViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bundlesViewModel.steps().observe(
            viewLifecycleOwner,
            StepObserver(Refs.Holder(MenuItems.MenuItem.ListMenuItem()), this)
        )
        if (savedInstanceState == null) {
            bundlesViewModel.start()
        }
    }

    /** With no bundles at all there is nothing to pick: the flow starts again from its first step next time. */
    fun onNoBundles() {
        bundlesViewModel.reset()
    }

    /** Shows the screen's messages over it; a message that closes the screen pops it on its button. */
    class Navigator(private val fragment: Fragment) {
        fun navigate(screen: MessageScreen, onButton: DialogInterface.OnClickListener?) {
            screen.show(onButton ?: if (screen.closeScreen) DialogInterface.OnClickListener { _, _ ->
                fragment.parentFragmentManager.popBackStack()
            } else null)
        }
    }

    companion object {
        fun hostActivity(fragment: BundlesFragment): FragmentActivity = fragment.requireActivity()

        fun viewModel(fragment: BundlesFragment): BundlesViewModel = fragment.bundlesViewModel

        fun navigator(fragment: BundlesFragment): Navigator = Navigator(fragment)

        /** The current menu's title and the title of the menu it stands in, on the app bar. */
        fun showHeader(fragment: BundlesFragment, title: String?, subtitleRes: Int) {
            val toolbar = fragment.requireView().findViewById<Toolbar>(R.id.toolbar) ?: return
            toolbar.title = title
            toolbar.subtitle = if (subtitleRes != 0) fragment.getString(subtitleRes) else null
        }
    }
}
