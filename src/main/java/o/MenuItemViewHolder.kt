package o

import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems

class MenuItemViewHolder(container: ItemContainer) : RecyclerView.ViewHolder(container.view()) {
    /**
     * Read from the container on first use, then kept for this holder's life.
     */
    private val titleTextView: TextView by lazy { container.titleTextView }

    private val subtitleTextView: TextView by lazy { container.subtitleTextView }

    private val itemContainer: ItemContainer = container

    /**
     * Shows the title, and the subtitle only when it is not empty; the title is bold
     * while a subtitle is shown.
     */
    fun bind(menuItem: MenuItems.MenuItem.BundleMenuItem, clickListener: OnMenuItemClickListener) {
        val isSubtitleEmpty = menuItem.subtitle.isEmpty()
        titleTextView.text = menuItem.title
        titleTextView.setTypeface(if (!isSubtitleEmpty) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        subtitleTextView.setVisibilityOf(!isSubtitleEmpty)
        // With an empty subtitle, text from a recycled row stays in the view, but the view is
        // hidden.
        if (!isSubtitleEmpty) {
            subtitleTextView.setText(menuItem.subtitle)
        }
        // Set again on every bind so that a recycled view reports the item it now shows, not an
        // earlier one.
        itemContainer.view().setOnClickListener { click(clickListener, menuItem) }
    }
    fun container(): ItemContainer = itemContainer

    companion object {
        private fun click(
            clickListener: OnMenuItemClickListener,
            menuItem: MenuItems.MenuItem.BundleMenuItem
        ) {
            clickListener.onMenuItemClick(menuItem)
        }
    }
}
