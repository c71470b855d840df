/*
 * Callable that animates the hideable state to Hidden, but only when its confirmChange check
 * accepts that value.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CustomActionLaunch(
    private val callback: HideableState,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // Only hide when the state accepts moving to Hidden
        if (callback.draggable.settings.confirmChange.invoke(HideableValue.Hidden)) {
            // launch returns at once, so invoke never waits for the animation.
            scope.launch {
                HideableState.animateTo(callback, HideableValue.Hidden)
            }
        }
    }
}
