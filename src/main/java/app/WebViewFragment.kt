package app

import androidx.fragment.app.Fragment

/**
 * A fragment that shows a page in a WebView (written from its compiled parts, DEVELOPERS.md step 3:
 * app/WebViewLoadObserver.kt, the observer of its page's load result (a loaded address is put in the WebView,
 * clearing the cache first when asked; success, loading and failure set its load state), app/WebViewAnimatorListener.kt
 * (at the end of its animation, while it has a view, the view is put back and the animation marked finished). They reach it through its static
 * accessors; its view binding is `WebViewHostBinding` (app/BindingReference.kt's `WebViewHostBinding::bind`).
 */
abstract class WebViewFragment : Fragment() {

    enum class LoadState { LOADING, SUCCESS, FAILURE }

    protected abstract val binding: WebViewHostBinding

    /** The page's load state changed. */
    protected abstract fun onLoadStateChanged(state: LoadState)

    /** The view's animation ended: the view is put back. */
    protected abstract fun onResetView()

    /** The view's animation is over. */
    protected abstract fun onAnimationFinished()

    companion object {
        @JvmStatic
        fun updateState(fragment: WebViewFragment, state: LoadState) = fragment.onLoadStateChanged(state)

        @JvmStatic
        fun getBinding(fragment: WebViewFragment): WebViewHostBinding = fragment.binding

        @JvmStatic
        fun resetView(fragment: WebViewFragment) = fragment.onResetView()

        @JvmStatic
        fun finishAnimation(fragment: WebViewFragment) = fragment.onAnimationFinished()
    }
}

/** The web view screen's binding: the tree's binding of a page's WebView (o/FragmentRenderWebviewBinding.java, `bind(view)`, `webView`). */
typealias WebViewHostBinding = o.FragmentRenderWebviewBinding
