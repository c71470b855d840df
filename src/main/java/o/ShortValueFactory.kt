/*
 * Supplies Koin's ShortValue by delegating to DoubleValue.create(); the scope and parameters are
 * unused, and invoke forwards to create.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShortValueFactory : Lambda<ShortValue>(2), (Scope, ParametersHolder) -> ShortValue {
    override fun invoke(focus: Scope, gesture: ParametersHolder): ShortValue {
        return create(focus, gesture)
    }

    fun create(focus: Scope, gesture: ParametersHolder): ShortValue {
        return DoubleValue.create()
    }
}
