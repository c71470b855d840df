package app

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/*
 * The rows of app/ItemListAdapter.java, written from that one user: each row (app/ItemBinding.java) shows a
 * ListItem, hands its click to the shared worker and its text to the shared reader; rows can be dragged into
 * another order (the adapter's move).
 */

/** Tells which view types an adapter leaves out. */
interface ValueFilter {
    fun isFiltered(viewType: Int): Boolean
}

/** Acts on a row's item when it is tapped. */
fun interface ItemWorker {
    fun onItemSelected(item: ListItem)
}

/** The second line a row shows for its item. */
fun interface ItemReader {
    fun subtitleOf(item: ListItem): CharSequence?
}

class ItemViewHolder(private val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ListItem, worker: ItemWorker, reader: ItemReader) {
        binding.title.text = item.title
        val subtitle = reader.subtitleOf(item)
        binding.subtitle.text = subtitle
        binding.subtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.icon.setColorFilter(binding.root.context.getColor(item.colorRes))
        itemView.isEnabled = item.isEnabled
        itemView.isSelected = item.isSelected
        itemView.setOnClickListener { if (item.isEnabled) worker.onItemSelected(item) }
    }
}

/** Drags a list's rows up and down; [attach] puts it on the list's RecyclerView. */
class ItemMoveHelper internal constructor(private val adapter: ItemListAdapter) {
    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onMove(recyclerView: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
            adapter.move(from.bindingAdapterPosition, to.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    })

    fun attach(recyclerView: RecyclerView) {
        touchHelper.attachToRecyclerView(recyclerView)
    }
}

object ItemMoveHelpers {
    @JvmStatic
    fun create(adapter: ItemListAdapter): ItemMoveHelper = ItemMoveHelper(adapter)
}
