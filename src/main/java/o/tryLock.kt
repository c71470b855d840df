package o

import java.util.concurrent.ConcurrentHashMap

/**
 * The owner of o/finalize.java (a WebView `ValueCallback<Boolean>` made for one key): the callback hands its result to
 * `dispatchResult(key, value)`. Written from that caller (DEVELOPERS.md step 3): the last result of each key is kept.
 */
object tryLock {
    private val results = ConcurrentHashMap<String, Boolean>()

    @JvmStatic
    fun dispatchResult(key: String, value: Boolean?) {
        results[key] = value == true
    }

    /**
     * The last key of the frequents order (o/SortKeyMapper.kt, after the mini-app filter and the value): an item's
     * name when it is a service, so that items of equal value stand in the order of their names.
     */
    @JvmStatic
    fun sortKey(message: sendStartupMessage): Comparable<*> = (message as? app.ServiceItem)?.serviceName().orEmpty()

    /** An item's name as its row shows it (o/stripAnchor.java): a service's name, else nothing. */
    @JvmStatic
    fun RemoteActionCompatParcelizer(message: sendStartupMessage): String =
        (message as? app.ServiceItem)?.serviceName().orEmpty()

    /**
     * The mini-app filter's test (o/MiniAppFilter.kt): whether the last result dispatched under the app's id was true.
     * Mini apps for which it is come first in the frequents order.
     */
    @JvmStatic
    fun write(app: com.ixvoza.mpesa.core.logic.entities.MiniApp): Boolean = results[app.appId] == true
}
