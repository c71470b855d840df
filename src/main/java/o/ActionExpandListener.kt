/*
 * Handles expanding and collapsing a menu item's action view: expanding runs the presenter's
 * searcher on the search view and sets menu state 8, while collapsing sets it to 0 and scrolls the
 * list and scroll helper.
 */
package o

import android.view.MenuItem

/**
 * Listener for expanding and collapsing the menu item's action view.
 */
class ActionExpandListener internal constructor(private val desc: IsvAgentDesc) : MenuItem.OnActionExpandListener {
    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        IsvAgentDesc.presenter(desc).searcher.check(IsvAgentDesc.searchView(desc))
        IsvAgentDesc.setMenuState(desc, 8)
        // Returning true lets the expand go ahead; false would keep it collapsed.
        return true
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        IsvAgentDesc.setMenuState(desc, 0)
        IsvAgentDesc.presenter(desc).listView.fullScroll(33)
        IsvAgentDesc.presenter(desc).scrollHelper.scroll(33)
        return true
    }
}
