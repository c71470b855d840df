package core

/**
 * The steps of the start-up that a start screen reacts to in [BaseActivity.onStateChanged].
 */
sealed class SplashState {
    object StartupMeasured : SplashState()

    object Ready : SplashState()

    object Done : SplashState()

    class ConfigReady : SplashState()

    class UserReady : SplashState()

    class RequestPermissions(private val permissions: List<String>) : SplashState() {
        fun permissions(): List<String> = permissions
    }

    class PermissionsDenied(private val permissions: List<String>) : SplashState() {
        fun permissions(): List<String> = permissions
    }

    class PermissionsRationale(private val permissions: List<String>) : SplashState() {
        fun permissions(): List<String> = permissions
    }

    class PermissionsBlocked(private val permissions: List<String>) : SplashState() {
        fun permissions(): List<String> = permissions
    }
}
