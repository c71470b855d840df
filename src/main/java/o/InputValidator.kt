package o

import android.content.Context
import android.widget.TextView
import com.calmetra.configurationmanager.entities.modules.ConfigInputModule

/**
 * Base of the form's input checks (o.PatternFilter, o.MinLengthValidator, o.NonEmptyFilter,
 * app.AnyInputValidator): each subclass tells whether a value is valid and whether it is to be
 * flagged. The warning text, the two options and the warning's timeout are held for the field
 * that shows the warning.
 */
abstract class InputValidator @JvmOverloads constructor(
    protected val context: Context,
    protected val warningMessage: String?,
    protected val primaryOption: Int?,
    protected val secondaryOption: Int?,
    protected val warningTimeout: Int? = null
) {
    abstract fun isValid(input: String?): Boolean

    abstract fun isInvalid(input: String?): Boolean

    /** The text view of the field whose value is checked and where the warning shows (o.ScreenFieldBinder's fields). */
    var target: TextView? = null

    /** The field got the focus back: its warning is cleared. */
    open fun refresh(module: ConfigInputModule<*>) {
        target?.error = null
    }

    /** The field lost the focus: a value that is to be flagged gets the warning. */
    open fun validate(module: ConfigInputModule<*>) {
        val view = target ?: return
        val value = view.text?.toString()
        view.error = if (isInvalid(value)) warningMessage else null
    }

    companion object {
        /** Whether a value matches a field's pattern (o/BillInputPresenter.kt): o.ValueMatcher's check. */
        @JvmStatic
        fun matches(value: String, pattern: String): Boolean = ValueMatcher.matches(value, pattern)
    }
}
