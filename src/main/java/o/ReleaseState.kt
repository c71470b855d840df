package o

/** The release state read through the Koin-held [Binder]; a factory definition of o/ApiRegistrar.kt ([ReleaseStateFactory]). */
class ReleaseState(private val binder: Binder)
