package o

/**
 * Chooses a callback for each observation based on useTarget and whether a target exists. Every
 * callback skips values that are not attached.
 */
class ViewValuesObserver(executor: (() -> Unit) -> Unit) {
    val releaser: EpicenterReleaser = EpicenterReleaser(executor)
    private val resetCallback: (ViewValues) -> Unit = ResetIfAttachedLambda
    private val detachCallback: (ViewValues) -> Unit = DetachIfAttachedLambda
    private val stopCallback: (ViewValues) -> Unit = StopIfAttachedLambda
    private val endCallback: (ViewValues) -> Unit = EndIfAttachedLambda
    private val readCallback: (ViewValues) -> Unit = ReadIfAttachedLambda
    private val endBCallback: (ViewValues) -> Unit = EndIfAttachedLambdaB
    /**
     * When useTarget is true but target is null, the stop callback is used instead of the target
     * one.
     */
    fun endOrStop(values: ViewValues, useTarget: Boolean, block: () -> Unit) {
        if (useTarget && values.target != null) {
            releaser.observe(values, endBCallback, block)
        } else {
            releaser.observe(values, stopCallback, block)
        }
    }

    fun readOrEnd(values: ViewValues, useTarget: Boolean, block: () -> Unit) {
        if (useTarget && values.target != null) {
            releaser.observe(values, readCallback, block)
        } else {
            releaser.observe(values, endCallback, block)
        }
    }

    fun resetOrDetach(values: ViewValues, useTarget: Boolean, block: () -> Unit) {
        if (useTarget && values.target != null) {
            releaser.observe(values, resetCallback, block)
        } else {
            releaser.observe(values, detachCallback, block)
        }
    }
}
