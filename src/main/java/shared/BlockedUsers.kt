package shared

/**
 * The numbers the user blocks from requesting money (EnterPhoneNumberFragment's block dialog). The
 * block is a server request, but no body of a number's block stands in the tree (o/isBind.java, the
 * BLOCK_MSISDN body, carries the device id) and the reply handlers stop at a hidden string
 * (o.ApiRequestDispatcher): a number asked to block is kept as pending (with no reply, the name asked
 * with it goes nowhere).
 */
object BlockedUsers {
    private val pending = LinkedHashSet<String>()

    @JvmStatic
    fun block(msisdn: String, name: String?) {
        pending.add(msisdn)
    }

    /** Whether the number was blocked (app/TransactionPreFilledDetailsFragment.kt hides its block item). */
    @JvmStatic
    fun isBlocked(msisdn: String): Boolean = msisdn in pending

    /** The numbers blocked so far (o.BlockedRequestsFragment). */
    @JvmStatic
    fun blocked(): List<String> = pending.toList()
}
