/*
 * Reacts to boolean updates from lifecycle-aware data by sending each value to one of two handlers
 * on the held fragment. onChanged does no work of its own and leaves the branching to a private
 * extension on the received value.
 */
package com.ixvoza.mpesa.v2.ui.dashboard.kycupdate.fragment

import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.Observer

internal class KycUpdateFormFragmentBooleanObserver(private val fragment: KycUpdateFormFragment) : Observer<Boolean> {
    companion object {
        private val unusedLong: Long = 7682002445692863538L
        private val unusedChars: CharArray = charArrayOf()
    }
    override fun onChanged(value: Boolean) {
        value.processNavigationResult()
    }

    // A true value goes to the fragment's static handler, a false one to its instance handler.
    private fun Boolean.processNavigationResult() {
        if (!this) {
            fragment.net()
            ExpandableListView.getPackedPositionGroup(0L)
            View.combineMeasuredStates(0, 0)
            ViewConfiguration.getGlobalActionKeyTimeout()
        } else {
            // The fragment goes in as an argument because scroller is called on the class, not on
            // the instance.
            KycUpdateFormFragment.scroller(fragment)
        }
    }
}
