package settings

import java.util.Deque

/**
 * The app's stored settings and pending work (settings/DefaultSettingsRepository.kt implements
 * it). Written from the implementation's overrides.
 */
interface SettingsRepository {
    fun getPendingTasks(): Deque<PendingTask>
    fun getQueuedTasks(): Deque<PendingTask>
    fun hasPendingTasks(): Boolean
    fun hasQueuedTasks(): Boolean
    fun savePendingTasks(tasks: Map<PendingTask.Type, Deque<PendingTask>>): Boolean
    fun updateRetryTime()
    fun getRetryTime(): Long?
    fun setPassword(password: CharArray)
    fun getPassword(): String
    fun getString(key: String): String
    fun putString(key: String, value: String): Boolean
    fun remove(key: String): Boolean
    fun setFeatureEnabled(enabled: Boolean): Boolean
    fun isFeatureEnabled(): Boolean
    fun getPreferredIndex(): Int?
    fun setPreferredIndex(index: Int?): Boolean
    fun setCount(count: Int): Boolean
    fun getCount(): Int
}
