package o

/**
 * The state view controller that StateViewFactory (o/ApiRegistrar.kt) registers over the Koin-held
 * [Binder]; its callers import it as `StateViewController` (o.StateViewController is PinResetFragment's
 * click listener). No caller reads a member of it.
 */
class BinderStateViewController(private val binder: Binder)
