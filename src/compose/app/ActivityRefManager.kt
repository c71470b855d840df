/*
 * Finds an ActivityRef for Compose code, preferring a value supplied through a composition local
 * and otherwise searching the current Android context chain.
 */
package app

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext

object ActivityRefManager {
    private val activityProvider = compositionLocalOf<ActivityRef?> { null }

    /**
     * Returns the provided [ActivityRef], or else the first one found by unwrapping the current
     * context.
     */
    @JvmStatic
    @Composable
    fun findActivity(): ActivityRef? {
        return activityProvider.current ?: run<ActivityRef?> {
            var context: Context = LocalContext.current
            // Checks each wrapper before moving one level inward, and the first context that is
            // not a wrapper ends the search with a null result.
            while (context is ContextWrapper) {
                if (context is ActivityRef) return@run context
                context = context.baseContext
            }
            null
        }
    }
}
