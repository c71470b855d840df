/*
 * When invoked, dispatches a request built from the item's id, then shows the given text as a
 * snackbar on the view.
 */
package o

import android.view.View
import o.ItemActionRequest as ActionRequest

class ItemAction(
  private val color: ActionDispatcher,
  private val service: ItemDetails,
  private val view: View,
  private val text: String
) : () -> Unit {
  override fun invoke() {
    color.dispatch(ActionRequest(service.id()))
    view.showSnackbar(text)
  }
}
