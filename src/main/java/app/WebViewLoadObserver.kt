/*
 * Turns each ApiResult delivered to this Observer into a WebView action and a LoadState on the
 * fragment. onChanged casts the raw value to a result holding a URL and a cache flag, then
 * handleResult branches by subtype. Success sets SUCCESS, Loaded may clear the cache, then loads
 * the URL and sets LOADING, and Failure sets FAILURE. Any other subtype leaves the state
 * unchanged.
 */
package app

import o.ApiResult
import android.webkit.WebView
import androidx.lifecycle.Observer
import kotlin.Pair as ValuePair

internal class WebViewLoadObserver(
    private val fragment: WebViewFragment
) : Observer<Any?> {

    private fun handleResult(result: ApiResult<ValuePair<String, Boolean>>) {
        if (result is ApiResult.Success) {
            val step = offset + 49
            cursor = step % 128
            WebViewFragment.updateState(fragment, WebViewFragment.LoadState.SUCCESS)
            if (step % 2 != 0) {
                (null as WebViewLoadObserver?)!!.hashCode()
            }
            return
        }
        if (result is ApiResult.Loaded) {
            val step = cursor + 103
            offset = step % 128
            val webView: WebView = WebViewFragment.getBinding(fragment).webView
            // The !! throws NullPointerException if a Loaded result has null data, before anything
            // is loaded.
            val clearCache = result.data!!.second
            if (step % 2 == 0) {
                (null as WebViewLoadObserver?)!!.hashCode()
            }
            // The second value of the pair asks for a cache reset before loading.
            if (clearCache) {
                // Passing true also removes the WebView's disk cache files, not only its memory
                // cache.
                webView.clearCache(true)
                offset = (cursor + 25) % 128
            }
            // The page load starts before the state changes to LOADING.
            webView.loadUrl(result.data!!.first)
            WebViewFragment.updateState(fragment, WebViewFragment.LoadState.LOADING)
            return
        }
        if (result is ApiResult.Failure) {
            WebViewFragment.updateState(fragment, WebViewFragment.LoadState.FAILURE)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        offset = (cursor + 39) % 128
        // A null value throws NullPointerException here, and a value that is not an ApiResult
        // throws ClassCastException. The generic types are erased, so a wrong payload type fails
        // only later, when data's fields are read.
        handleResult(value as ApiResult<ValuePair<String, Boolean>>)
        val step = cursor + 59
        offset = step % 128
        if (step % 2 == 0) {
            (null as WebViewLoadObserver?)!!.hashCode()
        }
    }

    private companion object {
        // Rolling counters that decide the trap branches above.
        var cursor = 0
        var offset = 1
    }
}
