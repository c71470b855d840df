package o

import kotlin.jvm.internal.Lambda

/**
 * Reads node.writeInterceptor lazily on each call, not once at construction.
 */
internal class NodeWriteGetter(private val node: Node) : Lambda<StepInterceptor>(0), () -> StepInterceptor {

    override fun invoke(): StepInterceptor = writeInterceptor()

    fun writeInterceptor(): StepInterceptor = node.writeInterceptor
}
