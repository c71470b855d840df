/*
 * Ties a CoroutineScope to Compose's remember lifecycle, cancelling it when forgotten or
 * abandoned, while remembering does nothing.
 */
package app

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CoroutineScopeCanceller(@JvmField val scope: CoroutineScope): RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() {
        scope.cancel()
    }

    override fun onAbandoned() {
        scope.cancel()
    }
}
