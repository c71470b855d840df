package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import core.LocalizedStrings
import ui.BalanceListener
import ui.BalanceViewHolder

/**
 * A sheet that lists items to choose one from (o/ChooseWalletDialog.kt: the wallets, as
 * o.BalanceItem rows shown by ui.BalanceViewHolder): its title on top, then the rows; a tapped row
 * goes to [onItemSelected] when the sheet is selectable. Written from its subclass.
 */
abstract class SelectionDialog : BottomSheetDialogFragment(), BalanceListener {

    /** A row of the sheet. */
    abstract class Item

    abstract fun getTitle(): CharSequence

    abstract fun getItems(): List<Item>

    abstract fun onItemSelected(selected: Item)

    open fun isSelectable(): Boolean = false

    protected fun resolveString(id: Int): String = LocalizedStrings.getString(this, id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val title = TextView(context).apply {
            text = getTitle()
            setPadding(padding, padding, padding, padding)
        }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = RowsAdapter(getItems().filterIsInstance<BalanceItem>())
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(list)
        }
    }

    override fun onBalanceSelected(item: BalanceItem) {
        if (isSelectable()) {
            onItemSelected(item)
        }
    }

    private inner class RowsAdapter(private val rows: List<BalanceItem>) : RecyclerView.Adapter<BalanceViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceViewHolder =
            BalanceViewHolder(sendPushWorkMessage.read(LayoutInflater.from(parent.context), parent), this@SelectionDialog, parent.context)

        override fun onBindViewHolder(holder: BalanceViewHolder, position: Int) = holder.bind(rows[position])

        override fun getItemCount(): Int = rows.size
    }
}
