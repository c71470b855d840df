/*
 * Koin definition producing a DefaultAccessController by building AccessController$ApplyCallback
 * with two dependencies taken from the scope.
 */
package o

import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/**
 * The arity 2 given to Lambda matches the two parameters of invoke.
 */
internal object ApplyCallbackFactory : Lambda<DefaultAccessController>(2),
    Function2<Scope, ParametersHolder, DefaultAccessController> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DefaultAccessController =
        `AccessController$ApplyCallback`(p1.get(), p1.get())
}
