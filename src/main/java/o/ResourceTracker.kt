package o

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.Continuation

/**
 * Reports the outcome of resource reads and runs their fallback loads (o/ResourceReadSuspend.kt): each report goes
 * to the log; the ids of the configurations that fell back are kept (o.ResourceLoader.markFallback).
 */
object ResourceTracker {
    private const val TAG = "ResourceTracker"

    private val fallbackIds = CopyOnWriteArraySet<String>()

    /** A resource read: its key, its category and where it came from. */
    class Request(private val key: String, private val category: String, private val origin: String?) {
        fun key(): String = key

        fun category(): String = category

        fun origin(): String? = origin
    }

    /** Reports one read's outcome. */
    @JvmStatic
    fun report(
        key: String,
        category: String,
        time: Long,
        success: Boolean,
        code: Int,
        tag: String? = null,
        source: String? = null,
        extra: String? = null,
    ) {
        Log.i(TAG, "$category/$key at $time: success=$success code=$code tag=$tag source=$source extra=$extra")
    }

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    /** Keeps the id of a configuration whose resource is read through its fallback. */
    @JvmStatic
    fun markFallback(configId: String) {
        fallbackIds.add(configId)
    }

    /** Whether the configuration's resource has been read through its fallback. */
    @JvmStatic
    fun isFallback(configId: String): Boolean = configId in fallbackIds

    /**
     * Runs [block] (a suspend lambda over a coroutine scope) as the fallback load of [request], resuming
     * [completion] with its result; answers COROUTINE_SUSPENDED when the load suspends. When [record] is set the
     * fallback load is logged.
     */
    @JvmStatic
    fun loadFallback(
        record: Boolean,
        request: Request,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>,
    ): Any? {
        if (record) {
            log("fallback load of ${request.category()}/${request.key()}")
        }
        return block.invoke(CoroutineScope(completion.context), completion)
    }
}
