package o


import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
internal class RecomposeLambda : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    companion object {
        @JvmField
        val instance: RecomposeLambda = RecomposeLambda()
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as ComposeContext, (p2 as Number).toInt())
        return Unit
    }

    fun render(context: ComposeContext, changed: Int) {
        if ((changed and 0xb) == 2 && context.isSkipping()) {
            context.skipToGroupEnd()
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(
                    "androidx.compose.ui.platform.ComposableSingletons\$Wrapper_androidKt.lambda-1.<anonymous> (Wrapper.android.kt:127)"
                )
            }
            ComposeTracing.isTraceInProgress()
        }
    }
}
