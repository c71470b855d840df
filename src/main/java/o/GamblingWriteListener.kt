/*
 * Observes ViewModel state changes and forwards each one to the fragment's applyState; any value
 * that is not a GamblingControlsViewModel.State fails the cast with a ClassCastException.
 */
package o

import androidx.lifecycle.Observer

class GamblingWriteListener(private val owner: GamblingControlsFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        onCheckedChanged(value as GamblingControlsViewModel.State)
    }

    private fun onCheckedChanged(state: GamblingControlsViewModel.State) {
        GamblingControlsFragment.applyState(owner, state)
    }
}
