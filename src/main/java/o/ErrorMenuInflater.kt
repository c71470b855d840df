/*
 * Clears a menu and fills it from the error-screen menu resource; OverdraftFeesFragment passes the
 * shared INSTANCE as its menu-creation callback.
 */
package o

import android.view.Menu
import android.view.MenuInflater
import com.ixvoza.mpesa.R

internal class ErrorMenuInflater : (Menu, MenuInflater) -> Unit {
    override fun invoke(menu: Menu, menuInflater: MenuInflater) {
        inflateMenu(menu, menuInflater)
    }

    fun inflateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Clearing first keeps repeated calls from stacking duplicate items onto the menu.
        menu.clear()
        menuInflater.inflate(R.menu.menu_error_screen, menu)
    }

    companion object {
        val INSTANCE = ErrorMenuInflater()
    }
}
