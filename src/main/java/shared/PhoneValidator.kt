package shared

import com.ixvoza.mpesa.R
import o.App

/** Checks of a typed phone number (EnterPhoneNumberFragment). */
object PhoneValidator {
    /** The length from which a number is checked against its format: a setting in integers_money.xml. */
    @JvmStatic
    fun minLength(): Int = App.getInstance().appContext().resources.getInteger(R.integer.phone_number_min_length)

    @JvmStatic
    fun matches(phone: String, pattern: String): Boolean = Regex(pattern).matches(phone)

    /** The same number as [own], written with or without its prefix. */
    @JvmStatic
    fun isOwnNumber(phone: String, own: String?): Boolean {
        val typed = phone.filter { it.isDigit() }.trimStart('0')
        val mine = own.orEmpty().filter { it.isDigit() }.trimStart('0')
        if (typed.isEmpty() || mine.isEmpty()) return false
        return typed.endsWith(mine) || mine.endsWith(typed)
    }
}
