package o

/** The mini-app id read through the Koin-held [Binder]; a factory definition of o/ApiRegistrar.kt ([TinyAppIdMapper]). */
class TinyAppId(private val repository: Binder)
