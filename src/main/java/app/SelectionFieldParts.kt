package app

import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import o.ApiLog
import o.RequestMode
import o.StringUtils2

/*
 * What app/SelectionFieldHolder.kt (a form row whose value is picked from a list) uses and the tree holds nowhere,
 * written from its calls (DEVELOPERS.md step 3): its binding, the selector that shows the options, the row's base with
 * its edit watcher, the callback told of each selection and the values picked. The row kinds are app.Item's.
 */

/** The selection row's views: its label and the selector. */
class SelectionFieldBinding(
    private val rootView: View,
    @JvmField val label: TextView,
    @JvmField val selector: Detail,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** A selector: a text input whose value is picked from the options its listener gives. */
interface Detail {
    val input: EditText

    /** The position of the option picked last; -1 before any. */
    val selectedIndex: Int

    fun setOnChange(listener: Listener)

    fun enable()

    fun disable()

    /** What a selector shows, and whom it tells of a pick. */
    interface Listener {
        /** Whether a pick is reported. */
        fun changed(): Boolean

        fun title(): String

        fun hint(): String

        fun options(): List<String>

        fun setValue(value: String)

        fun isSelected(value: String): Boolean

        fun hideKeyboard()
    }
}

/** The selector as a view: a read-only input that opens a list of the options, the selected one checked. */
class SelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), Detail {
    override val input: EditText = EditText(context).also { addView(it) }

    override var selectedIndex: Int = -1
        private set

    private var listener: Detail.Listener? = null

    init {
        input.inputType = InputType.TYPE_NULL
        input.isFocusable = false
        input.setOnClickListener { showOptions() }
    }

    override fun setOnChange(listener: Detail.Listener) {
        this.listener = listener
        selectedIndex = listener.options().indexOfFirst { listener.isSelected(it) }
    }

    override fun enable() {
        input.isEnabled = true
    }

    override fun disable() {
        input.isEnabled = false
    }

    private fun showOptions() {
        val listener = listener ?: return
        listener.hideKeyboard()
        val options = listener.options()
        AlertDialog.Builder(context)
            .setTitle(listener.title())
            .setSingleChoiceItems(options.toTypedArray(), options.indexOfFirst { listener.isSelected(it) }) { dialog, which ->
                selectedIndex = which
                if (listener.changed()) {
                    listener.setValue(options[which])
                }
                dialog.dismiss()
            }
            .show()
    }
}

/** A selection row: a typed text is handed to [onValueSelected] as a picked one is. */
abstract class FieldViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun onValueSelected(value: String)

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) = onValueSelected(s?.toString().orEmpty())
    }

    /** The row's one edit watcher (the row takes it off while it sets the text itself). */
    fun textWatcher(): TextWatcher = watcher

    /** A text that names a string resource shows that string; another text shows as it is. */
    fun localize(text: String?): String = TranslationHelper.translate(itemView.context, text)

    /** [text] in the typeface [style] (Typeface.NORMAL leaves it plain). */
    fun styledLabel(style: Int, text: String): CharSequence {
        if (style == Typeface.NORMAL) return text
        return SpannableString(text).apply { setSpan(StyleSpan(style), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
}

/** Told of each selection a row makes, with the field's id. */
interface FieldCallback {
    fun onBankSelected(id: String, bank: Bank)

    fun onReasonSelected(id: String, reason: Reason)

    fun onNetworkSelected(id: String, network: Network)

    fun onReversalTypeSelected(id: String, type: o.ReversalType?)

    fun onRequestModeSelected(id: String, mode: RequestMode?)

    fun onOptionSelected(id: String, value: String, key: String)

    fun onWalletSelected(id: String, wallet: Item.Wallet)
}

/** A reason for a payment: its id (empty for a typed one) and text. */
data class Reason(var id: String = "", val text: String = "")

/** A mobile network: its name and the text the options list shows for it. */
data class Network(val name: String, val description: String = name)

/** A loan request mode's label (o.ApiLog's). */
object RequestModeText {
    @JvmStatic
    fun label(mode: RequestMode, context: Context): String = ApiLog.getRequestModeLabel(mode, context)
}

/** The text a row shows for a kind it has none for: empty. */
object DefaultText {
    @JvmStatic
    fun value(): String = StringUtils2.emptyString()
}
