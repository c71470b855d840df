package o

internal class ErrorTipStarter(
  private val errorTipViewModel: showErrorTipDialog
) : isKotlin<Unit>(0), FieldInfo<Unit> {

  /**
   * Each invoke builds a fresh intent and starts a new activity.
   */
  override fun invoke() {
    val requireContext = errorTipViewModel.requireContext()
    val intent = RemoteDebugBridgeExtension.createIntent(requireContext, true)
    errorTipViewModel.startActivity(intent)
  }
}
