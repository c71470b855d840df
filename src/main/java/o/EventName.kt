package o

/** An event name, made with the API info, the Koin-held [Binder] and the caller's [Tags] ([EventNameFactory]). */
class EventName(private val apiInfo: ApiInfo, private val binder: Binder, private val tags: Tags)
