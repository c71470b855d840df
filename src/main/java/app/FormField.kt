package app

import java.math.BigDecimal

/**
 * One field of a form screen. [FormFieldMapper] builds them from the server's field definitions
 * (its kind, id, whether it is required, label, placeholder, options, regex); the form screens
 * keep the values the user enters in them.
 */
sealed class FormField(open val id: String, open val isRequired: Boolean) {

    /** One choice of a dropdown: the key sent to the server and the label shown. */
    class Option(val key: String, val label: String)

    class TextField(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val minLength: Int = 0,
        val maxLength: Int,
        val label: String = "",
        val placeholder: String = "",
        val inputKind: InputKind = InputKind.Description,
        val pattern: String? = null,
        val masked: Boolean = false,
        var value: String = "",
        val regex: String? = null
    ) : FormField(id, isRequired)

    class DateField(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val isReadOnly: Boolean = false,
        var date: Long? = null,
        val mode: DateInput.Config.Mode = DateInput.Config.Mode.DynamicBackward,
        val label: String = "",
        val placeholder: String = "",
        val regex: String? = null,
        val minDate: Long? = null,
        val type: DateType? = null
    ) : FormField(id, isRequired) {
        /** Which end of a date range the field holds. */
        enum class DateType {
            StartDate,
            EndDate
        }
    }

    class DropdownField(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val label: String = "",
        val placeholder: String = "",
        val options: List<Option> = emptyList(),
        var selectedText: String = "",
        var selectedKey: String = ""
    ) : FormField(id, isRequired)

    /** A dropdown whose chosen option picks which of [inputs] (one per option) takes the value. */
    class DropdownInputField(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val dropdown: DropdownField,
        val inputs: List<TextField> = emptyList(),
        var selectedInput: TextField? = null
    ) : FormField(id, isRequired)

    class MultipleTextField(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val first: TextField,
        val second: TextField
    ) : FormField(id, isRequired)

    class MultipleDropdownField(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val first: DropdownField,
        val second: DropdownField
    ) : FormField(id, isRequired)

    class DocumentField(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val label: String = "",
        val placeholder: String = "",
        val isSignature: Boolean = false,
        val attributes: Map<String, String> = emptyMap(),
        val regex: String? = null
    ) : FormField(id, isRequired)

    class PhoneField(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val minLength: Int = 0,
        val maxLength: Int,
        var value: ContactValue = ContactValue(),
        val label: String = "",
        val acceptedChars: String = ""
    ) : FormField(id, isRequired)

    class ReferenceField(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val isReadOnly: Boolean = false,
        val minLength: Int = 0,
        val maxLength: Int,
        var text: String = "",
        val placeholder: String = "",
        val label: String = ""
    ) : FormField(id, isRequired)

    class AmountField(
        override val id: String = "",
        override val isRequired: Boolean = false,
        val isReadOnly: Boolean = false,
        val minLength: Int = 0,
        val maxLength: Int,
        val quickAmounts: List<BigDecimal>? = null,
        var amount: BigDecimal = BigDecimal.ZERO,
        val currency: String? = null,
        var showQuickAmounts: Boolean = false,
        var isCleared: Boolean = false,
        val minAmount: BigDecimal? = null,
        val maxAmount: BigDecimal? = null,
        val isLocked: Boolean = false,
        val isHidden: Boolean = false
    ) : FormField(id, isRequired)
}
