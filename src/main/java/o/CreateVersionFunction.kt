/*
 * Koin definition lambda that produces a new setVersion through its no-argument constructor on
 * every call, leaving scope and parameters unused; invoke delegates to create.
 */
package o


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
internal final class CreateVersionFunction : Lambda<setVersion>(2), Function2<Scope, ParametersHolder, setVersion> {

    fun create(scope: Scope, parameters: ParametersHolder): setVersion {
        return setVersion()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): setVersion {
        return create(scope, parameters)
    }

    companion object {
        @JvmField
        val INSTANCE = CreateVersionFunction()
    }
}
