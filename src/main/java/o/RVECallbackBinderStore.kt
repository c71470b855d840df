package o

import java.util.ArrayDeque
import java.util.Deque

/**
 * The favourite contacts' store (o/RVEThreadType.kt's `mediaDescription`; its coroutine bodies are
 * o/RVECallbackBinder.kt, o/RVECallbackBinderLoadListCoroutine.kt, o/StoreBindersLambda.kt): the
 * contacts queued for it, kept while the app runs.
 */
class RVECallbackBinder {
    private val binders: Deque<ExtHubContextBinder> = ArrayDeque()

    /** The queued contacts, oldest first. */
    fun getBinderQueue(): Deque<ExtHubContextBinder> = binders
}
