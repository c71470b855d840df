/*
 * Supplies a drawWithCache modifier through ComposedModifier.composed. Each composition remembers
 * one CacheDrawScope and pairs it with the build lambda in a DrawContentCacheModifier. Inspector
 * metadata naming the lambda is attached only when debug inspector info is enabled.
 */
package o

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

fun Modifier.drawWithCache(onBuildDrawCache: CacheDrawScope.() -> DrawResult): Modifier {
    return ComposedModifier.composed(this,
        if (InspectableValues.isDebugInspectorInfoEnabled()) {
            DrawCacheNameWriter(onBuildDrawCache)
        } else {
            InspectableValues.noInspectorInfo()
        },
        object : (Modifier, Composer, Int) -> Modifier {

        override fun invoke(
            modifier: Modifier,
            composer: Composer,
            key: Int
        ): Modifier {
            // This group must be closed by the endReplaceableGroup just before return, after the
            // nested remember group closes, or the composer's slot table goes out of step.
            composer.startReplaceableGroup(-1689569019)
            if (isTraceInProgress()) traceEventStart(-1689569019, 0, -1, "androidx.compose.ui.draw.drawWithCache.<anonymous> (DrawModifier.kt:140)")
            composer.startReplaceableGroup(-492369756)
            var cached = composer.rememberedValue()
            // Composer.Empty marks a slot with nothing stored yet, so the scope is created and
            // stored only on first composition; recompositions get the same instance back.
            if (cached === Composer.Empty) {
                cached = CacheDrawScope()
                composer.updateRememberedValue(cached)
            }
            composer.endReplaceableGroup()
            val canvas = cached as CacheDrawScope

            // A fresh wrapper is built on every composition, so a changed lambda takes effect
            // while the remembered scope persists.
            val ret = modifier.then(DrawContentCacheModifier(canvas, onBuildDrawCache))
            if (isTraceInProgress()) traceEventEnd()
            composer.endReplaceableGroup()
            return ret
        }
    })

}

/**
 * Adds the lambda to the inspector's property list under the name onBuildDrawCache.
 */
private class DrawCacheNameWriter(
    private val onBuildDrawCache: CacheDrawScope.() -> DrawResult
) : (InspectorInfo) -> Unit {

    override fun invoke(p1: InspectorInfo) {
        p1.properties.elements.add(ValueElement(
            "onBuildDrawCache",
            onBuildDrawCache
        ))
    }

}
