package o

/**
 * A contact or a company that the user sends to or pays: the record that the contact lists,
 * pickers and loaders carry. Written from its callers (the type, name and category they read;
 * the id, number, alias, reference and selection mark that the contact pickers' view models
 * read and set; the list rows' kinds and the no-argument form of app.ContactListAdapter, where it
 * stood as ContactItem). Two records stand for the same contact when their kind and number agree (a
 * number typed in by the user matches the stored contact with that number).
 */
class ExtHubContextBinder(
    var type: Type = Type.CONTACT,
    var displayName: String = "",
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

    /** The number the user types for this contact (o/PageSourceTextWatcher.kt). */
    fun updateText(text: String) {
        number = text
    }

    /** The record's five texts under the names the contacts channel's keyword maker reads them by (o/ProfileFetcher.kt). */
    fun id(): String? = id
    fun name(): String? = displayName
    fun phoneNumber(): String? = number
    fun email(): String? = alias
    fun address(): String? = reference

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ExtHubContextBinder && number != null && type == other.type && number == other.number
    }

    override fun hashCode(): Int = number?.let { 31 * type.hashCode() + it.hashCode() } ?: System.identityHashCode(this)

    /**
     * CONTACT and COMPANY are records; the others are the rows a list shows around them (a
     * section header and the action rows that app.ContactListAdapter puts first).
     */
    enum class Type {
        CONTACT,
        COMPANY,
        SECTION,
        ADD_NATIVE_CONTACT,
        ADD_FAVORITE_BUSINESS,
        ADD_FAVORITE_MERCHANT,
        ADD_FAVORITE_AGENT,
        ENTER_PHONE_NUMBER,
        ADD_BLOCK_USER
    }

    enum class Category { Bank, Business, Agent, Merchant, Bill }

    /** A saved payment's recipient kind (payments/ActionMappers.java). */
    enum class RecipientType { Business, Merchant, Bank, Agent, Betting, SchoolFee }
}
