/*
 * Produces the ContextResource for the builder's stored context on each call; invoke delegates to
 * create, so both return the same result.
 */
package o

import kotlin.jvm.internal.Lambda

internal class InterceptorProvider(private val source: RequestLoader.Builder) :
    Lambda<ContextResource>(0), () -> ContextResource {
    fun create(): ContextResource {
        return ContextResources.forContext(source.context)
    }

    override fun invoke(): ContextResource {
        return create()
    }
}
