package o

/**
 * Ends the target only while the values are attached. Otherwise it does nothing.
 */
internal object ReadIfAttachedLambda : (ViewValues) -> Unit {
    override fun invoke(values: ViewValues) {
        if (values.isAttached()) {
            ViewValues.endTarget(values)
        }
    }
}
