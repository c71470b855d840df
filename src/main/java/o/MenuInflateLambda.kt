/*
 * Fills a menu with the white close menu; ReferralActivity passes it to setupMenu, and invoke just
 * forwards to inflate.
 */
package o

import android.view.Menu
import android.view.MenuInflater
import com.ixvoza.mpesa.R

object MenuInflateLambda : Function2<Menu, MenuInflater, Unit> {
    override fun invoke(menu: Menu, menuInflater: MenuInflater) {
        inflate(menu, menuInflater)
    }

    fun inflate(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_close_white, menu)
    }
}
