/*
 * Shows items as rows with icon, title and radio button, checking the row equal to the current
 * selection. A tap only reports the item to the listener; the check moves once the caller passes
 * it to setSelected, which rebinds every row.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ListItems.Item
import o.LanguageChooserItemHolder as ItemBinding

class ItemAdapter(
    private val items: List<Item>,
    private val listener: OnItemSelectedListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemSelectedListener {
        fun onItemSelected(item: Item)
    }

    /**
     * Null until setSelected is first called, so no row is checked.
     */
    private var selected: Item? = null

    /**
     * The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemBinding.inflate(inflater, parent)
        return ViewHolder(binding)
    }

    override fun getItemCount() = items.size

    fun setSelected(item: Item) {
        selected = item
        // Rebinds every row, since both the old and new checked rows must redraw.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private val icon by lazy { binding.icon }
        private val label by lazy { binding.label }
        private val radio by lazy { binding.radio }

        fun bind(item: Item) {
            icon.setImageResource(item.iconRes)
            label.text = item.title
            // Uses ==, so an equal but distinct Item also shows as checked.
            radio.isChecked = item == selected
            // Set on every bind because recycled holders show different items.
            itemView.setOnClickListener { select(item) }
            radio.setOnClickListener { select(item) }
        }

        private fun select(item: Item) {
            listener.onItemSelected(item)
        }
    }
}
