/*
 * When invoked, builds an intent via RemoteDebugBridgeExtension.createIntent from the held
 * object's context, then starts it through that same object.
 */
package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class ErrorTipStarter(
  private val errorTipViewModel: showErrorTipDialog
) : Lambda<Unit>(0), Function0<Unit> {

  override fun invoke() {
    val requireContext = errorTipViewModel.requireContext()
    val intent = RemoteDebugBridgeExtension.createIntent(requireContext, true)
    errorTipViewModel.startActivity(intent)
  }
}
