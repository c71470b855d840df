package o

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import util.addMenuProvider

/** Puts a screen's options menu in its activity's toolbar and hands the toolbar's item clicks to it. */
fun Fragment.setupMenu(inflate: (Menu, MenuInflater) -> Unit, onItemSelected: (MenuItem) -> Boolean) {
    val activity = requireActivity()
    val toolbar = findToolbar(activity.window.decorView) ?: return
    inflate(toolbar.menu, activity.menuInflater)
    toolbar.setOnMenuItemClickListener { onItemSelected(it) }
}

private fun findToolbar(view: View): Toolbar? {
    if (view is Toolbar) {
        return view
    }
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            findToolbar(view.getChildAt(i))?.let { return it }
        }
    }
    return null
}

/** The activity form (o/ReferralActivity.kt): the menu goes into the activity's action bar. */
fun FragmentActivity.setupMenu(onCreateMenu: (Menu, MenuInflater) -> Unit, onItemSelected: (MenuItem) -> Boolean) {
    addMenuProvider(object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = onCreateMenu(menu, menuInflater)

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = onItemSelected(menuItem)
    }, this)
}
