package o

/**
 * Holds the start's handler, to which the start screen's result callbacks hand the answers
 * (com/…/splashscreen/PermissionResultHandler.kt: the permissions asked at start;
 * com/…/splashscreen/ActivityResultHandler.kt: a login or sign-up screen's result). The start
 * screen (core.BaseActivity) is the handler while it runs.
 */
class SplashManager private constructor() {

    interface SplashHandler {
        /** The user logged in: the start goes on. */
        fun onLogin()

        /** The sign-up screen closed and the user stays at the start. */
        fun onSignUpStay()

        /** The login screen closed and the user stays at the start. */
        fun onLoginStay()

        fun onPermissionsGranted()

        fun onPermissionsDenied(vararg permissions: String)
    }

    private var handler: SplashHandler? = null

    fun getSplashHandler(): SplashHandler = checkNotNull(handler) { "no start screen runs" }

    fun setSplashHandler(handler: SplashHandler) {
        this.handler = handler
    }

    /** The start screen that closes stops being the handler (a newer one stays). */
    fun release(handler: SplashHandler) {
        if (this.handler === handler) this.handler = null
    }

    companion object {
        private val instance = SplashManager()

        @JvmStatic
        fun getInstance(): SplashManager = instance
    }
}
