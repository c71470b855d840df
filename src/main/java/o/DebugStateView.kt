package o

/** The debug state view's data, read through the Koin-held [Binder] ([DebugViewFactory], o/ApiRegistrar.kt). */
class DebugStateView(private val binder: Binder)
