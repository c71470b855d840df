package app

/** The phone number a contact field holds, with the contact's name and whether it is registered, when one was picked. */
data class ContactValue(val phoneNumber: String = "", val name: String = "", val isRegistered: Boolean = false) {
    /** The number, as the phone-number row reads it (app/MsisdnInputViewHolder.kt). */
    fun number(): String = phoneNumber

    fun name(): String = name
}
