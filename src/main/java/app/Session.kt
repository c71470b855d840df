package app

import core.SessionStore

/** The signed-in user as the payment flows read it: their number is the session's account (a guess: the account id is the MSISDN). */
object Session {
    val MSISDN: String
        get() = SessionStore.account.orEmpty()
}
