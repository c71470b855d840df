package o

import kotlin.jvm.internal.Lambda

internal object BooleanPairAction : Lambda<Unit>(2), Function2<Boolean, Boolean, Unit> {
    override fun invoke(p1: Boolean, p2: Boolean) = handlePair(p1, p2)

    // Accepts both values and does nothing with them.
    fun handlePair(first: Boolean, second: Boolean) {
    }
}
