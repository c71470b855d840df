/*
 * Creates an ApiPermissionCheckResult whenever the container asks for this definition: invoke
 * narrows the untyped scope and parameter arguments, then create looks up the two settings
 * dependencies and returns the new object typed as DefaultAccessController.
 */
package o

import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.calmetra.configurationmanager.entities.ConfigSettings

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
internal class ApiPermissionFunction private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val controller: DefaultAccessController
        // The casting rule matches the other factories here: a null or foreign argument throws
        // immediately.
        controller = create(o1 as Scope, o2 as ParametersHolder)
        return controller
    }
    fun create(focus: Scope, gesture: ParametersHolder): DefaultAccessController {
        // ConfigSettings is resolved before SettingsSource; the resolver is called with no
        // qualifier and no parameters in both cases.
        return ApiPermissionCheckResult(focus.get(Reflection.getOrCreateKotlinClass(ConfigSettings::class.java), null, null) as ConfigSettings, focus.get(Reflection.getOrCreateKotlinClass(SettingsSource::class.java), null, null) as SettingsSource)
    }
    companion object {
        /**
         * Sole instance; the constructor is private.
         */
        @JvmField
        val instance: ApiPermissionFunction = ApiPermissionFunction()
    }
}
