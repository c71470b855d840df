package o

import android.view.View

class ItemAction(
  private val color: ActionDispatcher,
  private val service: ItemDetails,
  private val view: View,
  private val text: String
) : () -> Unit {
  /**
   * Dispatches the request before logging; the logged text goes with the view.
   */
  override fun invoke() {
    color.dispatch(ActionRequest(service.id()))
    AppLog.log(view, text)
  }
}
