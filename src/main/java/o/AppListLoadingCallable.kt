/*
 * Resolves an AppListService from Koin each time it is invoked, so every call repeats the lookup
 * and nothing is cached here.
 */
package o


import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
class AppListLoadingCallable(private val enabled: KoinComponent, private val size: Qualifier, private val info: (() -> ParametersHolder)?) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
         // A KoinScopeComponent resolves from its own scope, and any other component falls back to
         // the global root scope.
         val focus: Scope = if (enabled !is KoinScopeComponent) {
             enabled.getKoin().scopeRegistry.rootScope
         } else {
             enabled.scope
         }
        return focus.get(AppListService::class, size, info)
    }
}
