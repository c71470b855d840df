package o

/**
 * Factory for the dependency scope; the scope and parameters are ignored and each call builds a
 * new appender.
 */
internal object AppendExtraInfoFunction : (DependencyScope, InjectionParameters) -> ExtraInfoAppender {
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): ExtraInfoAppender = create(scope, parameters)
    fun create(scope: DependencyScope, parameters: InjectionParameters): ExtraInfoAppender {
        return ExtraInfoAppender()
    }
}
