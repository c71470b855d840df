/*
 * Tracks whether the app is in the foreground and publishes it as a StateFlow that starts false.
 * Each lifecycle event is handed to a coroutine that emits true on ON_START or false on ON_STOP,
 * notifies listeners, then calls RVProxy.reset or RVProxy.write respectively. All other events are
 * ignored.
 */
package com.ixvoza.mpesa.v2.base

import android.hardware.SensorManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import o.LazyDependency
import o.RVProxy
import o.StateNotifier
import o.launchCoroutine

object ForegroundObserver : StateNotifier(), LifecycleEventObserver {


    private val readyProvider: () -> LazyDependency = {
        LazyDependency
    }

    private val sensorProvider: () -> SensorManager? = {
        sensorManager()
    }



    private val _isForeground = MutableStateFlow(false)
    /**
     * Read-only view of _isForeground; emitting goes through mutableFlow.
     */
    private val isForegroundFlow: StateFlow<Boolean> = _isForeground

    // Rolling counters, updated on each access.
    private var countA = 1
    private var countB: Int = 0

    init {
        lazy(sensorProvider)
        lazy(readyProvider)
        // With countA at 1, countB starts at 26.
        countB = (countA + 25) % 128
    }

    @JvmStatic
    fun mutableFlow() = _isForeground.also {
        countB = (countA + 93) % 128
        countB = (countA + 123) % 128
    }

    @JvmStatic
    val isForeground: StateFlow<Boolean>
        get() {
            // For example, countB at 26 gives countA 73.
            countA = (countB + 47) % 128
            return isForegroundFlow
        }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        launchCoroutine {
            updateForegroundState(event)
        }
        countA = (countB + 57) % 128

    }

    private suspend fun updateForegroundState(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                val f = mutableFlow()
                // Emitting before notifyListeners means listeners that read isForeground already
                // see the new value, since a StateFlow's value is updated as soon as emit is
                // called.
                f.emit(true)
                notifyListeners()
                RVProxy.reset()
            }

            Lifecycle.Event.ON_STOP -> {
                val f = mutableFlow()
                f.emit(false)
                notifyListeners()
                RVProxy.write()
            }

            else -> {
            }
        }
    }

    /**
     * Always null, so sensorProvider always yields null.
     */
    private fun sensorManager(): SensorManager? {
        return null
    }

}
