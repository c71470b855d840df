package o

/** A string map, made with the API info and the Koin-held [Binder] ([StringMapFactory], o/ApiRegistrar.kt). */
class StringMap(private val apiInfo: ApiInfo, private val binder: Binder)
