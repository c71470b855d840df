package core

/**
 * Holds the current session while the app runs.
 */
object SessionStore {
    @Volatile
    private var current: Session? = null

    @JvmStatic
    fun current(): Session? = current

    @JvmStatic
    fun save(session: Session) {
        current = session
    }

    @JvmStatic
    fun clear() {
        current = null
    }
}
