/*
 * Receives each balance resource from a flow, notifies the loader, then consumes the resource.
 * emit passes every value to handleBalances, and the companion counters are advanced around each
 * step but are read only to compute one another.
 */
package o

import app.Resource

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.view.KeyEvent

import com.ixvoza.mpesa.networklayer.entities.AccountBalance

import kotlinx.coroutines.flow.FlowCollector

internal class BalanceLoaderCollector(private val loader: BalanceLoader) :
    FlowCollector<Resource<out List<AccountBalance>>> {

    override suspend fun emit(value: Resource<out List<AccountBalance>>) {
        val i = sIndex + 51
        // Taking the remainder keeps the counter within 0..127. For example, 100 + 51 = 151
        // becomes 23.
        sIndexA = i % 128
        handleBalances(value)
        val i2 = sIndexA + 79
        sIndex = i2 % 128
    }

    private fun handleBalances(params: Resource<out List<AccountBalance>>): Unit {
        val i = sIndexA + 51
        sIndex = i % 128
        // The loader is notified before consume runs, so it still hears of the update if consume
        // throws.
        loader.onBalancesUpdated()
        // Results are ignored.
        ImageFormat.getBitsPerPixel(0)
        Drawable.resolveOpacity(0, 0)
        KeyEvent.getMaxKeyCode()
        params.consume()
        val i2 = sIndex + 15
        sIndexA = i2 % 128
        return Unit
    }

    private companion object {
        // Call counters; they only feed each other.
        private var sIndexA = 1
        private var sIndexB = 1972952891
        private var sIndex = 0
    }
}
