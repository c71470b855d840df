package core

/**
 * A start-up step left for the home screen to run: pending until it is run once.
 */
object StartupTask {
    @Volatile
    private var pending: Runnable? = null

    @JvmStatic
    fun isPending(): Boolean = pending != null

    @JvmStatic
    fun execute() {
        val task = pending ?: return
        pending = null
        task.run()
    }
}
