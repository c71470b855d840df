/*
 * Koin definition that exposes a String taken from the Binder bound in the resolving scope, so
 * other definitions can have that value injected directly.
 */
package o


import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
internal final class RegistryNameFunction : Lambda<String>(2), Function2<Scope, ParametersHolder, String> {

    fun create(scope: Scope, parameters: ParametersHolder): String {
        // Binder is resolved without qualifier or parameters, and the property is read again each
        // time the definition runs.
        val activityResultRegistry = (scope.get(Reflection.getOrCreateKotlinClass(Binder::class.java), null, null) as Binder).activityResultRegistry
        return activityResultRegistry
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): String {
        return create(scope, parameters)
    }

    companion object {
        @JvmField
        val INSTANCE = RegistryNameFunction()
    }
}
