/*
 * Click listener that removes its bound entry through DomainListAdapter.removeAt.
 */
package o

import android.view.View

class RemoveItemClickListener (
	private val adapter: DomainListAdapter,
	private val item: DomainUtil
        ) : View.OnClickListener {
  override fun onClick(view: View) {
    DomainListAdapter.removeAt(adapter, item)
  }
}
