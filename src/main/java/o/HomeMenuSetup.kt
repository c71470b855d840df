/*
 * Fills the home options menu when invoked with a Menu and a MenuInflater. It removes the QR code
 * item when the call on app.FeatureFlags returns false, and it gives the notification inbox action
 * view a click listener built from the host. The companion's setup only forwards to
 * dip2px.bindSearchReceiver.
 */
package o

import android.view.Menu
import android.view.MenuInflater
import com.ixvoza.mpesa.R

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
internal class HomeMenuSetup(private val host: dip2px) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    companion object {
        @JvmStatic
        fun setup(host: dip2px) {
            bindHost(host)
        }

        @JvmStatic
        private fun bindHost(host: dip2px) {
            dip2px.bindSearchReceiver(host)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        inflateMenu(p1 as Menu, p2 as MenuInflater)
        return Unit
    }

    fun inflateMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items from being duplicated when the menu is rebuilt.
        menu.clear()
        inflater.inflate(R.menu.menu_home, menu)
        if (!RVByteBufferPool.write.write(app.FeatureFlags, null)) {
            menu.removeItem(R.id.action_qr_code)
        }

        // The safe call skips the listener when the inbox item has no action view.
        menu.findItem(R.id.action_notification_inbox).actionView?.setOnClickListener(
            DisplayUtils(host)
        )
    }
}
