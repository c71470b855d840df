package o

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * A screen that the server describes (a menu's dynamic-screen entry): its page, at the entry's
 * path, shown under the entry's title.
 */
class DynamicScreenFragment : Fragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        (activity as? AppCompatActivity)?.supportActionBar?.title = arguments.getString(ARG_TITLE)
        val url = arguments.getString(ARG_URL).orEmpty()
        if (url.isNotEmpty()) (view as WebView).loadUrl(url)
    }

    /** The server's id of the screen shown. */
    fun screenId(): String = requireArguments().getString(ARG_SCREEN_ID).orEmpty()

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_URL = "url"
        private const val ARG_SCREEN_ID = "screen_id"

        @JvmStatic
        fun newInstance(title: String, url: String, screenId: String): DynamicScreenFragment =
            DynamicScreenFragment().apply {
                arguments = bundleOf(ARG_TITLE to title, ARG_URL to url, ARG_SCREEN_ID to screenId)
            }
    }
}
