package core

import android.content.Context
import java.util.UUID

/**
 * Stand-in for the sign-in service, the remote server that checks an account's PIN and opens a
 * session (not rebuilt: a sign-in service). It keeps each account's PIN and its wrong tries in
 * the app's private preferences; nothing in the app sets a PIN yet (activation does, on the
 * server), so an account has one once [register] is called.
 */
class LoginServer(context: Context) {

    private val accounts = context.getSharedPreferences("login_server", Context.MODE_PRIVATE)

    /** The service's answer: a result code, the tries left, and the session it opened. */
    class Reply(val result: String, val attemptsLeft: Int, val token: String?, val validUntil: Long)

    fun register(msisdn: String, pin: String) {
        accounts.edit().putString(msisdn, pin).putInt(msisdn + TRIES, 0).apply()
    }

    /** Checks the PIN; three wrong tries in a row block the account. */
    fun login(msisdn: String, pin: String): Reply {
        val tries = accounts.getInt(msisdn + TRIES, 0)
        if (tries >= MAX_TRIES) {
            return Reply("ACCOUNT_BLOCKED", 0, null, 0)
        }
        if (accounts.getString(msisdn, null) == pin) {
            accounts.edit().putInt(msisdn + TRIES, 0).apply()
            return Reply("SUCCESS", MAX_TRIES, UUID.randomUUID().toString(), System.currentTimeMillis() + SESSION_MILLIS)
        }
        accounts.edit().putInt(msisdn + TRIES, tries + 1).apply()
        val left = MAX_TRIES - tries - 1
        return Reply(if (left == 0) "ACCOUNT_BLOCKED" else "WRONG_PIN", left, null, 0)
    }

    /** Sets a new PIN: not the current one, and not one digit repeated or a run of digits. */
    fun resetPin(msisdn: String, pin: String): Reply {
        if (accounts.getString(msisdn, null) == pin) {
            return Reply("REUSED_PIN", MAX_TRIES, null, 0)
        }
        val steps = pin.zipWithNext { a, b -> b - a }.toSet()
        if (steps.size == 1 && steps.first() in -1..1) {
            return Reply("BLACKLISTED_PIN", MAX_TRIES, null, 0)
        }
        register(msisdn, pin)
        return Reply("SUCCESS", MAX_TRIES, null, 0)
    }

    /** Sends a new four-digit code to the account's phone (kept here: no SMS gateway is rebuilt). */
    fun sendCode(msisdn: String): Reply {
        val code = String.format("%04d", random.nextInt(10000))
        accounts.edit().putString(msisdn + CODE, code).putInt(msisdn + CODE_TRIES, 0).apply()
        return Reply("SUCCESS", MAX_TRIES, null, 0)
    }

    /** The code last sent to [msisdn], as its SMS carries it. */
    fun sentCode(msisdn: String): String? = accounts.getString(msisdn + CODE, null)

    /** Checks a sent code; three wrong tries use it up. */
    fun verifyCode(msisdn: String, code: String): Reply {
        val sent = accounts.getString(msisdn + CODE, null) ?: return Reply("NO_CODE", 0, null, 0)
        if (sent == code) {
            accounts.edit().remove(msisdn + CODE).putInt(msisdn + TRIES, 0).apply()
            return Reply("SUCCESS", MAX_TRIES, null, 0)
        }
        val tries = accounts.getInt(msisdn + CODE_TRIES, 0) + 1
        val edit = accounts.edit().putInt(msisdn + CODE_TRIES, tries)
        if (tries >= MAX_TRIES) edit.remove(msisdn + CODE)
        edit.apply()
        return Reply("WRONG_CODE", MAX_TRIES - tries, null, 0)
    }

    companion object {
        private val random = java.security.SecureRandom()
        private const val CODE = ".code"
        private const val CODE_TRIES = ".codeTries"
        private const val TRIES = ".tries"
        private const val MAX_TRIES = 3
        private const val SESSION_MILLIS = 5 * 60 * 1000L
    }
}
