/*
 * Binds one bundle menu item to a recycler row: bind fills the row's two text views from the item
 * and sends a tap on the row's root through the companion click helper to the given listener. Both
 * views are taken from the binding lazily, on first use.
 */
package o

import android.graphics.Typeface
import app.MenuItemBundleBinding
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems

class MenuItemViewHolder(container: MenuItemBundleBinding) : RecyclerView.ViewHolder(container.root) {
    private val titleTextView: TextView by lazy { container.descriptionView }

    private val subtitleTextView: TextView by lazy { container.labelView }

    private val itemContainer: MenuItemBundleBinding = container

    /**
     * Shows the title, and the subtitle only when it is not empty; the title is bold
     * while a subtitle is shown.
     */
    fun bind(menuItem: MenuItems.MenuItem.BundleMenuItem, clickListener: OnMenuItemClickListener) {
        val isSubtitleEmpty = menuItem.subtitle.isEmpty()
        titleTextView.text = menuItem.title
        titleTextView.setTypeface(if (!isSubtitleEmpty) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        subtitleTextView.setVisibilityOf(!isSubtitleEmpty)
        // The subtitle text is written only when it is non-empty, so a row whose subtitle is empty
        // keeps its last subtitle text.
        if (!isSubtitleEmpty) {
            subtitleTextView.setText(menuItem.subtitle)
        }
        // Each bind replaces the row's listener, so a reused row reports only the item it was most
        // recently bound to.
        itemContainer.root.setOnClickListener { click(clickListener, menuItem) }
    }
    fun container(): MenuItemBundleBinding = itemContainer

    companion object {
        private fun click(
            clickListener: OnMenuItemClickListener,
            menuItem: MenuItems.MenuItem.BundleMenuItem
        ) {
            clickListener.onMenuItemClick(menuItem)
        }
    }
}
