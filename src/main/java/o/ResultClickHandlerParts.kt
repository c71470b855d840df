package o

import java.util.concurrent.Executor

/**
 * Runs its action for each result that o/ResultClickHandler.java is told, on its executor; a result
 * whose control is locked is dropped there. Written from that caller (issue 20).
 */
class ActionPresenter(@JvmField val executor: Executor, private val action: (Result) -> Unit) {

    /** One result told to the presenter: the control's state that came with it. */
    class Result(val state: ControlModel)

    /** Told each result (the handler's name; o.ResultConsumer is another class, a permission callback). */
    fun interface ResultConsumer {
        fun accept(value: Any?)
    }

    /** The action for one result, run on the presenter's executor (o.ActionRunnable is the camera's error callback). */
    class ActionRunnable(private val presenter: ActionPresenter, private val result: Result) : Runnable {
        override fun run() {
            presenter.action(result)
        }
    }
}

/** The state of a control: its lock. */
class ControlModel(@JvmField val lock: LockLevel)

/** Whether a control takes actions now. */
enum class LockLevel {
    UNLOCKED,
    LOCKED;

    fun isLocked(): Boolean = this == LOCKED
}
