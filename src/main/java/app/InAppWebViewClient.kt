/*
 * Keeps link navigation inside the WebView it is attached to.
 */
package app

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class InAppWebViewClient internal constructor() : WebViewClient() {

    override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
        // Returning false lets the WebView load every URL itself.
        return false
    }
}
