package app

/**
 * The base of the app's account helper (app/AccountHelper.kt), written from its one user: the
 * helper calls `onAccountAdded()` once it has added the app's account to the AccountManager, and
 * the base remembers that it did for the running process.
 */
open class HelperBase {
    var accountAdded: Boolean = false
        private set

    protected fun onAccountAdded() {
        accountAdded = true
    }
}
