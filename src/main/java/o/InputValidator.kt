package o

import android.content.Context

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
}
