/*
 * Handles the RPC callback for one page of the app list fetch and feeds it into the static state
 * shared through AppListViewModel. On success with a FetchAppsResult, the entries whose status is
 * in the view model's accepted set are passed, together with the view model's list, to
 * CollectionUtils.read, and loading is marked finished. A page of exactly 20 entries moves the
 * stored offset forward by 20 and calls loadNext. Paging therefore continues until a shorter page,
 * a failure or a reply of another type ends it. A failure or any other result type only marks
 * loading finished.
 */
package o

import com.alibaba.griver.base.common.rpc.BaseGriverRpcResult
import com.alibaba.griver.base.common.rpc.OnRpcResultListener
import com.alibaba.griver.core.model.applist.FetchAppsResult

/**
 * Receives a page of fetched apps, keeps those whose status is accepted
 * and asks for the next page when the received page was full.
 */
class AppListResultListener internal constructor() : OnRpcResultListener<BaseGriverRpcResult?> {
    /**
     * A null result is not a FetchAppsResult, so it takes the else branch and only ends the load.
     */
    override fun onResultSuccess(result: BaseGriverRpcResult?) {
        if (result is FetchAppsResult) {
            // A missing list is treated as empty, so nothing is kept and, with size 0, no next
            // page is requested.
            val appInfoList = result.appInfoList ?: emptyList<Nothing>()
            // Entries keep their received order, and only those whose status appears in the view
            // model's set are handed on.
            CollectionUtils.read(AppListViewModel.read(), appInfoList.filter {
                AppListViewModel.write().contains(it.status)
            })
            AppListViewModel.onLoadFinished()
            AppListViewModel.read().size
            // 20 is treated as a full page, so an offset of 40 plus a 20-entry page stores 60
            // before loadNext runs.
            if (appInfoList.size == 20) {
                // a full page arrived: move the offset past it and fetch the next page
                AppListViewModel.onLoadFinished()
                AppListViewModel.read(AppListViewModel.currentOffset() + appInfoList.size)
                AppListViewModel.loadNext()
            }
        } else {
            AppListViewModel.onLoadFinished()
        }
    }

    /**
     * The code and message are ignored, so a failed page stops paging without a retry.
     */
    override fun onResultFailed(code: Int, message: String?) {
        AppListViewModel.onLoadFinished()
    }

    companion object {
        private val encodedChars = charArrayOf(
            '\u3159', '\u313a', '\u3139', '\u3109', '\u3104', '\u3131',
            '\u3131', '\u3105', '\u310c', '\u310b', '\u3105', '\u3134', '\u3138', '\u3110', '\u3111', '\u3129',
            '\u3127', '\u310e', '\u3100', '\u313b', '\u310c', '\u3114', '\u3110', '\u3110', '\u313d', '\u3133',
            '\u3105', '\u310a', '\u3108', '\u3104', '\u3126', '\u3148', '\u3151', '\u314d', '\u3121', '\u3102',
            '\u3106', '\u310c', '\u3108', '\u3104', '\u3122', '\u312b', '\u3110', '\u310e', '\u310e', '\u3124',
            '\u3122', '\u310b', '\u3112', '\u3110', '\u3170', '\u3122', '\u310b', '\u3112', '\u3110', '\u3110',
            '\u3137', '\u3154', '\u3170', '\u3122', '\u3104', '\u3106', '\u3105', '\u310b', '\u310c', '\u3135',
            '\u3153', '\u314d', '\u3151', '\u3148', '\u312d', '\u3113', '\u310c', '\u3104', '\u3103', '\u310c',
            '\u3104', '\u3103', '\u3110', '\u3110', '\u3114', '\u310c', '\u313b', '\u3100', '\u310e', '\u3127',
            '\u3129', '\u3111', '\u3110', '\u3138', '\u3134', '\u3105', '\u310b', '\u310c', '\u3105', '\u3199',
            '\u31a5', '\u3061', '\u3066', '\u3061', '\u3065', '\u31d8', '\u3183', '\u31bc', '\u318b', '\u31d8',
            '\u306c', '\u3066', '\u31b9', '\u31d8', '\u319d', '\u3060', '\u306c', '\u31d8', '\u3065', '\u3067',
            '\u306a', '\u319e', '\u31d8', '\u306b', '\u3068', '\u3068', '\u3153', '\u3105', '\u310c', '\u310b',
            '\u3105', '\u3134', '\u3138', '\u3110', '\u3111', '\u3129', '\u3127', '\u310e', '\u3100', '\u313b',
            '\u310c', '\u3114', '\u3110', '\u3110', '\u3103', '\u3104', '\u310c', '\u3103', '\u3104', '\u310c',
            '\u3113', '\u312d', '\u3148', '\u3151', '\u314d', '\u3124', '\u3104', '\u310a', '\u3100', '\u313e',
            '\u3110', '\u310b', '\u3153', '\u3105', '\u310c', '\u310b', '\u3105', '\u3134', '\u3138', '\u3110',
            '\u3111', '\u3129', '\u3127', '\u310e', '\u3100', '\u313b', '\u310c', '\u3114', '\u3110', '\u3110',
            '\u3103', '\u3104', '\u310c', '\u3103', '\u3104', '\u310c', '\u3113', '\u312d', '\u3148', '\u3151',
            '\u314d', '\u3151', '\u3132', '\u310a', '\u3113', '\u312a', '\u3123', '\u3103', '\u3105', '\u310a',
            '\u3108', '\u3104', '\u3122', '\u3123', '\u310a', '\u3110', '\u3129', '\u3121', '\u3101', '\u310a',
            '\u310c', '\u3136', '\u313c', '\u310d', '\u310f', '\u310d', '\u310b', '\u3102', '\u3101', '\u3109',
            '\u313a', '\u313b', '\u310c', '\u3114', '\u3110', '\u3110'
        )
    }
}
