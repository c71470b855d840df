package o

import kotlin.jvm.internal.Lambda

/**
 * Returns the binding's fourthStep interceptor, fetched fresh on each call.
 */
internal class FourthStepProvider(private val id: LayoutBinding) : Lambda<StepInterceptor>(0), () -> StepInterceptor {
    override fun invoke(): StepInterceptor {
        return id.fourthStep
    }
}
