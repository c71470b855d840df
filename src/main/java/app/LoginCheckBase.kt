package app

/**
 * The base of the login prompt (app/LoginPrompt.kt): [onLoginCheck] is the no-argument hook it
 * calls around each step; the tree gives it no body, so it does nothing.
 */
open class LoginCheckBase {
    fun onLoginCheck() {
    }
}
