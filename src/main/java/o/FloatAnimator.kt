package o

/**
 * Animates the float value from 0 to the desired value.
 *
 * @param value Target value of the animation
 * @param animationSpec Animation which will be used to change the value.
 * @return the sum of all amounts consumed by the target during the animation
 */
suspend fun animateFloat(target: ScrollableTarget, value: Float, animationSpec: MotionSpec<Float>): Float {
    // Assume that the value always starts as zero.
    var accumulated = 0.0f
    target.scroll(MutationPriority.Default) {
        // Offers the target minus what was already consumed, so an unconsumed remainder is offered
        // again on the next frame.
        animateValue(0.0f, value, 0.0f, animationSpec) { current, _ ->
            accumulated += consumeDelta(current - accumulated)
        }
    }
    // This can be less than value if the target consumed less than it was offered.
    return accumulated
}
