package o

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The view binding that the compiled `PageSourceViews::from` reference o/PageSourceViewsReference.kt (was
 * o/StringDecoder.8.kt) makes from a screen's root view. Written from it (DEVELOPERS.md step 3): no file looks up a
 * view of it, so it holds the root alone; no screen of the tree binds it yet.
 */
class PageSourceViews private constructor(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun from(view: View): PageSourceViews = PageSourceViews(view)
    }
}
