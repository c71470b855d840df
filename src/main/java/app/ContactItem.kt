package app

/** One row of a contact or business list: a contact, a company, a section header or an action row. */
class ContactItem {
    var type: Type = Type.CONTACT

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
}
