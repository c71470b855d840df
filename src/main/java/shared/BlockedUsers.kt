package shared

/**
 * The numbers the user blocks from requesting money (EnterPhoneNumberFragment's block dialog). The
 * block is the BLOCK_MSISDN request, whose sender (o/uri.java) is not in the build: a number asked
 * to block is kept as pending, and [onDone] is not called.
 */
object BlockedUsers {
    private val pending = LinkedHashSet<String>()

    @JvmStatic
    fun block(msisdn: String, onDone: (() -> Unit)?) {
        pending.add(msisdn)
    }

    /** The numbers blocked so far (o.BlockedRequestsFragment). */
    @JvmStatic
    fun blocked(): List<String> = pending.toList()
}
