package o

/**
 * The interrupt's status app-wide (o/InterruptHandler.kt's checks): pending once prepared, active
 * while it runs, neither when done.
 */
object InterruptStatus {
    @Volatile
    private var pending = false

    @Volatile
    private var active = false

    @JvmStatic
    fun isActive(): Boolean = active

    @JvmStatic
    fun isPending(): Boolean = pending

    @JvmStatic
    fun markPending() {
        pending = true
    }

    @JvmStatic
    fun markActive() {
        pending = false
        active = true
    }

    @JvmStatic
    fun markDone() {
        pending = false
        active = false
    }
}
