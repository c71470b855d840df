/*
 * Sends each click to NoSimFragment.onTryAgainClicked, passing the stored fragment.
 */
package o

import android.view.View

class TryAgainClickListener(private val fragment: NoSimFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        NoSimFragment.onTryAgainClicked(fragment)
    }
}
