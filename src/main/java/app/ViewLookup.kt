package app

import android.view.View

/**
 * The default factory, which delegates each view to ViewRecomposers.create.
 */
internal object ViewLookup : ViewRecomposerFactory {

    override fun create(view: View) = ViewRecomposers.create(view)
}
