package o

/** The background login, made with the API info and the Koin-held [Binder] ([BgLoginFactory], o/ApiRegistrar.kt). */
class BgLogin(private val apiInfo: ApiInfo, private val binder: Binder)
