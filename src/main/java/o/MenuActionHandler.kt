/*
 * Handles item selection for the menu that OverdraftFeesFragment adds: the done action makes the
 * host activity go back, and every item, done or not, is reported as handled.
 */
package o

import android.view.MenuItem
import com.ixvoza.mpesa.R

public final class MenuActionHandler(private val `receiver`: OverdraftFeesFragment) : (MenuItem) -> Boolean {
    public override fun invoke(item: MenuItem): Boolean {
        return onItemSelected(item)
    }

    public fun onItemSelected(item: MenuItem): Boolean {
        if (!(item.itemId == R.id.action_done)) {
            return true
        } else {
            `receiver`.requireActivity().onBackPressed()
            return true
        }
    }
}
