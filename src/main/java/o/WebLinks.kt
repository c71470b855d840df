package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import core.WebActivity

/**
 * Links to web pages: made into URIs, or opened in the app's web screen.
 */
object WebLinks {
    @JvmStatic
    fun resolve(url: String): Uri = Uri.parse(url.trim())

    /**
     * Opens [url] in the app's web screen; [title] names the page.
     */
    @JvmStatic
    fun open(context: Context, title: String, url: String) {
        context.startActivity(WebActivity.newIntent(context, url).putExtra(Intent.EXTRA_TITLE, title))
    }
}
