package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory whose result depends only on the Binder and EntryMapper already registered in the
 * scope.
 */
internal object FileUtilsFunction : (Scope, ParametersHolder) -> FileUtils {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FileUtils = create(scope, parameters)
    fun create(scope: Scope, parameters: ParametersHolder): FileUtils {
        // Both lookups pass null for the two extra arguments, and each result is cast, so a wrong
        // binding throws here.
        return FileUtils(scope.get(Binder::class, null, null) as Binder, scope.get(EntryMapper::class, null, null) as EntryMapper)
    }
}
