package o

/**
 * Ends the values only while they are attached. Otherwise it does nothing.
 */
internal object EndIfAttachedLambda : (ViewValues) -> Unit {
    override fun invoke(values: ViewValues) {
        if (values.isAttached()) {
            ViewValues.end(values)
        }
    }
}
