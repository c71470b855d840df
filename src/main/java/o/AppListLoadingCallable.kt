package o


import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Lazily resolves AppListService through the dependency scope, passing the stored qualifier and
 * field info on each call.
 */
class AppListLoadingCallable(private val enabled: DependencyComponent, private val size: DependencyQualifier, private val info: Function0) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
         // A scoped component supplies its own scope; any other component falls back to its
         // container's root scope.
         val focus: Scope = if (enabled !is ScopedDependencyComponent) {
             enabled.container().registry.rootScope
         } else {
             enabled.read()
         }
        return focus.resolve(ClassReflection.kotlinClass(AppListService::class.java), size, info)
    }
}
