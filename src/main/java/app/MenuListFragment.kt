package app

import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems

/**
 * o.MenuListFragment's factory under the name its callers in app use (app/StepObserver.kt:
 * `MenuListFragment.Factory.newInstance`, its companion's compiled name).
 */
object MenuListFragment {
    object Factory {
        fun newInstance(item: MenuItems.MenuItem, title: String?, titleRes: Int): o.MenuListFragment =
            o.MenuListFragment.newInstance(item, title, titleRes)
    }
}
