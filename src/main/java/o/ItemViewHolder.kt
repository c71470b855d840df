/*
 * Binds an Item to a reused RecyclerView row. The row's views are taken from the binding lazily
 * through small supplier objects. bind sets the title, its weight, both icons and the options
 * click handler. The companion turns a selection into markRead followed by actions.onItemSelected.
 */
package o

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

class ItemViewHolder(binding: BundleItemHolder, private val actions: ItemActions, private val context: Context) :
    RecyclerView.ViewHolder(binding.containerView) {
    /**
     * Each view is read from the binding once, on first access, and reused by later bind calls.
     */
    private val icon: ImageView by lazy(IconSupplier(binding))
    private val options: View by lazy(OptionsSupplier(binding))
    private val interceptor: TextView by lazy(BundleItemTextSupplier(binding))
    private val secondaryIcon: ImageView by lazy(SecondaryIconSupplier(binding))

    fun bind(item: Item) {
        interceptor.text = item.title()
        // Rows are reused, so this branch must undo bold from an earlier item. Typeface.create
        // derives a non-bold face, because passing a bold face with NORMAL would keep it bold.
        if (item.isFlagged()) interceptor.setTypeface(interceptor.typeface, Typeface.BOLD) else interceptor.setTypeface(Typeface.create(interceptor.typeface, Typeface.NORMAL), Typeface.NORMAL)
        icon.setVisibilityOf(item.iconRes() != null)
        Glide.with(context)
            .load(item.iconRes())
            .into(icon)
        // A new listener on each bind ties clicks to the current item, not one bound earlier to
        // this row.
        options.setOnClickListener(ItemRowClickListener(item, this))
        secondaryIcon.setVisibilityOf(item.isFlagged())
    }

    companion object {
        fun bindClick(item: Item, holder: ItemViewHolder) {
            performClick(item, holder)
        }

        /**
         * The item is marked read before actions is told, so the handler already sees it read.
         */
        private fun performClick(item: Item, holder: ItemViewHolder) {
            item.markRead()
            holder.actions.onItemSelected(item)
        }
    }
}
