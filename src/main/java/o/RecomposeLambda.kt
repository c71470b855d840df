/*
 * Composable lambda body that draws no UI. Called with a Composer and a changed bitmask, it either
 * skips its group or only emits a matching start and end trace event while tracing is active.
 */
package o


import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
internal class RecomposeLambda : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    companion object {
        @JvmField
        val instance: RecomposeLambda = RecomposeLambda()
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The changed flags arrive boxed, so they are unboxed through Number before render.
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun render(context: Composer, changed: Int) {
        // The group is skipped only when the masked bits equal 2 and the composer reports that
        // skipping is allowed; otherwise the body runs.
        if ((changed and 0xb) == 2 && context.skipping) {
            context.skipToGroupEnd()
        } else {
            // Both trace calls are guarded separately, so when tracing is off nothing is recorded.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1759434350, changed, -1, "androidx.compose.ui.platform.ComposableSingletons\$Wrapper_androidKt.lambda-1.<anonymous> (Wrapper.android.kt:127)"
                )
            }
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
