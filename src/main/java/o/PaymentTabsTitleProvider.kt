/*
 * Supplies the tab titles for PaymentTabsFragment. Positions 0 and 1 map to localized string
 * resources looked up through the fragment, and any other position makes the fragment prepare its
 * tabs before StringUtils2.tabTitle() is returned.
 */
package o

import core.LocalizedStrings
import android.view.ViewConfiguration

import androidx.fragment.app.Fragment

/**
 * Holds the fragment only to resolve strings and to call prepareTabs.
 */
class PaymentTabsTitleProvider internal constructor(private val section: PaymentTabsFragment) : TabTitles.Provider {
    companion object {
        private const val seed = 3957487951398137774L
        private var counter = 1
        private var counterB = 0
    }

    override fun titleAt(position: Int): String = when (position) {
        0 -> LocalizedStrings.getString(section as Fragment, com.ixvoza.mpesa.R.string.new_payment_title)
        1 -> LocalizedStrings.getString(section as Fragment, com.ixvoza.mpesa.R.string.my_tokens_title)
        else -> { counter = (counterB + 89) % 128; section.prepareTabs(); ViewConfiguration.getMaximumDrawingCacheSize(); StringUtils2.tabTitle() }
    }.also { val step = counterB + 91; counter = step % 128; if (step % 2 == 0) { val fault = 33 / 0 } }
}
