package shared

import app.Session as SignedInUser
import com.calmetra.configurationmanager.entities.ConfigSettings

/** The signed-in session as the contact screens read it: its contact settings (the config) and the user's number. */
class SessionManager private constructor() {

    fun currentSession(): Session = Session

    object Session {
        fun contactSettings(): ConfigSettings = AppSession.getInstance().getStore().getConfigSettings()

        val phoneNumber: String
            get() = SignedInUser.MSISDN
    }

    companion object {
        private val instance = SessionManager()

        @JvmStatic
        fun getInstance(): SessionManager = instance
    }
}
