package o

/**
 * Whether the app's screens are kept out of screenshots and screen recordings.
 */
object ScreenSecurity {
    @JvmStatic
    fun isEnabled(): Boolean = true
}
