/*
 * Supplies a Binder by fetching it from the Koin container on each invoke.
 */
package o

import org.koin.java.KoinJavaComponent

import kotlin.jvm.internal.Lambda

internal object BinderSupplier : Lambda<Binder>(0), () -> Binder {
    override fun invoke(): Binder = KoinJavaComponent.get(Binder::class.java)
}
