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

/** What a form's phone-number row tells it: a typed value, a contact pick asked for. */
interface FormListener {
    fun onValueChanged(fieldId: String, value: ContactValue)

    fun onAction(fieldId: String, action: Action)

    enum class Action { PICK_CONTACT }
}

/** Takes only the given characters (all, when none is given). */
class AllowedCharsFilter(private val allowed: String) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: android.text.Spanned, dstart: Int, dend: Int): CharSequence? {
        if (allowed.isEmpty()) return null
        val kept = StringBuilder()
        for (i in start until end) {
            if (allowed.indexOf(source[i]) >= 0) kept.append(source[i])
        }
        return if (kept.length == end - start) null else kept
    }
}

/** The checks of a typed phone number: the signed-in customer's own, the length checked from, a network's pattern. */
object MsisdnRules {
    @JvmStatic
    fun isOwnNumber(number: String): Boolean = isUserPhoneNumber(number)

    @JvmStatic
    fun minLength(): Int = shared.PhoneValidator.minLength()

    /** A number matches one of the networks' patterns; with no pattern given, any number does. */
    @JvmStatic
    fun isValid(number: String, networks: List<String>): Boolean =
        networks.isEmpty() || networks.any { shared.PhoneValidator.matches(number, it) }
}
