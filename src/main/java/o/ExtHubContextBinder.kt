package o

/**
 * A contact or a company that the user sends to or pays: the record that the contact lists,
 * pickers and loaders carry. Written from its callers (the type, name and category they read;
 * the id, number, alias, reference and selection mark that the contact pickers' view models
 * read and set). Two records stand for the same contact when their kind and number agree (a
 * number typed in by the user matches the stored contact with that number).
 */
class ExtHubContextBinder(
    val type: Type,
    var displayName: String,
    var category: Category? = null,
) {
    var id: String? = null
    var number: String? = null
    var alias: String? = null
    var reference: String? = null
    var isSelected: Boolean = false
    var isFeatured: Boolean = false
        private set

    /** A contact made from a number the user typed in. */
    constructor(id: String, number: String) : this(Type.CONTACT, "") {
        this.id = id
        this.number = number
    }

    fun markFeatured() {
        isFeatured = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ExtHubContextBinder && number != null && type == other.type && number == other.number
    }

    override fun hashCode(): Int = number?.let { 31 * type.hashCode() + it.hashCode() } ?: System.identityHashCode(this)

    /** CONTACT and COMPANY are records; the others are the rows a list shows around them. */
    enum class Type { CONTACT, COMPANY, SECTION }

    enum class Category { Bank, Business, Agent, Merchant, Bill }
}
