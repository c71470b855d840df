/*
 * Default factory for attachListeners; it supplies null, so no set is present.
 */
package o

import androidx.compose.runtime.tooling.CompositionData

internal object EmptyListenerSupplier : () -> Set<CompositionData>? {
    override fun invoke(): Set<CompositionData>? {
        return null
    }
}
