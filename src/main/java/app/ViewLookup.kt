package app

import android.view.View
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer

/**
 * The default factory, which delegates each view to createLifecycleAwareWindowRecomposer.
 */
internal object ViewLookup : ViewRecomposerFactory {

    override fun create(view: View) = view.createLifecycleAwareWindowRecomposer()
}
