package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet listing entries under a title, written from its subclass app/ActionListDialog.kt (DEVELOPERS.md
 * step 3: `title()`, `items()`, `select(entry)`). Each entry is a row of bottom_sheet_single_line_item_row showing the
 * entry's text; a tap hands the entry to [select].
 */
abstract class BaseDialog : BottomSheetDialogFragment() {

    abstract fun title(): CharSequence

    abstract fun items(): List<Entry>

    abstract fun select(entry: Entry)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = Rows(items())
        val heading = TextView(context)
        heading.text = title()
        val sheet = LinearLayout(context)
        sheet.orientation = LinearLayout.VERTICAL
        sheet.addView(heading)
        sheet.addView(list)
        return sheet
    }

    private inner class Rows(private val entries: List<Entry>) : RecyclerView.Adapter<Rows.Row>() {
        inner class Row(val binding: BottomSheetSingleLineItemRowBinding) : RecyclerView.ViewHolder(binding.getRoot())

        // Inflated without a parent: the row binding attaches to the parent it is given
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
            Row(BottomSheetSingleLineItemRowBinding.inflate(LayoutInflater.from(parent.context), null))

        override fun getItemCount(): Int = entries.size

        override fun onBindViewHolder(holder: Row, position: Int) {
            val entry = entries[position]
            holder.binding.title.text = entry.toString()
            holder.itemView.setOnClickListener { select(entry) }
        }
    }
}
