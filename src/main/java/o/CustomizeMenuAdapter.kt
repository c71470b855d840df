package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.MenuPageItem
import app.OnPageReplaceListener
import app.OnStartDragListener
import app.PageHolder
import app.PageItemBinding

/**
 * The customised menu's rows (o/CustomizeMenusFragment.kt): one page row (app.PageHolder) an
 * item; its replace button opens the item's choices, its handle drags it to another place.
 */
class CustomizeMenuAdapter(
    private val listener: OnMenuItemClickListener,
    private val touchHelper: ItemTouchHelper
) : RecyclerView.Adapter<PageHolder>(), OnPageReplaceListener, OnStartDragListener {

    private val items = ArrayList<ExtHubNodeBinder>()

    fun submitItems(list: List<ExtHubNodeBinder>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun moveItem(from: Int, to: Int) {
        java.util.Collections.swap(items, from, to)
        notifyItemMoved(from, to)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(PageItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: PageHolder, position: Int) =
        holder.bind(MenuPageItem(items[position].language), this, this)

    override fun onReplace(position: Int) {
        if (position != RecyclerView.NO_POSITION) listener.onMenuItemClick(position)
    }

    override fun onStartDrag(holder: RecyclerView.ViewHolder) = touchHelper.startDrag(holder)
}

/** Drags a customised menu's row up or down: the list and the view model take the new order. */
class MenuItemTouchCallback(private val fragment: CustomizeMenusFragment) :
    ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    override fun isLongPressDragEnabled(): Boolean = false

    override fun onMove(recyclerView: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
        val adapter = recyclerView.adapter as? CustomizeMenuAdapter ?: return false
        adapter.moveItem(from.adapterPosition, to.adapterPosition)
        fragment.viewModel.indexItems(from.adapterPosition, to.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
}
