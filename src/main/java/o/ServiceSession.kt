package o

/** A service session over the Koin-held [Binder], app type resolver, log utilities and short resolver ([ServiceSessionFactory]). */
class ServiceSession(
    private val binder: Binder,
    private val appTypeResolver: AppTypeResolver,
    private val appLogUtils: AppLogUtils,
    private val shortResolver: ShortResolver
)
