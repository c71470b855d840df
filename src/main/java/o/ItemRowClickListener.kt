package o

import android.view.View

/** A row's click (o/ItemViewHolder.kt's options view): marks the bound item read and reports it. */
class ItemRowClickListener(private val item: Item, private val holder: ItemViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        ItemViewHolder.bindClick(item, holder)
    }
}
