package o

/**
 * Factory that ignores scope and parameters and builds a new LogInfoBuilder each time.
 */
internal object BuildLogInfoFunction : (DependencyScope, InjectionParameters) -> LogInfoBuilder {
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): LogInfoBuilder = create(scope, parameters)
    fun create(scope: DependencyScope, parameters: InjectionParameters): LogInfoBuilder {
        return LogInfoBuilder()
    }
}
