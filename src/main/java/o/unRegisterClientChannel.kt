package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import search.SearchConfig
import search.SearchManager

/**
 * The menu search's statements channel (a search.SearchManager of the statements, as o.unRegisterServerReadyListener
 * is of the menu's items): o/UnRegisterClientChannelWriteRead.kt makes a statement's entry from the keywords of its
 * texts ([read]). Written from that caller (DEVELOPERS.md step 3); its settings are SearchConfig's plainest, as the
 * other channels' keys, and it shows every match. The search session (o/ChannelSession.kt) holds it as its `ClientChannel`.
 */
class unRegisterClientChannel(
    config: SearchConfig = SearchConfig(),
    context: CoroutineContext = Dispatchers.IO,
) : SearchManager<bitmapToString>(context, config) {

    override val maxResults: Int
        get() = Int.MAX_VALUE

    /** The keywords of a statement's texts, in the form its compiled body calls with its own continuation. */
    fun read(texts: Array<String?>, continuation: Continuation<Any?>): Any? =
        suspend { collectKeywords(texts.filterNotNull().toTypedArray()) }.startCoroutineUninterceptedOrReturn(continuation)
}
