/*
 * Receives the outcome of a short-link request that ReferralProgramFragment started. On success it
 * stores the link text in the fragment, opens the share chooser and re-enables the share button.
 * On failure it only re-enables the button. Both paths return without touching the fragment once
 * its view is gone.
 */
package o

import core.logger
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.firebase.dynamiclinks.ShortDynamicLink

class ShortLinkCallback internal constructor(private val fragment: ReferralProgramFragment) : ShortLinkBuilder.Callback() {

    override fun onSuccess(data: Any?) {
        val i = evenCounter + 75
        oddCounter = i % 128
        val crash = i % 2 == 0
        // The result is cast to ShortDynamicLink, so any other type throws ClassCastException.
        onLink(data as ShortDynamicLink)
        if (crash) {
            (null as ShortLinkCallback?)!!.superHashCode()
        }
        val i2 = evenCounter + 85
        oddCounter = i2 % 128
        val parity = i2 % 2
    }

    private fun onLink(link: ShortDynamicLink) {
        val i = evenCounter + 111
        oddCounter = i % 128
        val parity = i % 2
        // A null view means the fragment's view has been destroyed. The result is dropped and the
        // binding is never read.
        val view = fragment.view
        if (view == null) {
            return
        }
        fragment.logger()
        ViewConfiguration.getZoomControlsTimeout()
        ViewConfiguration.getZoomControlsTimeout()
        link.shortLink
        ViewConfiguration.getScrollBarFadeDuration()
        ViewConfiguration.getEdgeSlop()
        link.previewLink
        // The link is stored through a string template, so a null shortLink is saved as the text
        // null.
        ReferralProgramFragment.setShortLink(fragment, "${link.shortLink}")
        // The link is stored first, so share() finds it initialized and substitutes it into the
        // message.
        ReferralProgramFragment.shareLink(fragment)
        ReferralProgramFragment.bindingOf(fragment).shareButton.isEnabled = true
        val i2 = oddCounter + 113
        evenCounter = i2 % 128
        val parity2 = i2 % 2
    }

    override fun onFailure(e: Exception) {
        val i = evenCounter + 107
        oddCounter = i % 128
        val parity = i % 2
        // As with success, a destroyed view means the failure is ignored.
        val view = fragment.view
        if (view == null) {
            val i2 = evenCounter + 81
            oddCounter = i2 % 128
            val parity2 = i2 % 2
            return
        }
        fragment.logger()
        SystemClock.uptimeMillis()
        TextUtils.lastIndexOf("", '0', 0)
        val error: Throwable = e
        // The exception is neither shown nor rethrown. Enabling the button lets a later tap try
        // link creation again.
        ReferralProgramFragment.bindingOf(fragment).shareButton.isEnabled = true
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    private companion object {
        var evenCounter = 0
        var cipherKey = '\ub739'
        var oddCounter = 1
        var cipherChars = charArrayOf()
    }
}
