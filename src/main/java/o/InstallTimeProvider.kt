/*
 * Wraps a config source's install time in a no-argument function, reading the field again on every
 * invoke.
 */
package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class InstallTimeProvider(private val worker: ConfigSource) : Lambda<InstallTime?>(0), Function0<InstallTime?> {
    fun installTime(): InstallTime? {
        return worker.installTime
    }

    override fun invoke(): InstallTime? {
        return installTime()
    }
}
