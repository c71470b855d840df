/*
 * Adapts FragmentRenderWebviewBinding.bind to a function type, so it can be passed to the
 * viewBinding delegate.
 */
package o

import android.view.View

internal object WebviewBindingFactory : (View) -> FragmentRenderWebviewBinding {

    public override fun invoke(view: View): FragmentRenderWebviewBinding {
        return bind(view)
    }

    fun bind(view: View): FragmentRenderWebviewBinding {
        return FragmentRenderWebviewBinding.bind(view)
    }
}
