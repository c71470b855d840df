package o

internal object SendApiNotFoundFunction : (DependencyScope, InjectionParameters) -> ApiNotFoundSender {
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): ApiNotFoundSender = create(scope, parameters)
    fun create(scope: DependencyScope, parameters: InjectionParameters): ApiNotFoundSender {
        // No new sender is built here; every call hands back whatever ResourceHolder's shared
        // instance supplies.
        return ResourceHolder.getInstance().getApiNotFoundSender()
    }
}
