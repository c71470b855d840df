package o

/**
 * A screen that handles its own inactivity timeout instead of the default [SessionTimeout].
 */
interface InactivityTimeoutHandler {
    fun onInactivityTimeout()
}
