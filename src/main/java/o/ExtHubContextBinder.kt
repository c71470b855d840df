package o

/**
 * A contact or a company that the user sends to or pays: the record that the contact lists,
 * pickers and loaders carry. Written from its callers (the type, name and category they read).
 */
class ExtHubContextBinder(
    val type: Type,
    val displayName: String,
    var category: Category? = null,
) {
    enum class Type { CONTACT, COMPANY }

    enum class Category { Bank, Business, Agent, Merchant, Bill }
}
