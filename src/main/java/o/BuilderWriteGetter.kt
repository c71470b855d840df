package o

import kotlin.jvm.internal.Lambda

/**
 * Reads the builder's current writeInterceptor on each call, so later changes are picked up.
 */
internal class BuilderWriteGetter(
    private val builder: NativeCallContext.Builder
) : Lambda<StepInterceptor>(0), () -> StepInterceptor {

    override fun invoke(): StepInterceptor = writeInterceptor()

    fun writeInterceptor(): StepInterceptor = builder.writeInterceptor
}
