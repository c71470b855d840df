/*
 * Fills the toolbar menu from menu_error_screen, replacing any items already present; used by
 * OnboardingVisitAgentsFragment.
 */
package o

import android.view.Menu
import android.view.MenuInflater
import com.ixvoza.mpesa.R

internal object OptionsMenuInflater : (Menu, MenuInflater) -> Unit {

    override fun invoke(menu: Menu, inflater: MenuInflater) {
        menu.clear()

        inflater.inflate(
            R.menu.menu_error_screen,
            menu
        )
    }
}
