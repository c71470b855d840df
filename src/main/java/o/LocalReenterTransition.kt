package o

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Read-only alias over a static local; readers are not tracked, so providing a new value
 * recomposes the whole provided subtree.
 */
internal val LocalReenterTransition: ProvidableCompositionLocal<ReenterTransition>
    get() {
        return reenterTransitionLocal
    }

/**
 * Composition local supplying the reenter transition settings; defaults to a
 * [ReenterTransition] built with all default values.
 */
private val reenterTransitionLocal: ProvidableCompositionLocal<ReenterTransition> =
    staticCompositionLocalOf { ReenterTransition() }
