package o

/**
 * The prepare callback that PrepareFactory (o/ApiRegistrar.kt) registers over the Koin-held [Binder];
 * its callers import it as `PrepareCallback` (o/PrepareCallback.java is a message of the
 * startFallback family under that name). No caller reads a member of it.
 */
class BinderPrepareCallback(private val binder: Binder)
