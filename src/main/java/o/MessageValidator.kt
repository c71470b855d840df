package o

/** Validates messages against the Koin-held [Binder]; a single of o/ApiRegistrar.kt ([CheckMsgValidFunction]). */
class MessageValidator(private val binder: Binder)
