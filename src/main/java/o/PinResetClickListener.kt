/*
 * Sends any click to PinResetFragment.reset for the held fragment.
 */
package o

import android.view.View

class PinResetClickListener(private val fragment: PinResetFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        PinResetFragment.reset(this.fragment)
    }
}
