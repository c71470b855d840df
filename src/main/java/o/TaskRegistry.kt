package o

/*
 * The background task that o/NetworkMonitor.kt pauses (its state here NetworkTaskState: o.TaskState is o/TaskFragment.kt's) when the network goes and resumes when it comes back,
 * written from that one user: one current task, its state code (0 new, 2 running, 3 paused for the network,
 * 4 and 5 stopped by an error; 0, 4 and 5 are started again when the network returns).
 */

/** A task's state code, changed by the task and by the network monitor. */
class NetworkTaskState(@Volatile private var code: Int = 0) {
    fun code(): Int = code

    fun setCode(code: Int) {
        this.code = code
    }
}

/** The registered task: its state (null before its first run) and how it is started. */
interface RegisteredTask {
    fun state(): NetworkTaskState?
    fun start()
}

object TaskRegistry {
    @Volatile
    private var task: RegisteredTask? = null

    @JvmStatic
    fun instance(): TaskRegistry = this

    /** Makes [task] the current one (null: none). */
    @JvmStatic
    fun register(task: RegisteredTask?) {
        this.task = task
    }

    /** True while a task is registered. */
    @JvmStatic
    fun isRunning(): Boolean = task != null

    @JvmStatic
    fun current(): RegisteredTask = checkNotNull(task) { "no task registered" }

    @JvmStatic
    fun currentOrNull(): RegisteredTask? = task
}
