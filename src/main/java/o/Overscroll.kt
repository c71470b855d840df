/*
 * Provides the overscroll pieces used in composition: a modifier chosen once by API level when the
 * file's class loads, and a function that remembers an edge-effect overscroll object keyed on the
 * current context and overscroll config. The function opens a group, reads both locals, then
 * reuses or rebuilds the remembered object; a missing config gives the shared no-op behavior.
 * Groups are closed in reverse order of opening, as the composer requires.
 */
package o

import androidx.compose.ui.Modifier
import android.content.Context
import android.os.Build

// On API 31 and later the content is wrapped in a shrinking and then an expanding layout.
private val overscrollModifier: Modifier =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (Modifier as Modifier)
            .then(androidx.compose.ui.layout.LayoutModifierElement(OffsetShrinker))
            .then(androidx.compose.ui.layout.LayoutModifierElement(OffsetExpander))
    } else {
        Modifier as Modifier
    }

fun rememberOverscrollEffect(composer: CompositionScope): OverscrollBehavior {
    composer.startGroup(-81138291)
    if (CompositionTrace.isTraceInProgress()) {
        CompositionTrace.traceEventStart("androidx.compose.foundation.rememberOverscrollEffect (AndroidOverscroll.kt:62)")
    }

    val context = composer.consume(PlatformLocals.localContext()) as Context
    val config = composer.consume(OverscrollLocals.localOverscrollConfig()) as OverscrollConfig?

    val effect: OverscrollBehavior = if (config != null) {
        // This group scopes the remembered slot so recomposition finds it at the same position.
        composer.startGroup(511388516)
        // Both changed calls run as separate statements every time, so each input's stored value
        // is refreshed even when the other already changed.
        val contextChanged = composer.changed(context)
        val configChanged = composer.changed(config)
        var remembered = composer.rememberedValue()
        // Recreated when an input changed or nothing was remembered yet
        if ((contextChanged or configChanged) || remembered === CompositionScope.Companion.empty()) {
            remembered = EdgeEffectOverscroll(context, config)
            composer.updateRememberedValue(remembered)
        }
        composer.endGroup()
        remembered as OverscrollBehavior
    } else {
        // No remembered slot is used here, so no inner group is opened.
        NoOpOverscroll.INSTANCE
    }

    CompositionTrace.isTraceInProgress()
    composer.endGroup()
    return effect
}

/**
 * Returns the same instance on each read; below API 31 it is the plain Modifier.
 */
val overscrollEffect: Modifier
    get() = overscrollModifier
