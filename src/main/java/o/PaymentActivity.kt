package o

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * The payment screen that o/ReadFlowCollector.kt hands each text that its flow emits (through
 * handleInput(owner, value)). Written from that call (DEVELOPERS.md step 3) as the owners of the other compiled
 * lambdas; nothing in the tree implements it yet. o/PaymentScanResultHandler.kt (the QR scan's result) reads its
 * progress, host context, view model and scan launcher.
 */
interface PaymentActivity {
    fun handleInput(value: String)

    fun hideProgress()

    fun hostContext(): Context

    fun paymentViewModel(): PaymentScanViewModel

    /** The launcher of the QR scanner, whose result goes to o.PaymentScanResultHandler. */
    fun scanLauncher(): ActivityResultLauncher<Intent>

    companion object {
        @JvmStatic
        fun handleInput(owner: PaymentActivity, value: String) = owner.handleInput(value)

        @JvmStatic
        fun viewModelOf(owner: PaymentActivity): PaymentScanViewModel = owner.paymentViewModel()

        @JvmStatic
        fun launcherOf(owner: PaymentActivity): ActivityResultLauncher<Intent> = owner.scanLauncher()
    }
}
