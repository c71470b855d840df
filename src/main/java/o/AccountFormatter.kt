package o

/**
 * How a payment's account is named in its action (payments/LukuPaymentController.java): the tree gives no account
 * type and no format, so the type is empty and the account goes as typed.
 */
object AccountFormatter {
    @JvmStatic
    fun getAccountType(): String = ""

    @JvmStatic
    fun formatAccount(account: String?): String? = account

    // The names payments/BusinessPaymentController.java calls: its label and the action's source are the account
    // type, the shown name and label of a number or reference are the account formatted.
    @JvmStatic
    fun label(): String = getAccountType()

    @JvmStatic
    fun source(): String = getAccountType()

    @JvmStatic
    fun displayName(account: String?): String? = formatAccount(account)

    @JvmStatic
    fun displayLabel(account: String?): String? = formatAccount(account)
}
