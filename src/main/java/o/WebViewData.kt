package o

import android.util.Base64

/**
 * A document's HTML text in the form WebView.loadData takes without escaping: Base64
 * (o/LegalDocumentWebViewFragment.kt, whose encoding argument is a hidden string).
 */
fun String.toWebViewData(): String = Base64.encodeToString(toByteArray(), Base64.NO_PADDING)
