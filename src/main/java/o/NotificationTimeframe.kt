package o

/**
 * The timeframe of the listed inbox notifications, as the text the inbox sends with its fetch.
 * The tree names only its default; the last 30 days is a guess.
 */
object NotificationTimeframe {
    const val LAST_30_DAYS = "30"

    @JvmStatic
    fun defaultValue(): String = LAST_30_DAYS
}
