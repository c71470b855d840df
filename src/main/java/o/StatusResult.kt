package o

/**
 * The outcome an o.SecurityProviderInstaller is handed when a status request ends (o/InstallResultEmitter.kt): its kind
 * and a text. The emitter builds a failure from the request's error text when the finished request holds no result.
 * Written from that caller (DEVELOPERS.md step 3); no other file builds or reads one.
 */
class StatusResult(val kind: Kind, val message: String) {
    enum class Kind { SUCCESS, FAILURE }

    val isSuccess: Boolean
        get() = kind == Kind.SUCCESS
}
