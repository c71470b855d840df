package o

import app.Resource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/*
 * What o/CollectEventsLambda.kt and o/FilteringCollector.kt use and no other file shows (DEVELOPERS.md step 3):
 * an action's request is sent by its source, its replies read back and turned into the action's result.
 */

/** The result of an action's flow: the app's result wrapper (build/library-names.md: the `X<SimpleSorter>` wrappers). */
typealias EventResult<T> = Resource<T>

/** The action whose replies o.FilteringCollector turns into results: o.ActionMeta (its `lifecycle` keys the replies). */
typealias Meta = ActionMeta

/** Sends an action's request (o/CollectEventsLambda.kt's owner); its replies come back through an activity.Reader. */
interface EventFlowSource {
    fun send(meta: ActionMeta)
}

/**
 * The producer of o.CollectEventsLambda's callback flow: reads the replies under [lifecycle] into the flow, sends the
 * action through [owner] and stops reading when the flow closes. [continuation] is the compiled lambda's, unused.
 */
class EventCallbackProducer(
    private val lifecycle: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val reader: activity.Reader,
    private val owner: EventFlowSource,
    private val meta: ActionMeta
) : suspend (ProducerScope<Request>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Request>) {
        reader.read(lifecycle) { scope.trySend(it) }
        owner.send(meta)
        scope.awaitClose { reader.stop(lifecycle) }
    }
}

/** A request's reply: the resource it names, from which o.FilteringCollector builds its [Sorter]. */
interface RequestResponse {
    fun resource(): String?
}

/** A reply that carries the main document. */
class MainDocResponse(private val resource: String?, private val document: MainDoc?) : RequestResponse {
    override fun resource(): String? = resource

    fun read(): MainDoc? = document
}

/** A main document: its data and the results it lists. */
class MainDoc(private val data: Any?, private val source: List<SimpleSorter>?) {
    fun read(): Any? = data

    fun readSource(): List<SimpleSorter>? = source
}

/** A reply of the API: its body, whose items are the results. */
class ApiResponse(private val resource: String?, private val body: ApiBody?) : RequestResponse {
    override fun resource(): String? = resource

    fun read(): ApiBody? = body
}

/** The body of an [ApiResponse]: the items it lists. */
class ApiBody(private val items: List<Any?>?) {
    fun items(): List<Any?>? = items
}

/** Where a reply's data and results go: kept for the action's screen to read. */
class SorterHandler {
    var data: Any? = null
        private set
    var results: List<SimpleSorter> = emptyList()
        private set

    fun setData(value: Any?) {
        data = value
    }

    fun handle(list: List<SimpleSorter>?) {
        results = list.orEmpty()
    }
}

/** The result of one action's reply, keyed by the action's lifecycle, with the handler of its content. */
class Sorter(private var lifecycle: String?) {
    private val handler = SorterHandler()

    fun bind(lifecycle: String?) {
        this.lifecycle = lifecycle
    }

    fun lifecycle(): String? = lifecycle

    fun handler(): SorterHandler? = handler
}

/** Builds a [Sorter] for a reply's resource and the results of an API reply's items. */
object SorterFactory {
    @JvmStatic
    fun create(resource: String): Sorter? = if (resource.isEmpty()) null else Sorter(null)

    /** Items that are results already, or texts (each a result of that text). */
    @JvmStatic
    fun fromItems(items: List<Any?>?): List<SimpleSorter> = items.orEmpty().mapNotNull {
        when (it) {
            is SimpleSorter -> it
            is String -> SimpleSorter(it)
            else -> null
        }
    }
}
