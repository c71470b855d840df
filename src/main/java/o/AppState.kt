package o

import core.ServiceError

/**
 * Where the app's start stands: [ExtraStringHolder] publishes these as it checks permissions,
 * authenticates, configures and starts the session.
 */
sealed class AppState {

    object Initial : AppState()

    object Started : AppState()

    object Paused : AppState()

    object Resumed : AppState()

    object PermissionsGranted : AppState()

    /** Permissions still to be asked for. */
    data class PermissionsMissing(val permissions: List<String>) : AppState()

    /** Permissions the user refused. */
    data class PermissionsDenied(val permissions: List<String>) : AppState()

    object Authenticating : AppState()

    object Initializing : AppState()

    object Configuring : AppState()

    object Ready : AppState()

    object Prepared : AppState()

    /** The start failed; a failure with some codes keeps the app in this state. */
    data class Failed(val error: ServiceError) : AppState()

    /** The service refused the app. */
    data class Blocked(val failure: AccessChecker.Failure) : AppState()

    /** The device check passed. */
    data class Accepted(val result: CheckResult) : AppState()

    /** The device check failed. */
    data class Rejected(val result: CheckResult) : AppState()
}
