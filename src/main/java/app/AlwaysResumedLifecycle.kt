/*
 * Acts as a Lifecycle that always reports RESUMED. addObserver at once calls onCreate, onStart and
 * onResume on the observer, passing a shared owner whose lifecycle is this object. No observer is
 * kept, so no later events are sent.
 */
package app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

object AlwaysResumedLifecycle : Lifecycle() {
    override val currentState: Lifecycle.State
        get() = Lifecycle.State.RESUMED

    private val lifecycleOwner: LifecycleOwner = object : LifecycleOwner { override val lifecycle: Lifecycle get() = AlwaysResumedLifecycle as Lifecycle }

    override fun addObserver(observer: LifecycleObserver) {
        // Throws IllegalArgumentException for any observer that is not a DefaultLifecycleObserver,
        // because only that type has the callbacks called below.
        require(observer is DefaultLifecycleObserver) { "$observer must implement androidx.lifecycle.DefaultLifecycleObserver." }
        val owner = lifecycleOwner
        observer.onCreate(owner)
        observer.onStart(owner)
        observer.onResume(owner)
    }

    override fun removeObserver(observer: LifecycleObserver) {
        // Listeners are never retained, so there is nothing to remove.
    }

    override fun toString(): String {
        return "coil.request.GlobalLifecycle"
    }
}
