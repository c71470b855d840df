/*
 * Zero-argument function object that builds a new ExcludeNodes on every invocation through
 * create().
 */
package o

import kotlin.jvm.internal.Lambda

internal object ActionCallbackNodesSupplier : Lambda<ExcludeNodes>(0), Function0<ExcludeNodes> {
    fun create(): ExcludeNodes {
        return ExcludeNodes()
    }

    override fun invoke(): ExcludeNodes {
        return create()
    }
}
