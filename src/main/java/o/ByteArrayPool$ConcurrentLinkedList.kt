package o

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.fragment.app.Fragment

/**
 * The screens' UI helper for fragments: shows a child fragment in a container of the fragment; a click on
 * a menu item's action view performs the item (o/MenuItemClickListener.java).
 */
object `ByteArrayPool$ConcurrentLinkedList` {

    fun read(fragment: Fragment, containerId: Int, child: Fragment) {
        fragment.childFragmentManager.beginTransaction()
            .replace(containerId, child)
            .commitAllowingStateLoss()
    }

    @JvmStatic
    @Suppress("RestrictedApi")
    fun IconCompatParcelizer(menuItem: MenuItem) {
        (menuItem as? MenuItemImpl)?.invoke()
    }
}
