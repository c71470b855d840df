/*
 * Builds an AccessController on demand for the container: invoke casts its two untyped arguments
 * and delegates to create, which resolves ConfigSettings and SettingsSource from the scope and
 * constructs a new controller on each call.
 */
package o

import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
/**
 * Factory for AccessController, taking ConfigSettings and SettingsSource.
 */
internal class AccessControllerFunction private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val controller: DefaultAccessController
        // A null or wrongly typed argument fails at these casts, before anything is resolved.
        controller = create(o1 as Scope, o2 as ParametersHolder)
        return controller
    }
    fun create(focus: Scope, gesture: ParametersHolder): DefaultAccessController {
        return AccessController(focus.get(Reflection.getOrCreateKotlinClass(ConfigSettings::class.java), null, null) as ConfigSettings, focus.get(Reflection.getOrCreateKotlinClass(SettingsSource::class.java), null, null) as SettingsSource)
    }
    companion object {
        /**
         * The private constructor and this static field together give one shared instance.
         */
        @JvmField
        val instance: AccessControllerFunction = AccessControllerFunction()
    }
}
