/*
 * RecyclerView row holder that shows an item's title and, when its value string is non-empty, that
 * value formatted as an amount. Both TextViews are fetched lazily from the binding through the
 * supplier functions, and bind() fills them and wires a click that reports the bound item.
 */
package o

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AmountFormatter
import o.InstanceParam as ListItem

class MultiInstanceUtils(data: ItemBinding, clickListener: ItemClickListener) :
    RecyclerView.ViewHolder(data.getRoot()) {

    private val listener: ItemClickListener
    private val titleViewLazy: LazyValue
    private val valueViewLazy: LazyValue

    init {
        listener = clickListener
        titleViewLazy = lazy(ItemLabelSupplier(data))
        valueViewLazy = lazy(ItemTextSupplier(data))
    }

    private fun titleView(): TextView {
        return titleViewLazy.get() as TextView
    }

    private fun valueView(): TextView {
        return valueViewLazy.get() as TextView
    }

    fun bind(param: ListItem) {
        titleView().setText(param.title())
        // An empty value hides the view without clearing it, so old text stays hidden.
        valueView().setVisibilityOf(param.value().length > 0)
        if (param.value().length > 0) {
            valueView().setText(AmountFormatter.formatDouble(
                param.value().toDouble(), null, null))
        }
        setClickListener(param)
    }

    companion object {
        /** The row's click (o/MultiInstanceClickListener.java, the compiled form of the lambda below). */
        @JvmStatic
        fun handleClick(utils: MultiInstanceUtils, param: ListItem) {
            utils.listener.onItemClick(param)
        }
    }

    private fun setClickListener(param: ListItem) {
        // Replaces the previous bind's listener, so clicks report the current item.
        itemView.setOnClickListener { listener.onItemClick(param) }
    }
}
