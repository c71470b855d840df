package core

import android.util.Base64
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @After
    fun stopInjection() {
        stopKoin()
    }

    /** A page address is loaded; a document handed over as text is shown as HTML. */
    @Test
    fun loadsAddressOrDocument() {
        val context = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(WebActivity::class.java,
            WebActivity.newIntent(context, "https://example.org/terms")).setup().get()
        assertEquals("https://example.org/terms", shadowOf(webView(page)).lastLoadedUrl)
        val doc = Robolectric.buildActivity(WebActivity::class.java,
            WebActivity.newIntent(context, "<p>Terms</p>")).setup().get()
        val data = shadowOf(webView(doc)).lastLoadData
        assertEquals("text/html", data.mimeType)
        assertEquals("<p>Terms</p>", String(Base64.decode(data.data, Base64.DEFAULT)))
    }

    private fun webView(activity: WebActivity) =
        activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
}
