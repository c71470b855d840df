package o

/**
 * Detaches the values only while they are attached. Otherwise it does nothing.
 */
internal object DetachIfAttachedLambda : (ViewValues) -> Unit {
    override fun invoke(valuesHolder: ViewValues) {
        if (valuesHolder.isAttached()) {
            ViewValues.detach(valuesHolder)
        }
    }
}
