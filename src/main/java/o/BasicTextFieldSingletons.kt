package o

import androidx.compose.runtime.Composer

/**
 * The casts below are unchecked because TrackedLambda is cast to a generic function type.
 */
@Suppress("UNCHECKED_CAST")
object BasicTextFieldSingletons {
    /**
     * Each lambda body is wrapped in a TrackedLambda under a fixed integer key.
     */
    val lambda1: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> =
        TrackedLambda(997835932, false).apply { update(BasicTextFieldLambda1) }
            as Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>

    init {
        TrackedLambda(2105616367, false).apply { update(BasicTextFieldLambda2) }
    }

    val lambda3: Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> =
        TrackedLambda(434140383, false).apply { update(BasicTextFieldLambda3) }
            as Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit>

    init {
        TrackedLambda(-34833998, false).apply { update(BasicTextFieldLambda4) }
    }
}
