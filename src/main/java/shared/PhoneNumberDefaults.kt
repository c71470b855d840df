package shared

import o.StringUtils2

object PhoneNumberDefaults {
    /** The number entry starts empty. */
    @JvmStatic
    fun initialValue(): String = StringUtils2.emptyString()
}
