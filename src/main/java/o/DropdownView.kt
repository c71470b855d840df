package o

import android.content.Context
import android.util.AttributeSet
import android.text.InputType
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout

/**
 * The dropdown view of the bank-to-M-Pesa screen's binding (o/ViewBinder.java finds it by `R.id.dropdown`
 * and casts to it): a text field whose options drop down; form/DropdownFieldViewHolder.kt is its listener.
 */
open class DropdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /** What a dropdown shows and whom it tells of a choice (form/DropdownFieldViewHolder.kt). */
    interface Listener {
        fun isEnabled(): Boolean
        fun getHint(): String
        fun getOptions(): List<String>
        fun getTitle(): String
        fun isSelected(text: String): Boolean
        fun onOptionSelected(text: String)
    }

    private val textView = AutoCompleteTextView(context).also { addView(it) }
    private var listener: Listener? = null
    private var selectedIndex = -1

    init {
        textView.inputType = InputType.TYPE_NULL
        textView.setOnClickListener { textView.showDropDown() }
        // The chosen option's position is kept before the view writes its text (which the text's watchers see).
        textView.setOnItemClickListener { _, _, position, _ -> selectedIndex = position }
    }

    /** Shows the listener's options, hint and title, the one it holds selected marked. */
    fun setListener(listener: Listener) {
        this.listener = listener
        val options = listener.getOptions()
        textView.setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, options))
        textView.hint = listener.getHint()
        textView.contentDescription = listener.getTitle()
        textView.isEnabled = listener.isEnabled()
        selectedIndex = options.indexOfFirst { listener.isSelected(it) }
    }

    /**
     * What a dropdown of a two-dropdown form row shows (o/RVConfigService.kt's ConfigAccessor): its text, its
     * hint, its options and whether it holds one of them; the row's own watchers hand on what is typed or chosen.
     */
    interface Source {
        fun getText(): String
        fun getTextOrDefault(): String
        fun getItems(): List<String>
        fun setText(text: String)
        fun matches(text: String): Boolean
        fun notifyChanged()
        fun isEnabled(): Boolean
    }

    /** Shows the source's options and hint, the one it holds selected marked. */
    fun setListener(source: Source) {
        val options = source.getItems()
        textView.setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, options))
        textView.hint = source.getTextOrDefault()
        textView.isEnabled = source.isEnabled()
        selectedIndex = options.indexOfFirst { source.matches(it) }
    }

    fun input(): AutoCompleteTextView = textView

    fun enable() {
        textView.isEnabled = true
    }

    fun disable() {
        textView.isEnabled = false
    }

    fun selectedPosition(): Int = selectedIndex

    fun getAutoCompleteTextView(): AutoCompleteTextView = textView

    /** The position of the option chosen last; -1 before any. */
    fun getSelectedIndex(): Int = selectedIndex
}
