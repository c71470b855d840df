package o

/** The config service over the Koin-held [NetworkTypeProvider] ([ServiceFactory], o/ApiRegistrar.kt). */
class ConfigService(private val networkTypeProvider: NetworkTypeProvider)
