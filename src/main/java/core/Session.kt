package core

/**
 * A logged-in session: its token, the time it is valid until and, when the server told it, the
 * customer it belongs to.
 */
class Session(private val token: String, private val validUntil: Long, private val customer: Customer? = null) {
    fun token(): String = token

    fun validUntil(): Long = validUntil

    fun customer(): Customer? = customer

    /** The session's customer (o/ReferralActivity.kt greets them by name). */
    class Customer(private val name: String?) {
        fun name(): String? = name
    }
}
