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
}
