package o

/**
 * Same effect as ReadIfAttachedLambda, used by endOrStop when a target exists.
 */
internal object EndIfAttachedLambdaB : (ViewValues) -> Unit {
    override fun invoke(valuesHolder: ViewValues) {
        if (valuesHolder.isAttached()) {
            ViewValues.endTarget(valuesHolder)
        }
    }
}
