@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * The casts below are unchecked because ComposableLambdaImpl is cast to a generic function type.
 */
@Suppress("UNCHECKED_CAST")
object BasicTextFieldSingletons {
    /**
     * Each lambda body is wrapped in a ComposableLambdaImpl under a fixed integer key.
     */
    val lambda1: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> =
        ComposableLambdaImpl(997835932, false).apply { update(BasicTextFieldLambda1) }
            as Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>

    init {
        ComposableLambdaImpl(2105616367, false).apply { update(BasicTextFieldLambda2) }
    }

    val lambda3: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> =
        ComposableLambdaImpl(434140383, false).apply { update(BasicTextFieldLambda3) }
            as Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>

    init {
        ComposableLambdaImpl(-34833998, false).apply { update(BasicTextFieldLambda4) }
    }
}
