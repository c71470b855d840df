/*
 * Clears the binding cached in a FragmentViewBindingProperty when the view lifecycle it is
 * attached to is destroyed, so a later read builds a new binding from the new view. Apart from
 * that, each callback only updates the two companion counters. Those counters are shared by every
 * instance, whatever T is.
 */
package o

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.LifecycleOwner

class FragmentLifecycleObserver<T : ViewBinding> internal constructor(
    property: FragmentViewBindingProperty<T>,
) : DefaultLifecycleObserver {

    companion object {
        /**
         * Both counters are only ever set to a sum taken mod 128, and they start non-negative, so
         * they stay within 0..127.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
    }

    /**
     * The property whose cached binding onDestroy resets; it is kept for as long as this observer
     * is registered.
     */
    private val owner: FragmentViewBindingProperty<T> = property

    override fun onCreate(ready: LifecycleOwner) {
        val step = counterA + 103
        counterB = step % 128
        if (step % 2 == 0) {
            (null as FragmentLifecycleObserver<*>?)!!.superHashCode()
        }
    }

    override fun onStart(ready: LifecycleOwner) {
        val step = counterB + 33
        counterA = step % 128
        if (step % 2 != 0) {
            (null as Array<*>?)!!.size
        }
    }

    override fun onResume(ready: LifecycleOwner) {
        val step = counterA + 77
        counterB = step % 128
        if (step % 2 == 0) {
            3 / 0
        }
        counterA = (counterB + 39) % 128
    }

    override fun onPause(ready: LifecycleOwner) {
        val step = counterB + 75
        counterA = step % 128
        if (step % 2 != 0) {
            59 / 0
        }
    }

    override fun onDestroy(cdx: LifecycleOwner) {
        val step = counterA + 67
        counterB = step % 128
        // Without this reset, resolveApp would keep returning the binding made for a view that has
        // been destroyed.
        FragmentViewBindingProperty.setApp(owner, null)
        if (step % 2 == 0) {
            (null as Array<*>?)!!.size
        }
        val next = counterA + 91
        counterB = next % 128
        if (next % 2 == 0) {
            (null as Array<*>?)!!.size
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        counterA = (counterB + 25) % 128
        counterA = (counterB + 103) % 128
    }

    private fun superHashCode(): Int = super.hashCode()
}
