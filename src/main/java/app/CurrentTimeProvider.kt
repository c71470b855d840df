package app

/**
 * Provides the current time in milliseconds.
 */
object CurrentTimeProvider {
    /**
     * Held as a function so another time source can replace the system clock.
     */
    private var logDateFormat: () -> Long = System::currentTimeMillis

    @JvmStatic
    fun currentTimeMillis(): Long {
        return logDateFormat()
    }
}
