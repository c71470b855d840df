package app

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView

/*
 * What the form view holders (app/FieldPairViewHolder.kt, app/ForexToggleViewHolder.kt) hand their rows' changes to
 * and check them with, written from their calls.
 */

/** A form row: [bindText] puts a text in it. */
abstract class FormItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bindText(contact: String)

    /** The field's label, with its hint after it when it has one. */
    protected fun formatLabel(label: String, hint: String): String = if (hint.isBlank()) label else "$label ($hint)"

    /** A text that names a string resource shows that string; another text shows as it is. */
    protected fun resolveText(text: String?): String = TranslationHelper.translate(itemView.context, text)
}

/** Told the values of a field pair when one of them changes. */
interface FieldChangeListener {
    fun onFieldChanged(fieldId: String, firstValue: String, secondValue: String)
}

/** What a form's rows tell it: a switch changed, a value typed, a pick asked for; and the form's type. */
interface FormItemListener {
    fun formType(): Any?

    fun onToggleChanged(fieldId: String, isChecked: Boolean)

    fun onValueChanged(fieldId: String, value: String)

    fun onActionRequested(fieldId: String, action: Action)

    /** A control number is picked from a scanned QR code or the government payees. */
    enum class Action { PICK_QR_CODE, PICK_GOVERNMENT }
}

/** The strings of the form rows, with their arguments. */
object StringFormatter {
    @JvmStatic
    fun format(context: Context, resId: Int, vararg args: Any?): String = core.LocalizedStrings.getString(context, resId, *args)
}

/** A field's value against its rule (a regular expression; no rule, any value). */
object FieldValidator {
    @JvmStatic
    fun isValid(value: String, rule: String?): Boolean = rule.isNullOrEmpty() || Regex(rule).matches(value)
}

object EditTexts {
    /** Puts the value in the field when it differs, the cursor at its end. */
    @JvmStatic
    fun setValue(input: EditText, value: String?) {
        val text = value.orEmpty()
        if (input.text?.toString() == text) return
        input.setText(text)
        input.setSelection(input.text?.length ?: 0)
    }
}

/** The characters the form's text fields take: no control characters. */
class CountryCodeProvider private constructor() {
    fun inputFilter(): InputFilter = InputFilter { source, start, end, _, _, _ ->
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (!Character.isISOControl(c)) kept.append(c)
        }
        if (kept.length == end - start) null else kept
    }

    companion object {
        private val instance = CountryCodeProvider()

        @JvmStatic
        fun get(): CountryCodeProvider = instance
    }
}
