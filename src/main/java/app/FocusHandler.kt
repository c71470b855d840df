package app

import com.google.android.material.textfield.TextInputLayout

/**
 * The focus change of a form field (app/FieldFocusListener.java): while the field has the focus its
 * error is cleared; when the focus leaves, the field is checked against the one it must repeat and the
 * layout shows the error, if any.
 */
object FocusHandler {
    @JvmStatic
    fun handleFocusChange(field: InputForm.Field, layout: TextInputLayout, other: InputForm.Field, hasFocus: Boolean) {
        if (hasFocus) {
            layout.error = null
            return
        }
        field.value = layout.editText?.text?.toString().orEmpty()
        layout.error = field.check(other, "${field.name} is required", "${field.name} does not match ${other.name}")
    }
}
