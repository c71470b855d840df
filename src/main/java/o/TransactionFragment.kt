package o

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import common.TransactionType

/**
 * A transaction screen that starts a step for a result: the result goes to
 * o/TransactionResultDispatcher.kt, which hands each result code to the screen's [FlowModel]. Written
 * from that callback's calls (DEVELOPERS.md step 3), as o.PaymentActivity; no file shows a screen that
 * extends it, so what each handler does is its implementer's.
 */
abstract class TransactionFragment : Fragment() {

    /** The screen's flow, as the result callback drives it. */
    interface FlowModel {
        fun getTransactionType(): TransactionType
        fun getTransactionDetails(): TransactionDetails
        fun handleSendToManyResult()
        fun handleTransactionResult()
        fun hasPendingAction(): Boolean
        fun runPendingAction()
        fun hasDetails(): Boolean
        fun showDetails()
        fun onStart()
        fun onStop()
        fun onResultCode3()
        fun onResultCode4()
        fun onResultCode8()
        fun onResultCode9()
        fun onResultCode13()
        fun onResultCode14()
        fun onResultCode19()
        fun onResultCode27()
    }

    private val stepLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), TransactionResultDispatcher(this)
    )

    /** Starts a step whose result the dispatcher handles. */
    fun launchStep(intent: Intent) = stepLauncher.launch(intent)

    abstract fun getViewModel(): FlowModel

    abstract fun navigateBack()

    /** Result code 5. */
    protected abstract fun onResultCode5()

    companion object {
        @JvmStatic
        fun onResultCode5(host: TransactionFragment) = host.onResultCode5()
    }
}

/** A transaction screen's host got back the result of a flow the screen started: it reloads what it shows. */
fun HostActivity.onActivityResultReceived() = refreshState()
