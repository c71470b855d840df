package o

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The list adapters' base: the rows are the differ's current list, replaced through
 * [submitItems] (the new list is compared with the old one by the given callback, off the main
 * thread). A null list clears the rows.
 */
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    RecyclerView.Adapter<VH>() {

    @JvmField
    val differ: AsyncListDiffer<T> = AsyncListDiffer(this, diffCallback)

    override fun getItemCount(): Int = differ.currentList.size

    open fun submitItems(list: List<T>?) {
        differ.submitList(list)
    }
}
