package core

import android.content.Context

/**
 * The user's stored session state: log-in, registration and onboarding.
 */
class SessionManager(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun setClientId(clientId: String) {
        prefs.edit().putString(KEY_CLIENT_ID, clientId).apply()
    }

    fun isAutoLoginEnabled(): Boolean = prefs.getBoolean(KEY_AUTO_LOGIN, false)

    fun isLoggedIn(): Boolean = prefs.getBoolean(KEY_LOGGED_IN, false)

    fun userId(): String? = prefs.getString(KEY_USER_ID, null)

    fun userName(): String? = prefs.getString(KEY_USER_NAME, null)

    /** A session value kept under [key] (core.SessionData). */
    fun getString(key: String): String? = prefs.getString(key, null)

    /** Keeps a session value under [key] (core.SessionData's write). */
    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun isRegistered(): Boolean = prefs.getBoolean(KEY_REGISTERED, false)

    fun onboarding(): Onboarding? {
        val status = prefs.getString(KEY_ONBOARDING_STATUS, null) ?: return null
        return Onboarding(
            OnboardingStatus.valueOf(status),
            prefs.getString(KEY_ONBOARDING_MSISDN, null) ?: "",
            prefs.getString(KEY_ONBOARDING_CODE, null) ?: ""
        )
    }

    /**
     * An onboarding that was started: its status, the number it verifies and the code sent to it.
     */
    class Onboarding(private val status: OnboardingStatus, private val msisdn: String, private val code: String) {
        fun status(): OnboardingStatus = status

        fun msisdn(): String = msisdn

        fun code(): String = code
    }

    companion object {
        private const val PREFS = "session"
        private const val KEY_CLIENT_ID = "client_id"
        private const val KEY_AUTO_LOGIN = "auto_login"
        private const val KEY_LOGGED_IN = "logged_in"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_USER_NAME = "user_name"
        private const val KEY_REGISTERED = "registered"
        private const val KEY_ONBOARDING_STATUS = "onboarding_status"
        private const val KEY_ONBOARDING_MSISDN = "onboarding_msisdn"
        private const val KEY_ONBOARDING_CODE = "onboarding_code"
    }
}
