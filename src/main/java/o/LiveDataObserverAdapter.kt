/*
 * Connects the fragment's viewLifecycleOwnerLiveData to per-view tracking. For each non-null owner
 * it receives, it adds a new FragmentLifecycleObserver for the same property to that owner's
 * lifecycle, which then clears the cached binding when that view is destroyed.
 */
package o

import androidx.viewbinding.ViewBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

internal class LiveDataObserverAdapter<T : ViewBinding> internal constructor(
    property: FragmentViewBindingProperty<T>,
) : Observer<LifecycleOwner?> {

    companion object {
        private var counterA: Int = 0
        private var counterB: Int = 1
    }

    /**
     * Shared with every FragmentLifecycleObserver this adapter creates, so all of them clear the
     * same cache.
     */
    private val owner: FragmentViewBindingProperty<T> = property

    override fun onChanged(value: LifecycleOwner?) {
        val step = counterA + 91
        counterB = step % 128
        if (step % 2 == 0) {
            observeOwner(value)
            60 / 0
        } else {
            observeOwner(value)
        }
        counterB = (counterA + 111) % 128
    }

    // Watches the new view owner so the binding is dropped when it is destroyed.
    private fun observeOwner(lifecycleOwner: LifecycleOwner?) {
        val step = counterB + 13
        counterA = step % 128
        if (step % 2 != 0) {
            89 / 0
        }
        // A null owner has no lifecycle to attach to, so nothing is registered.
        if (lifecycleOwner == null) {
            counterA = (counterB + 55) % 128
            return
        }
        val lifecycle = lifecycleOwner.lifecycle
        // A new observer is added on each call, so an owner delivered twice gets two observers;
        // each one sets the same binding to null.
        lifecycle.addObserver(FragmentLifecycleObserver(owner))
    }
}
