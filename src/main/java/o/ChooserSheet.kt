package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.BottomSheetSingleLineItemRowBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet to choose one of its items, written from its subclass o/CurrencyChooserSheet.kt (DEVELOPERS.md
 * step 3: `title`, `items`, `isSelected`, `setItem(item)`), as app.BaseDialog lists its entries: each item a row of
 * bottom_sheet_single_line_item_row with its icon, label and a mark when it is the chosen one; a tap hands it to
 * [setItem]. While [isSelected] is true the sheet closes only through a choice.
 */
abstract class ChooserSheet : BottomSheetDialogFragment() {

    /** One row of the sheet. */
    interface Item {
        val label: CharSequence
        val icon: Int?
        val isChosen: Boolean
    }

    abstract val title: CharSequence

    abstract val items: List<Item>

    /** Whether a choice is required before the sheet closes. */
    abstract val isSelected: Boolean

    abstract fun setItem(item: Item)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = !isSelected
        val context = inflater.context
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = Rows(items)
        val heading = TextView(context)
        heading.text = title
        val sheet = LinearLayout(context)
        sheet.orientation = LinearLayout.VERTICAL
        sheet.addView(heading)
        sheet.addView(list)
        return sheet
    }

    private inner class Rows(private val rows: List<Item>) : RecyclerView.Adapter<Rows.Row>() {
        inner class Row(val binding: BottomSheetSingleLineItemRowBinding) : RecyclerView.ViewHolder(binding.getRoot())

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
            Row(BottomSheetSingleLineItemRowBinding.inflate(LayoutInflater.from(parent.context), null))

        override fun getItemCount(): Int = rows.size

        override fun onBindViewHolder(holder: Row, position: Int) {
            val item = rows[position]
            holder.binding.title.text = item.label
            val icon = item.icon
            if (icon != null) holder.binding.icon.setImageResource(icon)
            holder.binding.icon.visibility = if (icon != null) View.VISIBLE else View.GONE
            holder.binding.selected.visibility = if (item.isChosen) View.VISIBLE else View.INVISIBLE
            holder.itemView.setOnClickListener { setItem(item) }
        }
    }
}
