/*
 * Koin definition lambda that constructs a new FinishCallback on every call, ignoring the scope
 * and parameters; invoke forwards to create.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FinishFactory : Lambda<FinishCallback>(2), (Scope, ParametersHolder) -> FinishCallback {
    override fun invoke(focus: Scope, gesture: ParametersHolder): FinishCallback {
        return create(focus, gesture)
    }

    fun create(focus: Scope, gesture: ParametersHolder): FinishCallback {
        return FinishCallback()
    }
}
