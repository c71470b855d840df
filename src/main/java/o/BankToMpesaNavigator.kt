package o

import android.content.Context

/**
 * The step after the bank-to-M-Pesa form (o/BankToMpesaFormFragment.kt): the chosen bank's own
 * service, opened as a mini app by the bank's code in the host screen (o.HomeActivity, a
 * MiniAppLauncher). A guess: the tree shows no other screen that takes a bank code.
 */
object BankToMpesaNavigator {
    @JvmStatic
    fun navigate(context: Context, bankCode: String) {
        (context as? MiniAppLauncher)?.openMiniApp(bankCode)
    }
}
