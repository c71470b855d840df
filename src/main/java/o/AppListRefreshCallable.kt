/*
 * Looks up an AppListRepository from Koin each time it is invoked. It chooses the scope the same
 * way as the service lookup: the component's own scope if it has one, else the root scope.
 */
package o


import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
class AppListRefreshCallable(
        private val enabled: KoinComponent,
        private val size: Qualifier,
        private val info: (() -> ParametersHolder)?): Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val focus: Scope = if (enabled !is KoinScopeComponent) {
            enabled.getKoin().scopeRegistry.rootScope
        } else {
            enabled.scope
        }
        // The qualifier and the optional parameter supplier from the constructor are passed to the
        // lookup unchanged.
        return focus.get(
            AppListRepository::class, size, info)
    }
}
