package o

/**
 * The owner of o/OffsetSetter.kt, the compiled `{ value, velocity -> }` block of an offset animation
 * (DEVELOPERS.md step 3). The lambda names it `Fragment.InstantiationException`; a class named Fragment in
 * package o would shadow androidx's in every file of o that names it unimported, so it stands here and the
 * lambda imports this holder under that name.
 */
object AnimatedOffsets {
    /** An animated target: the offset an animation last set and the velocity it moved at. */
    class InstantiationException {
        var offset: Float = 0f
            private set
        var velocity: Float = 0f
            private set

        companion object {
            /** The animation's value of this frame becomes the target's offset. */
            @JvmStatic
            fun applyOffset(target: InstantiationException, value: Float) {
                target.offset = value
            }

            /** The animation's velocity of this frame (what a fling that follows starts from). */
            @JvmStatic
            fun applyVelocity(target: InstantiationException, velocity: Float) {
                target.velocity = velocity
            }
        }
    }
}
