/*
 * Supplies Koin with a RecordKeeper built by its no-argument constructor.
 */
package o


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
object RecordFactory :
    Lambda<RecordKeeper>(2),
    (Scope, ParametersHolder) -> RecordKeeper {

    /**
     * Neither the scope nor the parameters are read.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RecordKeeper = RecordKeeper()
}
