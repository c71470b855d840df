package o


import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
// Receives each animation frame and stores its value as the new offset.
internal class MinValueUpdater(saved: OffsetState) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    private val saved: OffsetState

    init {
        this.saved = saved
    }

    /**
     * The velocity is ignored; only the frame's value becomes the offset.
     */
    fun update(value: Float, velocity: Float) {
        OffsetState.updateOffset(saved, value)
    }

    /**
     * Frames arrive untyped, so both numbers are converted to Float before storing.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        update((p1 as Number).toFloat(), (p2 as Number).toFloat())
        return Unit
    }
}
