package app

import android.os.Bundle

/**
 * The request-money form's input settings (app/RequestMoneyController.kt): a maximum amount handed in the form's
 * arguments and the description field's length, hint and whether it is required. The tree tells none of them: no
 * per-form maximum, no length limit, no hint, not required.
 */
object PaymentInputLimits {
    @JvmStatic
    fun maxAmountFor(arguments: Bundle?): String? = null

    @JvmStatic
    fun descriptionMaxLength(): Int = Int.MAX_VALUE
}

object DescriptionHints {
    @JvmStatic
    fun text(): String = ""
}

object DescriptionSettings {
    @JvmStatic
    fun isRequired(): Boolean = false
}
