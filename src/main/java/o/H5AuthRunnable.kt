/*
 * Forwards each click on the view to H5AuthCallback.read, passing the stored callback and bridge.
 */
package o

import android.view.View

class H5AuthRunnable(
	private val callback: H5AuthCallback,
	private val bridge: NativeBridge
) : View.OnClickListener {

	override fun onClick(v: View) {
		H5AuthCallback.read(callback, bridge)
	}
}
