/*
 * Observes a result list and, without reading its contents, forwards the stored replacements count
 * and binder to LangResourceUtil.dispatchResult.
 */
package o

import o.ResultValueObserver as ResultObserver

internal class SearchResultConsumer(
    private val util: LangResourceUtil,
    private val replacements: Int,
    private val binder: ExtHubContextBinder
) : ResultObserver {

    override fun write(o: Any) {
        writeList(o as List<ExtHubContextBinder?>)
    }

    private fun writeList(list: List<ExtHubContextBinder?>) {
        LangResourceUtil.dispatchResult(util, replacements, binder)
    }
}
