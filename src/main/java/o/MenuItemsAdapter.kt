package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ItemViews
import app.MenuItemBundleBinding
import app.MenuItemHolder
import android.content.Context
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import core.LocalizedStrings

/** The menu base's adapter under its other name (o/AuthExecuteRequestModel.kt; o/AuthScope.java names the class). */
typealias ScopeContent = MenuItemsAdapter

/**
 * The rows of a menu list screen (o/MenuListFragment.kt): the current balance row, bundle rows, and
 * every other entry as a menu row (app/MenuItemHolder.kt: icon, title, setting, badge); a tapped row goes to [listener].
 */
class MenuItemsAdapter(private val listener: OnMenuItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<MenuItems.MenuItem> = emptyList()

    /** Shows the entries of the menu that was opened. */
    fun setListMenuItem(item: MenuItems.MenuItem.ListMenuItem) {
        submitList(item.subItems)
    }

    fun submitList(list: List<MenuItems.MenuItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is MenuItems.MenuItem.CurrentBalance -> TYPE_BALANCE
        is MenuItems.MenuItem.BundleMenuItem -> TYPE_BUNDLE
        else -> TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_BALANCE -> CurrentBalanceViewHolder(callMode.inflate(inflater, parent))
            TYPE_BUNDLE -> MenuItemViewHolder(MenuItemBundleBinding.inflate(inflater, parent))
            else -> MenuItemHolder(ItemViews.inflate(inflater, parent))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is MenuItems.MenuItem.CurrentBalance -> (holder as CurrentBalanceViewHolder).bind(item, listener)
            is MenuItems.MenuItem.BundleMenuItem -> (holder as MenuItemViewHolder).bind(item, listener)
            else -> (holder as MenuItemHolder).bind(item, listener)
        }
    }

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_BALANCE = 1
        private const val TYPE_BUNDLE = 2

        /** Draws the rows again (o/AuthScope.java's click). */
        @JvmStatic
        fun refresh(adapter: MenuItemsAdapter) {
            adapter.notifyDataSetChanged()
        }
    }
}

/** A menu item's title: its own text, else its string resource in the app's language. */
internal fun MenuItems.MenuItem.titleText(context: Context): String =
    title ?: if (titleRes != 0) LocalizedStrings.text(context, titleRes) else ""
