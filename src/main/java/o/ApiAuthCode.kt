package o

/** An API's auth code, made with the API info and the Binder ([ApiAuthCodeFactory], o/ApiRegistrar.kt). */
class ApiAuthCode(private val apiInfo: ApiInfo, private val binder: Binder)
