package app

/**
 * One field of a form as the server defines it (app/FormFieldMapper.kt maps each into a [FormField]):
 * its id, its kind (a [FieldType] name), whether it is required, its label, placeholder, value and the
 * pattern a value must match, the options of a dropdown, a document's attributes and, for the kinds made
 * of two or more inputs, its own sub-fields. Written from the mapper, its one reader (DEVELOPERS.md step 3).
 */
class FieldDefinition(
    private val id: String = "",
    private val type: String = "",
    private val required: Boolean = false,
    private val label: String = "",
    private val placeholder: String = "",
    private val value: String = "",
    private val regex: String? = null,
    private val options: List<FormField.Option> = emptyList(),
    private val attributes: List<Attribute> = emptyList(),
    private val fields: List<FieldDefinition> = emptyList()
) {
    fun id(): String = id
    fun type(): String = type
    fun isRequired(): Boolean = required
    fun label(): String = label
    fun placeholder(): String = placeholder
    fun value(): String = value
    fun regex(): String? = regex
    fun options(): List<FormField.Option> = options
    fun attributes(): List<Attribute> = attributes
    fun fields(): List<FieldDefinition> = fields

    /** A document field's attribute. */
    class Attribute(private val key: String = "", private val value: String = "") {
        fun key(): String = key
        fun value(): String = value
    }

    /** The kinds of field the server names. */
    enum class FieldType {
        Numeric,
        Calendar,
        DropdownInput,
        MultipleFields,
        Alphanumeric,
        Dropdown,
        Document,
        MultipleDropdowns
    }

    /** Field ids the form treats apart: the signature is a document drawn on screen. */
    enum class FieldId(val identifier: String) {
        Signature("signature")
    }
}

/** The first and second sub-fields of a field made of two (an empty definition when there is none). */
object FieldLists {
    @JvmStatic
    fun primary(fields: List<FieldDefinition>): FieldDefinition = fields.getOrNull(0) ?: FieldDefinition()

    @JvmStatic
    fun secondary(fields: List<FieldDefinition>): FieldDefinition = fields.getOrNull(1) ?: FieldDefinition()
}
