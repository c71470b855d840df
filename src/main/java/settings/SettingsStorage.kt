package settings

import android.content.Context
import java.util.Deque

/**
 * The two stores a settings repository is handed (settings/DefaultSettingsRepository.kt's
 * constructor): the primary one keeps the pending tasks and the primary keys' values, the
 * secondary one the queued tasks and the other values. Written from the repository's calls;
 * nothing in the tree creates the repository, so none is implemented yet.
 */
interface PrimaryStorage {
    fun getPendingTasks(): Deque<PendingTask>
    fun hasPendingTasks(): Boolean
    fun savePendingTasks(context: Context, tasks: Map<PendingTask.Type, Deque<PendingTask>>): Boolean
    fun remove(key: String)
}

interface SecondaryStorage {
    fun getQueuedTasks(): Deque<PendingTask>
    fun hasQueuedTasks(): Boolean
    fun remove(context: Context, key: String)
}

/** A piece of work kept until it can be sent, by its [Type] (the kinds are not shown in the tree). */
class PendingTask(val type: Type) {
    enum class Type
}
