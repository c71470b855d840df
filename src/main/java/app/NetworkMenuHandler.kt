package app

import android.content.Intent
import android.view.MenuItem
import java.nio.ByteBuffer
import androidx.activity.result.ActivityResultLauncher
import android.provider.Settings
import o.AppLogger

class NetworkMenuHandler : AppLogger() {
    // Assigned by the constructor
    // (its launcher is the base's: o.AppLogger.reporter, registered when the screen is made)

    /** Object.hashCode, as the compiled guard branches call it. */
    fun superHashCode(): Int = super.hashCode()

    companion object {
        private var dataBuffer: CharArray? = null
        private var decodeKey = 0L

        // Counters driving the guard branches below; an unexpected parity dereferences null
        private var flowState = 0
        private var flowSeed = 1

        @JvmStatic
        internal fun initCharTable() {
            try {
                decodeKey = -4102084483674933868L
                val symbols = CharArray(977)
                ByteBuffer.wrap(""
                    .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(symbols, 0, 977)
                dataBuffer = symbols
            } catch (thrown: Throwable) {
                throw rethrow(thrown)
            }
        }

        @JvmStatic
        fun read(net: NetworkMenuHandler) {
            val first = flowSeed + 93
            flowState = first % 128
            handleAction(net)
            val second = flowSeed + 105
            flowState = second % 128
            if (second % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
        }

        @JvmStatic
        fun read(net: NetworkMenuHandler, item: MenuItem): Boolean {
            val first = flowState + 47
            flowSeed = first % 128
            val guard = first % 2 == 0
            val result = handleMenuItemClick(net, item)
            if (guard) {
                (null as NetworkMenuHandler?)!!.superHashCode()
            }
            val second = flowSeed + 11
            flowState = second % 128
            if (second % 2 != 0) {
                (null as NetworkMenuHandler?)!!.superHashCode()
            }
            return result
        }

        @JvmStatic
        fun write(net: NetworkMenuHandler, item: MenuItem) {
            val first = flowState + 39
            flowSeed = first % 128
            val guard = first % 2 == 0
            handleMenuItem(net, item)
            if (guard) {
                (null as NetworkMenuHandler?)!!.superHashCode()
            }
            val second = flowState + 1
            flowSeed = second % 128
            if (second % 2 != 0) {
                return
            }
            (null as NetworkMenuHandler?)!!.superHashCode()
        }

        /** The screen's action: opens the device's network settings. */
        private fun handleAction(net: NetworkMenuHandler) {
            net.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }

        /** A menu item's click: the up button closes the screen; any other item is not this screen's. */
        private fun handleMenuItemClick(net: NetworkMenuHandler, item: MenuItem): Boolean {
            if (item.itemId != android.R.id.home) return false
            net.finish()
            return true
        }

        /** A menu item chosen (the same step, its answer not needed). */
        private fun handleMenuItem(net: NetworkMenuHandler, item: MenuItem) {
            handleMenuItemClick(net, item)
        }

        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }
    }
}
