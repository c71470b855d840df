/*
 * Handles the answer to a permission request made for a TransactionDetailsFragment. A granted
 * answer saves the receipt held in the fragment's view model, sending it through saveReceipt with
 * two paths that ReceiptStorage.Files.resolve builds from the shown transaction's id. A denied
 * answer informs the fragment and sets its download state back to NONE. onActivityResult only
 * forwards to handlePermissionResult, and the companion counters are shared by every instance.
 */
package o

import android.text.TextUtils
import android.view.MotionEvent

import com.ixvoza.mpesa.v2.ui.dashboard.transaction.history.TransactionHistoryDetails
import androidx.activity.result.ActivityResultCallback

internal class PermissionResultObserver(
    private val fragment: TransactionDetailsFragment,
) : ActivityResultCallback<Boolean?> {

    companion object {
        private var stateA: Int = 1972953000
        private var stateB: Int = 1
        private var stateC: Int = 0
    }

    /**
     * Called by the activity result API with the permission outcome, which is passed unchanged to
     * handlePermissionResult.
     */
    override fun onActivityResult(value: Boolean?) {
        val i = stateC + 3

        stateB = i % 128

        val i2 = i % 2

        val i3 = if (i2 == 0) 1 else 0

        handlePermissionResult(value)

        if (i3 != 0) {
            try {
                val i5 = 59 / 0
            } catch (e: Throwable) {
                throw e
            }
        }

        val i4 = stateB + 89

        stateC = i4 % 128

        if (i4 % 2 != 0) {
            try {
                (null as Array<Any>?)!!.size
                return
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    /**
     * A null answer throws at the non-null assertion, so only true or false is handled. If
     * permission is granted but the view model holds no receipt yet, the method returns without
     * saving.
     */
    private fun handlePermissionResult(granted: Boolean?) {
        val isGranted: Boolean = granted!!
        if (isGranted) {
            val i = stateB + 63
            stateC = i % 128
            val i1 = i % 2
            val result = fragment.viewModel.receiptResult.value as ReceiptResult?
            if (result != null) {
                val viewModel = fragment.viewModel
                val content = result.content
                val context = fragment.requireContext()
                val details: TransactionHistoryDetails? = fragment.transactionDetails
                // Stays null when the fragment has no transaction details, and that null id is
                // handed to resolve as is.
                val transactionId: String?
                if (details != null) {
                    transactionId = details.transactionId
                    val i2 = stateC + 47
                    stateB = i2 % 128
                    val i3 = i2 % 2
                } else {
                    transactionId = null
                }
                // resolve is called twice for the same id, first with true and then with false,
                // and the two absolute paths reach saveReceipt in that order.
                val absolutePath = ReceiptStorage.Files.resolve(context, true, transactionId).absolutePath
                val context1 = fragment.requireContext()
                val details1: TransactionHistoryDetails? = fragment.transactionDetails
                var transactionId1: String? = null
                if (details1 != null) {
                    transactionId1 = details1.transactionId
                    val i2 = stateB + 71
                    stateC = i2 % 128
                    val i3 = i2 % 2
                }
                val absolutePath1 = ReceiptStorage.Files.resolve(context1, false, transactionId1).absolutePath
                viewModel.saveReceipt(content, absolutePath, absolutePath1)
                return
            }
        } else {
            // The fragment reacts to the denial first; only then is the download state reset to
            // NONE.
            fragment.onPermissionDenied()
            TextUtils.getOffsetBefore("", 0)
            TextUtils.getOffsetBefore("", 0)
            MotionEvent.axisFromString("")
            fragment.downloadStateHolder.update(DownloadState.NONE)
        }
    }
}
