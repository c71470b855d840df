package com.ixvoza.mpesa.v2.ui.phoneverification

import android.graphics.Color
import android.view.ViewConfiguration
import o.ActivityUtils
import o.ExtHubContextBinder
import o.PickerDialog
import o.PickerDialog.PageSource

/**
 * Page source that closes the picker before forwarding a chosen item to the wrapped source.
 */
class PhoneVerificationPageListener internal constructor(
    private val receiver: PickerDialog,
    private val activity: PhoneVerificationActivity,
    private val source: PageSource
) : PageSource {
    override fun onItemClicked(event: ExtHubContextBinder) {
        // The picker is closed before the event is forwarded, so the wrapped source handles it
        // with no dialog showing.
        receiver.dismiss()
        // Return values are discarded.
        ViewConfiguration.getKeyRepeatTimeout()
        Color.blue(0)
        // The keyboard is hidden before delegation as well.
        ActivityUtils.hideKeyboard(activity)
        source.onItemClicked(event)
    }

    /**
     * Reading does nothing here.
     */
    override fun read() = Unit
}
