package app

/*
 * The KYC form view model's parts (app/KycUpdateForm.kt: its constructor and its FormState), written
 * from that one caller (DEVELOPERS.md step 3), which only holds them: no member of them is called.
 */

/** The forms' repository (o.FormRepository, o.ServiceLocator's, as the feedback form's view model takes it). */
typealias FormRepository = o.FormRepository

/** The form-config store (o.FileUtils, the Koin single of o/FileUtilsFunction.kt, as the other form view models take it). */
typealias FileUtils = o.FileUtils

/** One field (row) of the form; its kinds (FieldPair, Field, Toggle, … in the form view holders) are written with them. */
abstract class FormItem {
    /** A text field: its label, hint, kind of input, value, the pattern a value must match and the error shown when it doesn't. */
    class Field(
        private val id: String,
        private val label: String,
        private val hint: String? = null,
        private val inputKind: InputKind? = null,
        private var value: String = "",
        private val validationRule: String? = null,
        private val errorText: String? = null
    ) : FormItem() {
        fun id(): String = id
        fun label(): String = label
        fun hint(): String? = hint
        fun inputKind(): InputKind? = inputKind
        fun value(): String = value
        fun setValue(value: String) {
            this.value = value
        }
        fun validationRule(): String? = validationRule
        fun errorText(): String? = errorText
    }

    /** Two text fields side by side (app/FieldPairViewHolder.kt). */
    class FieldPair(private val first: Field, private val second: Field) : FormItem() {
        fun first(): Field = first
        fun second(): Field = second
    }

    /** A switch whose title takes two arguments (the two currencies of a forex transfer, app/ForexToggleViewHolder.kt). */
    class Toggle(
        private val fieldId: String,
        private val titleFirstArg: String,
        private val titleSecondArg: String,
        private var checked: Boolean = false
    ) : FormItem() {
        fun fieldId(): String = fieldId
        fun titleFirstArg(): String = titleFirstArg
        fun titleSecondArg(): String = titleSecondArg
        fun isChecked(): Boolean = checked
        fun updateChecked(checked: Boolean) {
            this.checked = checked
        }
    }

    /** A phone number: its value (number and name), the characters and length it takes, and the networks' patterns it may match. */
    class MsisdnItem(
        private val id: String,
        private var value: ContactValue = ContactValue(),
        private val allowedChars: String = "",
        private val maxLength: Int,
        private val acceptsAllNetworks: Boolean = false,
        private val networks: List<String> = emptyList()
    ) : FormItem() {
        fun id(): String = id
        fun value(): ContactValue = value
        fun updateValue(value: ContactValue) {
            this.value = value
        }
        fun allowedChars(): String = allowedChars
        fun maxLength(): Int = maxLength
        fun acceptsAllNetworks(): Boolean = acceptsAllNetworks
        fun networks(): List<String> = networks
    }

    /** The bank card a top-up is made from (o/FromBankCardViewHolder.kt shows its name, not editable). */
    class BankCardItem(val bankCard: BankCard) : FormItem() {
        /** A customer's bank card, as its name shows it. */
        class BankCard(val bankcardName: String)
    }

    /** A control number (a government bill's), at most [maxLength] characters, matching [validationPattern]. */
    class ControlNumber(
        private val fieldId: String,
        private var value: String = "",
        private val maxLength: Int,
        private val validationPattern: String? = null
    ) : FormItem() {
        fun fieldId(): String = fieldId
        fun value(): String = value
        fun updateValue(value: String) {
            this.value = value
        }
        fun maxLength(): Int = maxLength
        fun validationPattern(): String? = validationPattern
    }
}

/** One step (section) of the form. */
class FormSection

/** An entered value of the form. */
class FormInput {
    class Value
}

/** The entered values by field key. */
typealias FieldMap<K, V> = Map<K, V>

/** The KYC form fragment's two view models under the names its Koin lambdas resolve (KycUpdateFormFragment7, 9). */
typealias KycUpdateFormViewModel = KycUpdateForm
typealias KycUpdateViewModel = o.KycUpdateViewModel
