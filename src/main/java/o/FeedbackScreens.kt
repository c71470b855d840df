package o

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
