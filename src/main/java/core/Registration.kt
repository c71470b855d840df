package core

import app.RegistrationRequest

/**
 * The installation's registration (app/AppStartup.kt submits one when the flag allows it). The tree shows no sender
 * for it (the server is reached through o/ZipUtils.java, which has none: README): the last request is kept for it.
 * In core because app.Registration is the registries' class (app/Registries.kt).
 */
object Registration {
    @Volatile
    var pending: RegistrationRequest? = null
        private set

    @JvmStatic
    fun submit(request: RegistrationRequest) {
        pending = request
    }
}
