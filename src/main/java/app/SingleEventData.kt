package app

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

class SingleEventData<T> : MutableLiveData<T>() {

    private val started = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Deliver each value only once, to the first observer that sees it
        super.observe(owner, Observer<T> {
            // The flag is cleared on the first delivery, so later observers and repeated
            // notifications for the same value are skipped.
            if (started.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    override fun setValue(t: T) {
        // The flag must be raised before super.setValue dispatches to observers.
        started.set(true)
        super.setValue(t)
    }

    /** Sends [value] to the observer (app/PaymentStateController.kt's action events, as app.EventEmitter). */
    fun emit(value: T) {
        setValue(value)
    }

    companion object
}
