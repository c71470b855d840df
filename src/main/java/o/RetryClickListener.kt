/*
 * Forwards every click to RetryScreen.retry for the screen held here.
 */
package o

import android.view.View

class RetryClickListener(private val screen: RetryScreen) : View.OnClickListener {

    override fun onClick(view: View?) {
        RetryScreen.retry(screen)
    }
}
