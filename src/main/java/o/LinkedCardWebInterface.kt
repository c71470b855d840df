/*
 * Lets a WebView page close itself or report the onboarding result by forwarding each call to the
 * callback given at construction, updating file-level counters modulo 128 around each call.
 */
package o

import android.webkit.JavascriptInterface

private var sequenceE = 0
private var sequenceF = 1

class LinkedCardWebInterface(private val callback: LinkedCardWebCallback) {

    @JavascriptInterface
    fun closeWebView() {
        sequenceE = (sequenceF + 27) % 128
        this.callback.close()
        sequenceE = (sequenceF + 57) % 128
    }

    @JavascriptInterface
    fun linkedCardOnboardingSetup(success: Boolean) {
        sequenceF = (sequenceE + 25) % 128
        this.callback.onResult(success)
        val next = sequenceE + 115
        sequenceF = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }
}
