/*
 * The companion holds a private nullable provider, and fieldType() returns it cast to the
 * FieldTypeProvider/Unit type, or null.
 */
package o

interface FieldTypeProvider : BaseElement {
    companion object Holder {
        @Suppress("UNCHECKED_CAST")
        fun fieldType(): FieldProvider<FieldTypeProvider, Unit>? = fieldProvider as FieldProvider<FieldTypeProvider, Unit>?

        private var fieldProvider: FieldProvider<in FieldTypeProvider, Unit>? = null
    }
}
