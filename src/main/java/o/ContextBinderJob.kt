package o

import kotlinx.coroutines.CoroutineScope

// Suspend block that hands the binder over to ContextBinderHandler.
class ContextBinderJob(private val binder: ExtHubContextBinder, completion: ContinuationHandle<in ContextBinderJob>?) : SuspendLambdaBase(2, completion), BinaryFunction {
    /**
     * A failed resume is rethrown here before the handler runs, so ContextBinderHandler.handle
     * never sees a failed state.
     */
    override fun invokeSuspend(result: Any?): Any? {
        if (result is ResultValue.Failure) {
            throw result.exception
        }
        ContextBinderHandler.handle(binder)
        return UnitValue
    }

    /**
     * create makes a fresh instance bound to the new continuation, and that copy runs, so this
     * object is never resumed itself.
     */
    private fun write(scope: CoroutineScope, filter: ContinuationHandle<in UnitValue>): Any? = (create(scope, filter) as ContextBinderJob).invokeSuspend(UnitValue)

    @Suppress("UNCHECKED_CAST")
    override fun create(o1: Any?, filter: ContinuationHandle<*>): ContinuationHandle<UnitValue> = ContextBinderJob(
        binder,
        filter as ContinuationHandle<in ContextBinderJob>?
    ) as ContinuationHandle<UnitValue>

    /**
     * Both arguments are cast unchecked; a caller passing anything but a CoroutineScope and a
     * continuation fails here with ClassCastException.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? = write(o1 as CoroutineScope, o2 as ContinuationHandle<in UnitValue>)
}
