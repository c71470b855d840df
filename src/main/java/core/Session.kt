package core

/**
 * A logged-in session: its token and the time it is valid until.
 */
class Session(private val token: String, private val validUntil: Long) {
    fun token(): String = token

    fun validUntil(): Long = validUntil
}
