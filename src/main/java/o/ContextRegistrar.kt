/*
 * Registers the captured Android Context as a singleton in a Koin module. When invoked with a
 * Module, it builds a definition whose lambda returns that Context. It wraps the definition in a
 * single-instance factory and indexes it under the Context type in the root scope. For modules
 * marked to create at start, it also queues the factory for eager creation. The suppression lets
 * the code reach Koin members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import android.content.Context

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
class ContextRegistrar(private val context: Context) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The argument must be a Module, since any other value fails the cast with ClassCastException.
     * Unit is returned as the lambda result.
     */
    override operator fun invoke(binding: Any?): Any? {
        write(binding as Module)
        return Unit
    }

    fun write(binding: Module) {
        Intrinsics.checkNotNullParameter(binding, "")
        val function: Function2<Any?, Any?, Any?> = object : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
            override operator fun invoke(reference: Any?, parameters: Any?): Any? {
                return write(reference as Scope, parameters as ParametersHolder)
            }

            fun write(reference: Scope, parameters: ParametersHolder): Context {
                Intrinsics.checkNotNullParameter(reference, "")
                Intrinsics.checkNotNullParameter(parameters, "")
                // Scope and parameters are checked for null but otherwise ignored, so resolution
                // yields the constructor's Context object.
                return context
            }
        }
        val registry = ScopeRegistry
        val registryKey = registry.rootScopeQualifier as Qualifier
        // Arguments are the root scope qualifier, primary type Context, no qualifier, the lambda
        // above, singleton kind and no secondary types.
        val millstone = BeanDefinition(
            registryKey,
            Reflection.getOrCreateKotlinClass(Context::class.java),
            null,
            function,
            Kind.Singleton,
            emptyList()
        )
        val converted = SingleInstanceFactory(millstone)
        val plugin = converted as InstanceFactory<*>
        binding.indexPrimaryType(plugin)
        // Eager instances are created when Koin starts rather than on first lookup.
        if (binding._createdAtStart) {
            Intrinsics.checkNotNullParameter(converted, "")
            binding.eagerInstances.add(converted)
        }
        KoinDefinition(binding, plugin)
    }
}
