/*
 * Checks every resource request and navigation of a WebView against the helper's isAllowedUrl, and
 * reports page load outcomes back through the same helper. Allowed requests get WebView's default
 * handling, while blocked ones get an empty response or a cancelled navigation. The page-finished
 * and error callbacks first call prepareTexts on the AgreementsScreen, then notify the helper
 * unless its delegate state is already AgreementsState.Completed.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Every helper access goes through AgreementsScreen.helper(agreements), so the URL rules and load
 * reporting live outside this class.
 */
class AgreementsWebViewClient internal constructor(private val agreements: AgreementsScreen) : WebViewClient() {

    /**
     * WebView uses any non-null response in place of loading the resource, and super returns null
     * so the load goes ahead. A null URL, or one isAllowedUrl rejects, gets the empty response and
     * is never fetched.
     */
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        val webResourceResponse: WebResourceResponse?
        val hasUrl = (if (url != null) 33 else 95) != 95
        if (hasUrl && (if (AgreementsScreen.helper(agreements).isAllowedUrl(url!!)) 64 else 1) == 64) {
            // Starting from branchSeed 1, the step is 68, branchCounter becomes 68, and the even
            // step takes the else branch.
            val step = branchSeed + 67
            branchCounter = step % 128
            if (step % 2 != 0) {
                webResourceResponse = super.shouldInterceptRequest(view, url)
                val trap = 62 / 0
            } else {
                webResourceResponse = super.shouldInterceptRequest(view, url)
            }
        } else {
            // Requests to URLs that are not allowed get an empty response
            webResourceResponse = WebResourceResponse(null, null, null)
        }
        val exit = branchCounter + 91
        branchSeed = exit % 128
        return webResourceResponse
    }

    /**
     * Returning true cancels the navigation, so a null URL is always cancelled, since result
     * starts as true.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val entry = branchSeed + 91
        branchCounter = entry % 128
        var result = true
        val isHasUrl = (if (url != null) 44 else 82) == 44
        if (isHasUrl) {
            // With branchSeed 1, the entry step sets branchCounter to 92, this step is 211, and
            // the odd value runs the else path, which returns !isAllowedUrl. Allowed URLs then
            // load in place and the rest are cancelled.
            val step = branchCounter + 119
            branchSeed = step % 128
            if ((if (step % 2 == 0) 0 else 1) != 1) {
                result = AgreementsScreen.helper(agreements).isAllowedUrl(url!!) and false
            } else {
                result = !AgreementsScreen.helper(agreements).isAllowedUrl(url!!)
            }
        }
        val exit = branchSeed + 95
        branchCounter = exit % 128
        return result
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // prepareTexts runs on every finished page, before the state check.
        agreements.prepareTexts()
        ViewConfiguration.getKeyRepeatTimeout()
        ViewConfiguration.getScrollBarFadeDuration()
        val state = AgreementsScreen.helper(agreements).getDelegate().getState()
        // onPageLoaded is sent only while the delegate state is not Completed, so page loads after
        // completion do not reach the helper.
        if ((if (state !is AgreementsState.Completed) 36 else 90) != 90) {
            val step = branchCounter + 57
            branchSeed = step % 128
            AgreementsScreen.helper(agreements).onPageLoaded()
            val exit = branchCounter + 85
            branchSeed = exit % 128
        }
        super.onPageFinished(view, url)
    }

    /**
     * This is the older callback with an int error code. Like onPageFinished, it calls
     * prepareTexts first and reports onPageLoadFailed only when the state is not Completed.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        val entry = branchSeed + 43
        branchCounter = entry % 128
        agreements.prepareTexts()
        Drawable.resolveOpacity(0, 0)
        ViewConfiguration.getTouchSlop()
        SystemClock.currentThreadTimeMillis()
        Gravity.getAbsoluteGravity(0, 0)
        TypedValue.complexToFraction(0, 0.0f, 0.0f)
        View.MeasureSpec.makeMeasureSpec(0, 0)
        val state = AgreementsScreen.helper(agreements).getDelegate().getState()
        if ((if (state !is AgreementsState.Completed) 20 else 80) == 20) {
            val step = branchCounter + 11
            branchSeed = step % 128
            if ((if (step % 2 == 0) 1 else 0) != 1) {
                AgreementsScreen.helper(agreements).onPageLoadFailed()
            } else {
                AgreementsScreen.helper(agreements).onPageLoadFailed()
                val trap = 11 / 0
            }
        }
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    /**
     * WebView calls this for server responses with status 400 or higher on any resource, not only
     * the main page, so a failing subresource also leads to onPageLoadFailed.
     */
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, response: WebResourceResponse?) {
        val entry = branchSeed + 59
        branchCounter = entry % 128
        agreements.prepareTexts()
        View.MeasureSpec.getMode(0)
        Color.red(0)
        if (response != null) {
            val step = branchSeed + 35
            branchCounter = step % 128
            agreements.prepareTexts()
            ViewConfiguration.getJumpTapTimeout()
            TextUtils.indexOf("", '0')
            response.getStatusCode()
            TextUtils.getTrimmedLength("")
            SystemClock.currentThreadTimeMillis()
            response.getReasonPhrase()
            Color.rgb(0, 0, 0)
            View.MeasureSpec.getSize(0)
            response.getResponseHeaders()
        }
        // The failure report does not depend on the response, so a null response still reports
        // failure unless the state is Completed.
        val state = AgreementsScreen.helper(agreements).getDelegate().getState()
        val isCompleted = (if (state is AgreementsState.Completed) 1 else 0) == 1
        if (!isCompleted) {
            AgreementsScreen.helper(agreements).onPageLoadFailed()
            val exit = branchSeed + 71
            branchCounter = exit % 128
        }
        super.onReceivedHttpError(view, request, response)
    }

    private companion object {
        private var markerChar: Char = '\ub73a'

        // Counters that only steer the opaque branches above
        private var branchCounter: Int = 0
        private var branchSeed: Int = 1

        private var markerChars: CharArray = charArrayOf()
    }
}
