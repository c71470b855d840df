/*
 * Wraps four handler objects in Compose lambda holders, each keyed by the same number that handler
 * passes to traceEventStart, and hands out only the ScrollListenerHandler holder through
 * closeIcon.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o


import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.jvm.functions.Function2
object ComposableLambdas {

    private var predicateSeed: Int = 0
    private var predicateState: Int = 1
    private var closeIconLambda: Function2<Composer, Int, Unit>

    init {
        // The false second argument makes the holder untracked, and update installs the handler
        // object as the body it invokes.
        val closeIconHolder = ComposableLambdaImpl(-609226323, false)
        closeIconHolder.update(ScrollListenerHandler)
        @Suppress("UNCHECKED_CAST")
        closeIconLambda = closeIconHolder as Function2<Composer, Int, Unit>
        val contentListenerHolder = ComposableLambdaImpl(-2084042348, false)
        contentListenerHolder.update(ContentListenerHandler)
        val contentViewHolder = ComposableLambdaImpl(168231493, false)
        contentViewHolder.update(ContentViewHandler)
        val resultListenerHolder = ComposableLambdaImpl(-1119695293, false)
        resultListenerHolder.update(ResultListenerHandler)
        val tick = predicateSeed + 43
        predicateState = tick % 128
    }

    @JvmStatic
    fun closeIcon(): Function2<Composer, Int, Unit> {
        // predicateState is written only in init, where it becomes 43, so tick is always 100,
        // even, and the lambda is returned.
        val tick = predicateState + 57
        predicateSeed = tick % 128
        val lambda = closeIconLambda
        // opaque predicate: an odd counter takes the trap branch
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
        return lambda
    }
}
