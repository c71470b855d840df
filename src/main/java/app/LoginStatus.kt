package app

/** Whether the login prompt (app/LoginPrompt.kt, the fast-login offer) still applies: not once fast login is on. */
object LoginStatus {
    @JvmStatic
    fun shouldPrompt(): Boolean = !FastLoginPreferences.isEnabled()
}
