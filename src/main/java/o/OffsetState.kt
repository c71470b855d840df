/*
 * Holds observable state for an animatable offset: the offset itself, a size with a derived
 * half-size, an active flag, and min and max bounds, each a writable state using the structural
 * policy. The companion's static accessors let MinValueAnimation and StateWriter read offset and
 * size, write the offset, and reach the private mutation lock.
 */
package o

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.functions.Function0
class OffsetState(
    internal val scope: CoroutineScope,
    internal val callbackState: ReadableState<Function0<Unit>>,
    maxValue: Float, minValue: Float
) {
    // Half of the current size, recomputed whenever the size changes.
    internal val halfSize: ReadableState<Float> = DerivedStateFactory.create { sizeOf(this) * 0.5f }
    internal val active: WritableState<Boolean> =
        StateFactory.mutableOf(false, StructuralPolicy.INSTANCE as ChangePolicy<Boolean>)
    /**
     * Starts at 0 and is overwritten on every animation frame through updateOffset.
     */
    internal val offset: WritableState<Float> =
        StateFactory.mutableOf(0f, StructuralPolicy.INSTANCE as ChangePolicy<Float>)
    internal val size: WritableState<Float> =
        StateFactory.mutableOf(0f, StructuralPolicy.INSTANCE as ChangePolicy<Float>)
    /**
     * Seeded from the constructor, whose parameter order is maxValue before minValue.
     */
    internal val minValue: WritableState<Float> =
        StateFactory.mutableOf(minValue, StructuralPolicy.INSTANCE as ChangePolicy<Float>)
    internal val maxValue: WritableState<Float> =
        StateFactory.mutableOf(maxValue, StructuralPolicy.INSTANCE as ChangePolicy<Float>)
    /**
     * Exposed only through mutationLockOf, which StateWriter uses to run the animation under it.
     */
    private val mutationLock = MutationLock()

    companion object {
        @JvmStatic
        fun mutationLockOf(saved: OffsetState): MutationLock = saved.mutationLock

        @JvmStatic
        fun sizeOf(saved: OffsetState): Float = saved.size.current()

        @JvmStatic
        fun offsetOf(saved: OffsetState): Float = saved.offset.current()

        @JvmStatic
        fun updateOffset(saved: OffsetState, value: Float) {
            saved.offset.update(value)
        }
    }
}
