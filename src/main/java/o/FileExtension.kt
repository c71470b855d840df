package o

/** A file extension read through the Koin-held [Binder] with the caller's [StringUtils] ([FileExtensionFactory], o/ApiRegistrar.kt). */
class FileExtension(private val utils: StringUtils, private val binder: Binder)
