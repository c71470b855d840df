package o

import com.alibaba.griver.base.common.rpc.BaseGriverRpcResult
import com.alibaba.griver.base.common.rpc.OnRpcResultListener
import com.alibaba.griver.core.model.applist.FetchAppsResult

/**
 * The mini-app list that o/AppListResultListener.kt fills page by page (written from its calls, DEVELOPERS.md step 3):
 * the apps kept so far, the statuses an app is listed under, the offset of the next page and the request for it.
 * The container's list request is handed in as [pageRequest] (offset, page size, listener); until then no page is
 * asked for.
 */
object AppListViewModel {
    /** The size of a full page: a page of this many apps means more may follow. */
    const val PAGE_SIZE = 20

    private val apps = mutableListOf<FetchAppsResult.AppInfo>()
    private val acceptedStatuses = setOf("ONLINE")
    private var offset = 0

    @JvmStatic
    var isLoading = false
        private set

    @JvmStatic
    var pageRequest: ((Int, Int, OnRpcResultListener<BaseGriverRpcResult?>) -> Unit)? = null

    /** The apps kept so far. */
    @JvmStatic
    fun read(): MutableList<FetchAppsResult.AppInfo> = apps

    /** The statuses under which an app is listed. */
    @JvmStatic
    fun write(): Set<String> = acceptedStatuses

    /** Moves the offset of the next page. */
    @JvmStatic
    fun read(newOffset: Int) {
        offset = newOffset
    }

    @JvmStatic
    fun currentOffset(): Int = offset

    @JvmStatic
    fun onLoadFinished() {
        isLoading = false
    }

    /** Asks for the page at the current offset; its reply comes to a new o.AppListResultListener. */
    @JvmStatic
    fun loadNext() {
        val request = pageRequest ?: return
        isLoading = true
        request(offset, PAGE_SIZE, AppListResultListener())
    }
}

/** Collection helpers. */
object CollectionUtils {
    /** Adds all [items] to [target]. */
    @JvmStatic
    fun <T> read(target: MutableCollection<in T>, items: Collection<T>) {
        target.addAll(items)
    }
}
