package shared

/**
 * The numbers the user blocks from requesting money (EnterPhoneNumberFragment's block dialog). The
 * block is the BLOCK_MSISDN request, whose sender (o/uri.java) is not in the build: a number asked
 * to block is kept as pending (with no reply, the name asked with it goes nowhere).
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
