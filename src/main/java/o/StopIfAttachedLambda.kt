package o

/**
 * Same effect as EndIfAttachedLambda, but a separate object passed as the stop callback.
 */
internal object StopIfAttachedLambda : (ViewValues) -> Unit {
    override fun invoke(values: ViewValues) {
        if (values.isAttached()) {
            ViewValues.end(values)
        }
    }
}
