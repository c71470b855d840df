package o

/**
 * What a contact or business list screen is opened for: picking one (or several) entries of a
 * kind, or managing a saved list. Passed between the screens by ordinal.
 */
enum class ContactListMode {
    SELECT_CONTACT,
    SELECT_MULTIPLE_CONTACT,
    SELECT_REQUEST_MONEY_TO_BLOCK,
    SELECT_AGENT,
    SELECT_BANK,
    SELECT_BILLS,
    SELECT_BUSINESS,
    SELECT_GOVERNMENT,
    SELECT_LUKU,
    SELECT_MERCHANT,
    MANAGE_CONTACTS,
    MANAGE_AGENTS,
    MANAGE_BUSINESSES,
    MANAGE_MERCHANTS,
    MANAGE_REQUEST_MONEY_BLOCKED
}
