package o

import core.SessionStore

/**
 * The signed-in session as the payment controllers ask o.SecurityExtensionInvoker for it (`session()`,
 * `getSession()`): core.SessionStore's user and token.
 */
object InvokerSession {
    @JvmStatic
    fun getUserId(): String? = SessionStore.account

    @JvmStatic
    fun getAccount(): String? = SessionStore.account

    @JvmStatic
    fun getToken(): String? = SessionStore.token

    /** The session's id: its token (the one id a session has in the tree). */
    @JvmStatic
    fun getSessionId(): String? = SessionStore.token

    /** The session's reference text for a payment (o/DefaultInterruptor.java); the tree holds none: empty. */
    @JvmStatic
    fun read(flag: Boolean): String = ""

    /** This device's id, sent with a withdrawal (o/WithdrawCashAtmController.java): the platform's ANDROID_ID. */
    @JvmStatic
    @android.annotation.SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        android.provider.Settings.Secure.getString(App.getInstance().contentResolver, android.provider.Settings.Secure.ANDROID_ID) ?: ""

    /** The signed-in user's identifier, as a document action is made under it (o/ConfigAccessControlException.java). */
    fun getIdentifier(): String? = SessionStore.account

    /** The signed-in user's name and account name (app/WithdrawAtmPermission.java): the session holds only the account. */
    fun getDisplayName(): String? = SessionStore.account

    fun getAccountName(): String? = SessionStore.account
}
