/*
 * Handles the fragment's activity result: result code 2 calls onResultOk, and any other code
 * presses back on the host activity.
 */
package com.ixvoza.mpesa.v2.ui.dashboard.currencyconverter

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class BackPressedResultHandler(private val fragment: CurrencyConverterFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Only the exact code 2 counts as success, so even RESULT_OK (-1) goes back.
        if (result.resultCode != 2) {
            fragment.requireActivity().onBackPressed()
            return
        } else{
            fragment.onResultOk();
        }
    }
}
