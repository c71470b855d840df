package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class ResourceErrorInvoker(private val enabled: DependencyComponent, private val size: DependencyQualifier, private val info: Function0) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // A scoped component supplies its own scope; any other component falls back to the root scope.
        val focus = if (enabled is ScopedDependencyComponent) enabled.read() else enabled.getContainer().registry.rootScope
        val update = ReflectionBridge.typeOf(InjectedService::class.java)

        return focus.resolve(update, size, info)
    }
}
