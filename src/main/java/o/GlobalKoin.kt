/*
 * Keeps the one started Koin in a global field. start runs under a lock on this object: it builds
 * a KoinApplication, stores its koin, runs the declaration block, then creates each eager instance
 * and empties the eager list. currentKoinApplication throws IllegalStateException until start has
 * stored a Koin.
 */
package o

import org.koin.core.error.KoinAppAlreadyStartedException

object GlobalKoin : KoinHolder {
    @JvmField
    var koinApplication: Koin? = null

    override val currentKoinApplication: Koin
        get() = koinApplication ?: throw IllegalStateException("KoinApplication has not been started")

    override fun start(appDeclaration: KoinApplication.() -> Unit): KoinApplication = synchronized(this) {
        val app = KoinApplication.init().apply {
            // A second start throws here, before the assignment, so the first stored Koin stays in
            // place.
            if (koinApplication != null) {
                throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            }
            koinApplication = koin
            appDeclaration()
        }

        // Create every eager single instance up front and log how long it took.
        val koin = app.koin
        if (koin.logger.level <= Level.DEBUG) {
            koin.logger.log(Level.DEBUG, "Eager instances ...")
        }
        val start = PlatformTools.nanoTime()
        val registry = koin.instanceRegistry
        val instances = registry.eagerInstances.values
        if (instances.isNotEmpty()) {
            val registryKoin = registry.koin
            val context = DisplayZoomControls(registryKoin, registryKoin.scopeRegistry.rootScope)
            for (factory in instances) {
                PlatformLock.runLocked(factory) { factory.create(context) }
                // A factory that still holds no value after create makes the whole start fail.
                if (factory.value == null) {
                    throw IllegalStateException("Single instance created couldn't return value")
                }
            }
        }
        registry.eagerInstances.clear()
        val end = PlatformTools.nanoTime()
        // Dividing nanoseconds by 1E06 gives milliseconds as a Double, so 2,500,000 ns becomes 2.5
        // ms.
        val duration = Pair(Unit, (end - start) / 1E06).second
        val message = "Eager instances created in $duration ms"
        if (koin.logger.level <= Level.DEBUG) {
            koin.logger.log(Level.DEBUG, message)
        }
        app
    }
}
