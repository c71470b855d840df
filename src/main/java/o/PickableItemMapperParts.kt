package o

/*
 * What o/PickableItemMapper.java (the first commit's o/InstanceType.java, under a name of its own: o.InstanceType is
 * the built enum of o/StoredValues.kt) names and the tree holds under those names as other classes (o.PickableItem
 * is the pick lists' interface, o.ExtHubContextBinder the contact record), written from its calls; the file imports
 * these nested types.
 */
object PickableItemMapperParts {
    /** A row of a pick list: its label, code, category and description; its identifier is the code. */
    data class PickableItem(
        val label: String,
        val code: String,
        val category: String? = null,
        val description: String,
    ) : o.PickableItem {
        /** Kotlin's defaults form, as the mapper calls it: bit 4 leaves [category] out. */
        constructor(label: String, code: String, category: String?, description: String, mask: Int, marker: Any?) :
            this(label, code, if (mask and 4 != 0) null else category, description)

        override fun identifier(): String? = code

        override fun content(): Any? = this
    }

    /** A context binder of the extension hub: its label, code and category texts. */
    class ExtHubContextBinder(
        private val label: String?,
        private val code: String?,
        private val category: String?,
    ) {
        fun getLabel(): String? = label

        fun getCode(): String? = code

        fun getCategory(): String? = category
    }
}

/** The description of a binder's row: the binders carry none, so it is empty (a chosen value). */
object DescriptionProvider {
    @JvmStatic
    fun get(): String = ""
}
