/*
 * Click handler that ignores the view and forwards each click to
 * TransactionHistoryFragment.onActionClicked with its fragment.
 */
package o

import android.view.View

class WorkerSyncClickListener(private val fragment: TransactionHistoryFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val f = fragment
        TransactionHistoryFragment.onActionClicked(f)
    }
}
