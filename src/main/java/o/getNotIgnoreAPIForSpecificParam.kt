package o

/** Wraps the Koin-held [Binder] (made by [BinderWrapperFactory], registered by o/ModeConfigurator.kt). */
class getNotIgnoreAPIForSpecificParam(private val binder: Binder)
