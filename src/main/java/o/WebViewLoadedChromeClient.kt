package o

import android.graphics.Color
import android.webkit.WebChromeClient
import android.webkit.WebView

// Helper class to detect when the page has finished loading
class WebViewLoadedChromeClient internal constructor(private val view: WebView) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (newProgress == 100) {
            // Page has finished loading - make the web view background transparent
            this@WebViewLoadedChromeClient.view.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
