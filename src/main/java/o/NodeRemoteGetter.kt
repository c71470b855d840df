package o

import kotlin.jvm.internal.Lambda

/**
 * Reads node.remoteInterceptor on every invocation rather than capturing it up front.
 */
internal class NodeRemoteGetter(private val node: Node) : Lambda<StepInterceptor>(0), () -> StepInterceptor {

    override fun invoke(): StepInterceptor = remoteInterceptor()

    fun remoteInterceptor(): StepInterceptor = node.remoteInterceptor
}
