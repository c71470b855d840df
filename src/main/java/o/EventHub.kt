package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Carries [ScreenEvent]s to the screen that is showing.
 */
class EventHub private constructor() {

    private val events = Events()

    fun getEvents(): Events = events

    /** The flag states on the hub (o/GenieCollector.kt collects them): a hot flow, heard by the collectors present. */
    private val flags = MutableSharedFlow<ResultState<Boolean>>()

    fun flagFlow(): SharedFlow<ResultState<Boolean>> = flags

    /**
     * The events: an observer hears the latest one until it is cleared, so a screen opened after it
     * was sent still hears it, and a cleared event is heard by no one.
     */
    class Events : MutableLiveData<ScreenEvent>() {
        private var pending: ScreenEvent? = null

        override fun setValue(value: ScreenEvent?) {
            pending = value
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in ScreenEvent>) {
            super.observe(owner) { event ->
                if (event != null && event === pending) {
                    observer.onChanged(event)
                }
            }
        }

        fun clear() {
            pending = null
        }
    }

    companion object {
        private val instance = EventHub()

        @JvmStatic
        fun getInstance(): EventHub = instance

        /** The same hub, as o/GenieCollector.kt names it. */
        @JvmStatic
        fun bus(): EventHub = instance
    }
}
