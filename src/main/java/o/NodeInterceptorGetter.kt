package o

import kotlin.jvm.internal.Lambda

/**
 * Reads node.interceptor on every call, so later reassignments are seen.
 */
internal class NodeInterceptorGetter(private val node: Node) : Lambda<StepInterceptor>(0), () -> StepInterceptor {

    override fun invoke(): StepInterceptor = interceptor()

    fun interceptor(): StepInterceptor = node.interceptor
}
