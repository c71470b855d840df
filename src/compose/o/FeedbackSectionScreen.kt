package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.flow.StateFlow

/**
 * Shows a list screen in [view] over [items] as they load: the plain call that o/JsApiDispatcher.kt makes (the main
 * tree is built without the Compose plugin, and this file is built before it), so the screen comes in compiled form:
 * [screen] gets the current list, the composer and the changed flags (o.JsApiHandler2.invokeCallback, the feedback
 * sections screen).
 */
fun <T> setListContent(view: ComposeView, items: StateFlow<List<T>>, screen: (List<T>, Composer, Int) -> Unit) {
    view.setContent {
        val list by items.collectAsState()
        screen(list, currentComposer, 0)
    }
}
