package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/*
 * The row holder and action listener of o/getParcelable.java (an expandable list: its action view expands or
 * collapses the list, the adapter's flag telling which), written from it.
 */

/** A row: its item's title and subtitle; the action view shows whether the list is expanded. */
class DimensionUtil(private val binding: pushEnginePorxy) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: resetDimensions.Item, position: Int, expanded: Boolean) {
        binding.content.title.text = item.getTitle()
        val subtitle = item.getSubtitle()
        binding.content.subtitle.text = subtitle
        binding.content.subtitle.setVisibilityOf(!subtitle.isNullOrEmpty())
        binding.content.actionView.setImageResource(
            if (expanded) android.R.drawable.arrow_up_float else android.R.drawable.arrow_down_float
        )
        binding.content.actionView.isActivated = expanded
        binding.root.tag = position
    }
}

/** The action view's click: the adapter tells its listener (o.getParcelable.notifyChanged). */
class getDensity(private val adapter: getParcelable) : View.OnClickListener {
    override fun onClick(view: View) {
        getParcelable.notifyChanged(adapter)
    }
}
