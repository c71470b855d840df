package o

import kotlin.jvm.internal.Lambda

/**
 * Returns the binding's secondStep interceptor, fetched fresh on each call.
 */
internal class SecondStepProvider(private val id: LayoutBinding) : Lambda<StepInterceptor>(0), () -> StepInterceptor {
    override fun invoke(): StepInterceptor {
        return id.secondStep
    }
}
