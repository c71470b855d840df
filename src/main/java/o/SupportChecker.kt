package o

import android.os.Build
import android.webkit.WebView

/**
 * Whether this device can run the mini-app container's web pages ([SupportCheck], o/ApiRegistrar.kt): a WebView
 * package is installed. Null where the platform can't tell (before API 26).
 */
object SupportChecker {
    fun isSupported(): Boolean? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WebView.getCurrentWebViewPackage() != null else null
}
