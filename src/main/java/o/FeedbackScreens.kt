package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.Fragment

/*
 * The helpers of the feedback sections screen (o/JsApiDispatcher.kt), written from it.
 */

/** A section of the feedback form: o.JsTimer (its id `payload`, its label `key`), as o.JsTimerTask lists them. */
typealias FeedbackSection = JsTimer

/** Readies a screen with a toolbar: its up button is handled as an options item (base.BaseFragment goes back). */
fun prepareFragment(fragment: Fragment) {
    @Suppress("DEPRECATION")
    fragment.setHasOptionsMenu(true)
}

/** Before the screen opens another: the keyboard closes (as app.BaseFormFragment.prepareNavigation). */
fun Fragment.prepareNavigation() {
    activity?.let { ActivityUtils.hideKeyboard(it) }
}

/**
 * The sections screen as o/JsApiDispatcher.kt's composable showFeedback calls it: o.JsApiHandler2.invokeCallback, its
 * compiled form. The main tree is built without the Compose plugin, so the screen runs through o.setListContent.
 */
@Composable
fun FeedbackSectionScreen(
    title: String,
    description: String,
    sections: List<FeedbackSection>,
    onSelect: (FeedbackSection) -> Unit,
    onBack: () -> Unit
) {
    JsApiHandler2.invokeCallback(title, description, sections, onSelect, onBack, currentComposer, 0)
}
