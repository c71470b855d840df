/*
 * Builds the RenderEffect through the subclass's createEffect on first request and hands back that
 * cached instance afterwards; if createEffect throws, nothing is cached and the next call tries
 * again.
 */
package o

import android.graphics.RenderEffect

abstract class RenderEffectHolder {
    private var cachedEffect: RenderEffect? = null

    protected abstract fun createEffect(): RenderEffect

    fun renderEffect(): RenderEffect {
        val effect = cachedEffect ?: createEffect().also {
            cachedEffect = it
        }
        return effect
    }
}
