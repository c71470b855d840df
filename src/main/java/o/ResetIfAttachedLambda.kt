package o

/**
 * Resets the values only while they are attached. Otherwise it does nothing.
 */
internal object ResetIfAttachedLambda : (ViewValues) -> Unit {
    override fun invoke(values: ViewValues) {
        if (values.isAttached()) {
            ViewValues.reset(values)
        }
    }
}
