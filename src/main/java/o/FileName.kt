package o

/** A file name read through the Koin-held [Binder]; a factory definition of o/ApiRegistrar.kt ([FileNameFactory]). */
class FileName(private val binder: Binder)
