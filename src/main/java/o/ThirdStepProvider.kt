package o

import kotlin.jvm.internal.Lambda

/**
 * Returns the binding's thirdStep interceptor, fetched fresh on each call.
 */
internal class ThirdStepProvider(private val id: LayoutBinding) : Lambda<StepInterceptor>(0), () -> StepInterceptor {
    override fun invoke(): StepInterceptor {
        return id.thirdStep
    }
}
