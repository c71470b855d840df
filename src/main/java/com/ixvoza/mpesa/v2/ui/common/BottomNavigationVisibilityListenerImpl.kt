/*
 * Ties a host's bottom navigation visibility to its lifecycle: setHost stores the host and
 * observes its lifecycle, each pause or resume toggles visibility, and destruction unregisters the
 * observer.
 */
package com.ixvoza.mpesa.v2.ui.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import o.BottomNavigationHost
import o.BottomNavigationVisibilityListener

class BottomNavigationVisibilityListenerImpl : LifecycleEventObserver, BottomNavigationVisibilityListener {

    private lateinit var host: BottomNavigationHost

    fun setHost(host: BottomNavigationHost) {
        host.apply {
            // The field is set before addObserver because registering can deliver catch-up events
            // at once, and onStateChanged reads this lateinit field.
            this@BottomNavigationVisibilityListenerImpl.host = host
            this.getLifecycle().addObserver(this@BottomNavigationVisibilityListenerImpl)


        }
    }

    private fun removeObserver() {
        // Skips removal when setHost was never called, which would otherwise throw on the
        // uninitialized field.
        if (this::host.isInitialized) {
            host.lifecycle.removeObserver(this)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> host.setVisible(true)
            Lifecycle.Event.ON_RESUME -> host.setVisible(false)
            Lifecycle.Event.ON_DESTROY -> removeObserver()
            else -> Unit
        }
    }
}
