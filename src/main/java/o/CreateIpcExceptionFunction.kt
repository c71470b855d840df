/*
 * Koin definition lambda that returns a new IPCException on every call and ignores both scope and
 * parameters, so resolving it needs no other bindings.
 */
package o


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
internal final class CreateIpcExceptionFunction : Lambda<IPCException>(2), Function2<Scope, ParametersHolder, IPCException> {

    fun create(scope: Scope, parameters: ParametersHolder): IPCException {
        return IPCException()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): IPCException {
        return create(scope, parameters)
    }

    companion object {
        /**
         * Holds no state, so one shared instance can serve every resolution.
         */
        @JvmField
        val INSTANCE = CreateIpcExceptionFunction()
    }
}
