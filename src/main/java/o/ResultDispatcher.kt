/*
 * Debounces work per key on the main looper: each scheduled key or event type owns a Handler that
 * holds at most one pending delayed message. Rescheduling removes that message and posts it again
 * with the current delay. Key handlers do nothing when the delay expires, and their map entries
 * stay until removeHandler or removeAll. Event writers, one per EventType name, dispatch an
 * EventTask on expiry unless updateWriter cancels them first. Two separate read-write locks guard
 * the two maps, so any thread may schedule, cancel or query.
 */
package o

import activity.EventType
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock

class ResultDispatcher (
    delay: Int
) {
    /**
     * Scheduling while this is null throws a NullPointerException from the not-null assertion.
     */
    private var delay: Int? = delay
    private val handlersLock: ReadWriteLock = ReentrantReadWriteLock()
    private val writersLock: ReadWriteLock = ReentrantReadWriteLock()
    private val handlers: MutableMap<String, KeyHandler> = HashMap()
    private val writers: MutableMap<String, EventHandler> = HashMap()

    /**
     * Pending messages are removed before each map is cleared, so no queued writer fires
     * afterwards. Each lock is released before the next is taken, so both are never held together.
     */
    fun removeAll() {
        writersLock.writeLock().lock()
        writers.values.forEach { it.removeCallbacksAndMessages(null) }
        writers.clear()
        writersLock.writeLock().unlock()

        handlersLock.writeLock().lock()
        handlers.values.forEach { it.removeCallbacksAndMessages(null) }
        handlers.clear()
        handlersLock.writeLock().unlock()
    }

    fun setDelay(delay: Int?) {
        this.delay = delay
    }

    fun scheduleHandler(key: String) {
        handlersLock.writeLock().lock()
        try {
            var handler = handlers[key]
            if( handler == null ) {
                handler = KeyHandler(key)
                handlers[key] = handler
            }
            else {
                // Removing the pending message first keeps at most one message queued per key.
                handler.removeMessages(MESSAGE_HANDLER_KEY)
            }
            handler.sendEmptyMessageDelayed(MESSAGE_HANDLER_KEY, delay!!.toLong())
        } finally {
            handlersLock.writeLock().unlock()
        }
    }

    fun removeHandler(key: String) {
        handlersLock.writeLock().lock()
        try {
            val handler = handlers.remove(key)
            if( handler != null ) {
                handler.removeMessages(MESSAGE_HANDLER_KEY)
            }
        } finally {
            handlersLock.writeLock().unlock()
        }
    }

    fun scheduleWriter(type: EventType, key: String?) {
        writersLock.writeLock().lock()
        try {
            val typeKey = type.name
            var writer = writers[typeKey]
            if( writer != null ) {
                writer.setKey(key)
                // With a delay of 500 ms, calls at 0 and 300 ms give a single EventTask at 800 ms,
                // and the writer carries the second call's key.
                writer.removeMessages(MESSAGE_WRITE_EVENT)
            }
            else {
                writer = EventHandler(type, key)
                writers[typeKey] = writer
            }
            writer.sendEmptyMessageDelayed(MESSAGE_WRITE_EVENT, delay!!.toLong())
        } finally {
            writersLock.writeLock().unlock()
        }
    }

    /**
     * Cancels the pending write only when the key matches the stored one, compared
     * case-insensitively. Otherwise the write stays scheduled.
     */
    fun updateWriter(type: EventType, key: String?) {
        writersLock.writeLock().lock()
        try {
            val typeKey = type.name
            val writer = writers[typeKey]

            if( writer != null ) {
                val storedKey = writer.storedKey
                // A missing key only matches a missing stored key
                if( storedKey == null && key == null || storedKey != null && storedKey.equals(key, ignoreCase = true) ) {
                    writers.remove(typeKey)
                    writer.removeMessages(MESSAGE_WRITE_EVENT)
                }
            }
        } finally {
            writersLock.writeLock().unlock()
        }
    }

    /**
     * The handler lock is released before the writer lock is taken, so the answer is not one
     * snapshot of both maps.
     */
    fun containsKey(key: String): Boolean {
        val inHandlers = hasHandlerKey(key)
        return inHandlers || hasWriterKey(key)
    }

    private fun hasHandlerKey(key: String): Boolean {
        handlersLock.readLock().lock()
        val result = try {
            handlers.containsKey(key)
        } finally {
            handlersLock.readLock().unlock()
        }
        return result
    }

    private fun hasWriterKey(key: String): Boolean {
        writersLock.readLock().lock()
        val result = try {
            writers.containsKey(key)
        } finally {
            writersLock.readLock().unlock()
        }
        return result
    }

    private class KeyHandler constructor(
        private val key: String
    ) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Nothing to do when the delay expires
        }
    }

    private class EventHandler constructor(
        private val type: EventType,
        key: String?
    ) : Handler(Looper.getMainLooper()) {

        var storedKey: String? = key
            private set

        fun setKey(key: String?) {
            storedKey = key
        }

        /**
         * Runs on the main thread and uses only the type. The stored key serves only for matching
         * in updateWriter.
         */
        override fun handleMessage(msg: Message) {
            TaskDispatcher.getDispatcher().dispatch(
                EventTask(type)
            )
        }
    }

    companion object {
        private const val MESSAGE_HANDLER_KEY = 0
        /**
         * Both constants are 0. Each removal targets only its own Handler's queue, so the shared
         * value does not collide.
         */
        private const val MESSAGE_WRITE_EVENT = MESSAGE_HANDLER_KEY
    }
}
