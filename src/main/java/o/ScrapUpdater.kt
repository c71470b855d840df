/*
 * Provides a singleton one-argument function that only rejects a null ScrapTarget, does nothing
 * else, and returns Unit.
 */
package o


import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
internal object ScrapUpdater : Lambda<Unit>(1), Function1<ScrapTarget, Unit> {
    override fun invoke(target: ScrapTarget): Unit {
        update(target)
        return Unit
    }

    fun update(target: ScrapTarget) {
        // Throws NullPointerException when target is null.
        Intrinsics.checkNotNullParameter(
            target,
            ""
        )
    }
}
