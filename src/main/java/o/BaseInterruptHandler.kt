package o

/**
 * The base of the interrupt handlers (o/InterruptHandler.kt): the interrupt in force, handed in by
 * [prepare] before a handler is made, is what each new handler takes (its interrupt kind, the action
 * that proceeds, the binder and the flow's access controller).
 */
abstract class BaseInterruptHandler {

    protected fun pendingInterruptor(): Interruptor = checkNotNull(pending) { "no interrupt prepared" }.interruptor

    protected fun pendingAction(): ProceedAction = checkNotNull(pending) { "no interrupt prepared" }.action

    protected fun pendingBinder(): Binder = checkNotNull(pending) { "no interrupt prepared" }.binder

    protected fun pendingController(): DefaultAccessController = checkNotNull(pending) { "no interrupt prepared" }.controller

    private class Pending(
        val interruptor: Interruptor,
        val action: ProceedAction,
        val binder: Binder,
        val controller: DefaultAccessController,
    )

    companion object {
        @Volatile
        private var pending: Pending? = null

        /** Sets the interrupt that the next handlers take; [InterruptStatus] marks it pending. */
        @JvmStatic
        fun prepare(interruptor: Interruptor, action: ProceedAction, binder: Binder, controller: DefaultAccessController) {
            pending = Pending(interruptor, action, binder, controller)
            InterruptStatus.markPending()
        }
    }
}
