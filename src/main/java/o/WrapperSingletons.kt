/*
 * Holds one shared composable content lambda. At object initialization it wraps
 * RecomposeLambda.instance in a ComposableLambdaImpl keyed with the same id used in its trace
 * event, and content() returns that one instance on every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o


import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.jvm.functions.Function2
public object WrapperSingletons {
    private var contentLambda: Function2<Composer?, Int, Unit>

    init {
        val lambda = RecomposeLambda.instance
        val keyed = ComposableLambdaImpl(-1759434350, false)
        // The body is installed through update before the cast, so callers of content() never see
        // an empty wrapper.
        keyed.update(lambda)
        this.contentLambda = keyed as Function2<Composer?, Int, Unit>
    }

    @JvmStatic
    public fun content(): Function2<Composer?, Int, Unit> {
        return this.contentLambda
    }
}
