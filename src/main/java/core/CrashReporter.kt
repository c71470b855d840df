package core

/**
 * Names the user in crash reports.
 */
object CrashReporter {
    @Volatile
    private var userId: String? = null

    @JvmStatic
    fun setUserId(id: String) {
        userId = id
    }
}
