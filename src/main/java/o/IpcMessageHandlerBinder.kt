/*
 * Binds an inflated view to FragmentNotifyBundlesOffersBinding and serves as the viewBinding
 * factory.
 */
package o

import android.view.View

internal object IpcMessageHandlerBinder : (View) -> FragmentNotifyBundlesOffersBinding {

    override fun invoke(view: View): FragmentNotifyBundlesOffersBinding {
        return FragmentNotifyBundlesOffersBinding.bind(view)
    }
}
