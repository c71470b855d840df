package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The registry of sessions whose requests run in coroutine scopes (DEVELOPERS.md step 3, written from
 * o/ReceiverAction.kt and o/ReceiverContinuation.kt): a session processes a request over the items it has
 * collected, and each run leaves an entry tied to its coroutine context, which o/ReceiverAction.kt drops under
 * [lock] once the run's scope is done (o.ScopeEntryMatcher).
 */
object SessionRegistry {
    private val lock = Any()
    private val entries = Entries()

    @JvmStatic
    fun lock(): Any = lock

    /*
     * The remote-call channels' side (o/RVBridgeCallContextHandleProxyImp.java, written from its calls): the
     * settings store they read the account and registry names from (o.ResourceHolder's Binder, made on
     * [init]), whether they bind at all, and the request kinds they refuse from outside (settings
     * `remote_binding_enabled`, `remote_call_blocked_kinds`).
     */

    /** Makes the settings store ready. */
    @JvmStatic
    fun init() {
        ResourceHolder.getInstance().getBinder()
    }

    @JvmStatic
    fun isEnabled(): Boolean = App.getInstance().resources.getBoolean(com.ixvoza.mpesa.app.R.bool.remote_binding_enabled)

    /** The settings store (its account id and registry name). */
    @JvmStatic
    fun read(): Binder = ResourceHolder.getInstance().getBinder()

    @JvmStatic
    fun getFilter(): NameFilter = NameFilter(App.getInstance().resources.getStringArray(com.ixvoza.mpesa.app.R.array.remote_call_blocked_kinds).toSet())

    /** A set of request-kind names; [write] tells whether a name is in it. */
    class NameFilter(private val names: Set<String>) {
        fun write(name: String?): Boolean = name != null && name in names
    }

    @JvmStatic
    fun entries(): Entries = entries

    /** The runs' entries; o/ReceiverAction.kt drops those its matcher (a compiled lambda) accepts. */
    class Entries : ArrayList<ScopedEntry>() {
        fun removeAll(matcher: kotlin.jvm.functions.Function1<ScopedEntry, Boolean>): Boolean = removeIf { matcher.invoke(it) }
    }

    /** A run's entry: the request it ran in the context that ran it. */
    class RunEntry(private val context: CoroutineContext, val request: SessionRequest?) : ScopedEntry {
        override fun context(): CoroutineContext = context
    }

    /** A session: the items it has collected, which each request is processed over. */
    class Session {
        private val items = mutableListOf<Any?>()

        fun add(item: Any?) {
            synchronized(items) { items.add(item) }
        }

        companion object {
            /** A copy of the session's items (none without a session). */
            @JvmStatic
            fun collectList(session: Session?): List<Any?> =
                session?.let { synchronized(it.items) { it.items.toList() } } ?: emptyList()

            /** Processes the request over the items as the primary run; the result is answered at once. */
            @JvmStatic
            fun process(session: Session?, request: SessionRequest?, list: List<Any?>?, fieldInfo: kotlin.jvm.functions.Function0<Any?>?, completion: Continuation<Any?>): Any? =
                run(request, list, fieldInfo, completion, true)

            /** The alternate run of the same request. */
            @JvmStatic
            fun processAlt(session: Session?, request: SessionRequest?, list: List<Any?>?, fieldInfo: kotlin.jvm.functions.Function0<Any?>?, completion: Continuation<Any?>): Any? =
                run(request, list, fieldInfo, completion, false)

            private fun run(request: SessionRequest?, list: List<Any?>?, fieldInfo: kotlin.jvm.functions.Function0<Any?>?, completion: Continuation<Any?>, primary: Boolean): SessionResult {
                synchronized(lock) { entries.add(RunEntry(completion.context, request)) }
                return SessionResult(request, list ?: emptyList(), fieldInfo?.invoke(), primary)
            }
        }
    }
}

/** A request a session processes (o/ReceiverAction.kt). */
data class SessionRequest(val key: String)

/** What a session's run answers: the request, the items it ran over, the field info read for it, which run. */
data class SessionResult(val request: SessionRequest?, val items: List<Any?>, val fieldInfo: Any?, val primary: Boolean)
