package o

/**
 * Factory that ignores its arguments and returns a new DownloadAdder on every call.
 */
internal object AddDownloadFunction : (DependencyScope, InjectionParameters) -> DownloadAdder {
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): DownloadAdder = create(scope, parameters)
    fun create(scope: DependencyScope, parameters: InjectionParameters): DownloadAdder {
        return DownloadAdder()
    }
}
