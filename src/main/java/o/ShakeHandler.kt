package o

import android.content.Context

/**
 * What a shake does (o/ShakeDetector.kt calls [onShake] on every strong jolt). The tree names no action
 * for it: the listener that a screen sets here is called, none is set by default (DEVELOPERS.md step 3).
 */
object ShakeHandler {
    @JvmStatic
    var listener: ((Context) -> Unit)? = null

    @JvmStatic
    fun onShake(context: Context) {
        listener?.invoke(context)
    }
}
