package o

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView

/**
 * A field that picks one text from a list (o/BankToMpesaFormFragment.kt's bank): it shows the
 * source's hint until a choice is made; a tap opens the list when the source allows it.
 */
class SelectionSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /** What the field lists and who is told of the choice. */
    interface ItemSource {
        fun items(): List<String>
        fun hint(): String
        fun hintValue(): String
        fun onSelectionCleared()
        fun onItemSelected(item: String)
        fun shouldDropCallback(item: String): Boolean
        fun isSelectionEnabled(): Boolean
    }

    private var source: ItemSource? = null

    fun setItemSource(itemSource: ItemSource) {
        source = itemSource
        hint = itemSource.hint()
        text = null
        setOnClickListener { showItems() }
    }

    private fun showItems() {
        val itemSource = source ?: return
        if (!itemSource.isSelectionEnabled()) return
        val items = itemSource.items()
        AlertDialog.Builder(context)
            .setTitle(itemSource.hintValue())
            .setItems(items.toTypedArray()) { _, which -> select(itemSource, items[which]) }
            .show()
    }

    private fun select(itemSource: ItemSource, item: String) {
        if (itemSource.shouldDropCallback(item)) return
        if (item.isEmpty()) {
            text = null
            itemSource.onSelectionCleared()
        } else {
            text = item
            itemSource.onItemSelected(item)
        }
    }
}
