package o

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function2

/*
 * What o/ComposeFragment.kt calls beside its own code. Written from that caller.
 */

/** The activity that hosts the screen and hears when it comes back to the front (o/InboxScreenParts.kt's ScreenHost). */
typealias ScreenHostActivity = ScreenHost

/** The base of the screen's Koin view model (its resolveViewModel result). */
typealias ViewModelBase = ViewModel

/** The screen's view model; no member of it is called (the screen's body shows in no file). */
class ComposeViewModel : ViewModel()

/** Marks the fragment's screen as the one in front, or not: its view's visibility, as o.setScreenVisible. */
fun Fragment.setScreenActive(active: Boolean) = setScreenVisible(active)

/** The screen's reload (o/ComposeUpdate.kt's reload reference): the fragment's view is made again, and its content with it. */
fun ComposeFragment.reloadContentInternal() {
    if (isAdded && !isStateSaved) {
        parentFragmentManager.beginTransaction().detach(this).attach(this).commit()
    }
}

/** ComposeView.setContent with a compiled composable lambda (o.ComposeViewContent). */
fun ComposeView.setContent(content: Function2<Any?, Any?, Any?>) = ComposeViewContent.setContent(this, content)
