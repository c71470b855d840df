package o

/**
 * Reads the install time from the source each time it is invoked, null included.
 */
internal class InstallTimeProvider(private val worker: ConfigSource) : isKotlin<InstallTime?>(0), FieldInfo<InstallTime?> {
    fun installTime(): InstallTime? {
        return worker.installTime
    }

    override fun invoke(): InstallTime? {
        return installTime()
    }
}
