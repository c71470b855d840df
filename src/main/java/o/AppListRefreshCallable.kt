package o


import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Resolves AppListRepository from the component's own scope when it is scoped, otherwise from its
 * container's root scope.
 */
class AppListRefreshCallable(
        private val enabled: DependencyComponent,
        private val size: DependencyQualifier,
        private val info: Function0): Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val focus: Scope = if (enabled !is ScopedDependencyComponent) {
            enabled.container().registry.rootScope
        } else {
            enabled.read()
        }
        return focus.resolve(
            ClassReflection.kotlinClass(
                AppListRepository::class.java
            ), size, info)
    }
}
