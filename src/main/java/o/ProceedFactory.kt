/*
 * Builds a ProceedHandler for Koin from one scope lookup.
 */
package o


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
object ProceedFactory :
    Lambda<ProceedHandler>(2),
    (Scope, ParametersHolder) -> ProceedHandler {

    /**
     * The dependency's type is inferred from ProceedHandler's constructor, and the parameters go
     * unused.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ProceedHandler = ProceedHandler(
        scope.get()
    )
}
