package o

/**
 * The required legal document screen's HTML helpers (o/DefaultRemoteDebugProxyImpl.kt): its title and
 * button text read as HTML (o.StringUtils2.decodeHtml), and a document's text in the form WebView.loadData
 * takes ([toWebViewData], as o/LegalDocumentWebViewFragment.kt loads it).
 */
object HtmlSupport {
    @JvmStatic
    fun fromHtml(text: String): CharSequence = StringUtils2.decodeHtml(text)

    @JvmStatic
    fun toHtmlDocument(text: String): String = text.toWebViewData()
}
