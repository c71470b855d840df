/*
 * Keeps a lazily opened database and closes it after it has been idle for a set time. Callers use
 * useDatabase, or pair incrementCountAndEnsureDbAccessible with decrementCountAndScheduleClose,
 * and both count references under one shared lock. When the count drops to zero, a delayed post on
 * the main looper hands the close check to the executor. That check closes the database only if
 * the timeout has really passed and no references are held. openHelper and onAutoCloseCallback
 * must be set before first use, or the first access or the close check fails.
 */
package o

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

class DatabaseAutoCloser(
    autoCloseTimeout: Long,
    timeUnit: TimeUnit,
    executor: Executor
) {
    companion object {

    }

    private val handler = Handler(Looper.getMainLooper())
    private val autoCloseTimeoutMs = timeUnit.toMillis(autoCloseTimeout)
    private val executor = executor
    @JvmField
    internal val lock = Any()
    @JvmField
    var lastUpdateTime = SystemClock.uptimeMillis()
    @JvmField
    var refCount = 0
    lateinit var openHelper: SupportSQLiteOpenHelper
    @JvmField
    var onAutoCloseCallback: Runnable? = null
    @JvmField
    internal var database: SupportSQLiteDatabase? = null
    @JvmField
    internal var isClosed: Boolean = false
    /**
     * Runs on the main looper after the delay and only hands autoCloser to the executor, so the
     * close itself runs on the executor.
     */
    private val executeAutoCloser = Runnable {
        executor.execute(autoCloser)
    }
    private val autoCloser = Runnable {
        synchronized(lock) {
            // Check if the auto-close timer has expired.
            val currentTime = SystemClock.uptimeMillis()
            // The timer is checked again because a reference taken and released after this check
            // was queued resets lastUpdateTime. For example, with a 1000 ms timeout, a release 400
            // ms ago means the close is skipped.
            if (currentTime - lastUpdateTime < autoCloseTimeoutMs) {
                // Not expired yet; don't close.
                return@Runnable
            }
            if (refCount != 0) {
                // References are still held; don't close.
                return@Runnable
            }
            // close if no refs currently held
            onAutoCloseCallback?.run()
                ?: error("onAutoCloseCallback is null but it should have been set before use. Please file a bug against Room at: https://issuetracker.google.com/issues/new?component=413107&template=1096568")
            if (database?.isOpen == true) {
                database?.close()
            }
            database = null
        }
    }

    fun <V> useDatabase(block: (SupportSQLiteDatabase) -> V): V {
        // The decrement in finally runs even when block throws, so each successful increment is
        // matched by one decrement.
        val connection: SupportSQLiteDatabase = incrementCountAndEnsureDbAccessible()
        try {
            return block.invoke(connection)
        } finally {
            decrementCountAndScheduleClose()
        }
    }

    fun incrementCountAndEnsureDbAccessible(): SupportSQLiteDatabase {
        synchronized(lock) {
            // Cancels any pending close, so it cannot fire while this caller is using the
            // database.
            handler.removeCallbacks(executeAutoCloser)
            refCount++
            check(!isClosed) { "Attempting to open already closed database." }
            database?.let {
                if (it.isOpen) return it
            }
            // Opens through the helper only when no open database is cached, then caches it for
            // later callers.
            return openHelper.writableDatabase.also { database = it }
        }
    }

    fun decrementCountAndScheduleClose() {
        synchronized(lock) {
            check(refCount > 0) { "ref count is 0 or lower but we're supposed to decrement" }
            refCount--
            if (refCount == 0) {
                lastUpdateTime = SystemClock.uptimeMillis()
                // With no database open there is nothing to close, so no close is scheduled.
                if (database == null) {
                    return
                }
                handler.postDelayed(executeAutoCloser, autoCloseTimeoutMs)
            }
        }
    }
}
