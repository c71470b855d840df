/*
 * Registers the captured Context, cast to Application, as a singleton in a Koin module and makes
 * it resolvable as both Context and Application. Invoking it with a Module builds a root-scope
 * singleton definition whose lambda returns the cast Context. It indexes that definition under its
 * primary type and queues it for eager creation when the module asks for that. It then appends
 * Context and Application to the definition's secondary types and maps each of those type keys to
 * the same factory. The suppression lets the code call Koin members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.indexKey
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import android.app.Application
import android.content.Context
import java.util.ArrayList
import kotlin.reflect.KClass

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
class PluginRegistrar(private val context: Context) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * A non-Module argument fails the cast with ClassCastException.
     */
    override operator fun invoke(binding: Any?): Any? {
        register(binding as Module)
        return Unit
    }

    fun register(binding: Module) {
        Intrinsics.checkNotNullParameter(binding, "")
        val function: Function2<Any?, Any?, Any?> = object : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
            override operator fun invoke(reference: Any?, parameters: Any?): Any? {
                return read(reference as Scope, parameters as ParametersHolder)
            }

            // The cast runs when Koin creates the instance, so a Context that is not an
            // Application fails with ClassCastException at resolution rather than at registration.
            fun read(reference: Scope, parameters: ParametersHolder): Application {
                Intrinsics.checkNotNullParameter(reference, "")
                Intrinsics.checkNotNullParameter(parameters, "")
                return context as Application
            }
        }
        val registry = ScopeRegistry
        val registryKey = registry.rootScopeQualifier as Qualifier
        val millstone = BeanDefinition(
            registryKey,
            Reflection.getOrCreateKotlinClass(Application::class.java),
            null,
            function,
            Kind.Singleton,
            emptyList()
        )
        val converted = SingleInstanceFactory(millstone)
        val plugin = converted as InstanceFactory<*>
        binding.indexPrimaryType(plugin)
        // Eager instances are created when Koin starts instead of on first lookup.
        if (binding._createdAtStart) {
            Intrinsics.checkNotNullParameter(converted, "")
            binding.eagerInstances.add(converted)
        }
        val registration = KoinDefinition(binding, plugin)
        val intermediateReturnTypes = arrayOf(
            Reflection.getOrCreateKotlinClass(Context::class.java),
            Reflection.getOrCreateKotlinClass(Application::class.java)
        )
        Intrinsics.checkNotNullParameter(registration, "")
        Intrinsics.checkNotNullParameter(intermediateReturnTypes, "")
        // The definition is reached through the factory, so changes here affect the registered
        // object itself.
        val ms = registration.factory.beanDefinition
        val curList = ms.secondaryTypes
        Intrinsics.checkNotNullParameter(curList, "")
        Intrinsics.checkNotNullParameter(intermediateReturnTypes, "")
        // Builds a new list sized to the old list plus two. With no prior secondary types, the
        // result is exactly Context then Application.
        val newItems = ArrayList<Any?>(curList.size + intermediateReturnTypes.size)
        newItems.addAll(curList)
        newItems.addAll(intermediateReturnTypes)
        ms.secondaryTypes = newItems as List<KClass<*>>
        // Each key combines the type with the definition's qualifier, which is null here, and the
        // root scope qualifier. Storing it in mappings replaces any factory already under that
        // key, including the Application entry written by indexPrimaryType and any Context entry
        // registered earlier in the same module.
        for (rawReturnType in intermediateReturnTypes) {
            val academic = indexKey(
                rawReturnType,
                registration.factory.beanDefinition.qualifier,
                registration.factory.beanDefinition.scopeQualifier
            )
            val map = registration.module.mappings
            val academic2 = registration.factory
            Intrinsics.checkNotNullParameter(academic, "")
            Intrinsics.checkNotNullParameter(academic2, "")
            map[academic] = academic2
        }
    }
}
