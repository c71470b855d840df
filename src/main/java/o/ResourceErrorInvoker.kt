package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
class ResourceErrorInvoker(private val enabled: KoinComponent, private val size: Qualifier, private val info: (() -> ParametersHolder)?) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // A scoped component supplies its own scope; any other component falls back to the root scope.
        val focus = if (enabled is KoinScopeComponent) enabled.scope else enabled.getKoin().scopeRegistry.rootScope
        val update = InjectedService::class

        return focus.get(update, size, info)
    }
}
