package core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import o.MimeType
import o.toWebViewData

/**
 * Shows a web page, or an HTML document handed over as text, as o/LegalDocumentWebViewFragment.kt
 * does (that fragment's screen name is hidden, so it can't be constructed here).
 */
class WebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        intent.getStringExtra(Intent.EXTRA_TITLE)?.let { title = it }
        val url = intent.getStringExtra(EXTRA_URL) ?: ""
        if (URLUtil.isNetworkUrl(url)) {
            webView.loadUrl(url)
        } else {
            webView.loadData(url.toWebViewData(), MimeType.Html.value, "base64")
        }
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    companion object {
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun newIntent(context: Context, url: String): Intent =
            Intent(context, WebActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
