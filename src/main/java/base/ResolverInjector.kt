package base

/**
 * Hands a page the holder of its resolvers.
 */
object ResolverInjector {
    @JvmStatic
    fun inject(page: BasePage): ResolverHolder = ResolverHolder(page)
}

/**
 * Makes the page's [LogEventResolver] on first access and keeps it.
 */
class ResolverHolder(private val page: BasePage) {
    private val resolver: LogEventResolver by lazy { LogEventResolver(page) }

    fun get(): Any = resolver
}
