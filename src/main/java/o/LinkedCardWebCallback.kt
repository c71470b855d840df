package o

/** What the linked-card page's JavaScript interface (o/LinkedCardWebInterface.kt) reports: close the page, or the card setup's outcome. */
interface LinkedCardWebCallback {
    fun close()
    fun onResult(success: Boolean)
}
