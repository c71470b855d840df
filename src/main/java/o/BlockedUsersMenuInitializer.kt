/*
 * Clears the given menu and then inflates the blocked-users menu resource into it, so repeated
 * calls do not stack items.
 */
package o

import android.view.Menu
import android.view.MenuInflater
import com.ixvoza.mpesa.R
import kotlin.jvm.functions.Function2

internal object BlockedUsersMenuInitializer : Function2<Menu, MenuInflater, Unit> {
    override fun invoke(menu: Menu, menuInflater: MenuInflater) = with(menu) {
        clear()
        menuInflater.inflate(R.menu.menu_blocked_users, this)
    }
}
