package o

/** Content read through the Koin-held [Binder]; a factory definition of o/ApiRegistrar.kt ([BizContentFactory]). */
class BizContent(private val binder: Binder)
