/*
 * Koin factory that builds an ArrayString purely from injection parameters; the scope argument
 * goes unused.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ArrayStringFactory : Lambda<ArrayString>(2), Function2<Scope, ParametersHolder, ArrayString> {
    public final fun create(scope: Scope, parameters: ParametersHolder): ArrayString {
        // Parameters are positional: ReceiveData must be passed first and StringUtils second, or
        // the cast fails.
        return ArrayString(
            parameters.elementAt(0, ReceiveData::class) as ReceiveData,
            parameters.elementAt(1, StringUtils::class) as StringUtils
         )
    }

    public override fun invoke(scope: Scope, parameters: ParametersHolder): ArrayString {
        return create(scope, parameters)
    }
}
