/*
 * Two-argument function object that forwards its first value to applyOffset and its second to
 * applyVelocity on one target.
 */
package o

import kotlin.jvm.functions.Function2
import o.AnimatedOffsets as Fragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class OffsetSetter(
    private val target: Fragment.InstantiationException,
    private val holder: Ref.FloatRef
) : Lambda<Unit>(2), Function2<Float, Float, Unit> {
    override fun invoke(p0: Float, p1: Float) {
        this.setValues(p0, p1)
    }

    /**
     * The first value is also stored in holder between the two calls, so holder keeps the latest
     * offset passed in.
     */
    fun setValues(o: Float, rc: Float) {
        Fragment.InstantiationException.applyOffset(target, o)
        this.holder.element = o

        Fragment.InstantiationException.applyVelocity(target, rc)
    }
}
