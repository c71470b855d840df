package app

/**
 * A form of input fields as app/FieldFocusListener.java uses it: a field keeps its typed [value];
 * a field that must repeat another (a confirmation) names it in [mustMatch]. Written from that caller.
 */
class InputForm(val fields: List<Field>) {

    class Field(val name: String, val required: Boolean = true) {
        var value: String = ""

        /** The field's error next to [other] (the field it must repeat, if any): empty, or not the same. */
        fun check(other: Field?, requiredMessage: String, mismatchMessage: String): String? = when {
            required && value.isBlank() -> requiredMessage
            other != null && other.value.isNotEmpty() && value != other.value -> mismatchMessage
            else -> null
        }
    }
}
