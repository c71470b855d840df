/*
 * Produces a DefaultGroup each time the container invokes it: invoke casts its arguments and
 * returns create's result directly, and create resolves one dependency before construction.
 */
package o


import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
/**
 * Factory for DefaultGroup, the only controller here that needs just SettingsSource.
 */
internal class DefaultGroupFunction private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        return create(o1 as Scope, o2 as ParametersHolder)
    }
    fun create(focus: Scope, gesture: ParametersHolder): DefaultAccessController {
        // If no SettingsSource is bound, the lookup inside the scope fails and no DefaultGroup is
        // built.
        return DefaultGroup(focus.get(Reflection.getOrCreateKotlinClass(SettingsSource::class.java), null, null) as SettingsSource)
    }
    companion object {
        @JvmField
        val instance: DefaultGroupFunction = DefaultGroupFunction()
    }
}
