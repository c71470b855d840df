package o

/**
 * Factory whose result depends only on the Binder and PrepareHandler already registered in the
 * scope.
 */
internal object FileUtilsFunction : (DependencyScope, InjectionParameters) -> FileUtils {
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): FileUtils = create(scope, parameters)
    fun create(scope: DependencyScope, parameters: InjectionParameters): FileUtils {
        // Both lookups pass null for the two extra arguments, and each result is cast, so a wrong
        // binding throws here.
        return FileUtils(scope.get(Binder::class, null, null) as Binder, scope.get(PrepareHandler::class, null, null) as PrepareHandler)
    }
}
