/*
 * A suspending callback that shows the host's tooltip for the captured context and view on true,
 * and dismisses the current tooltip on false.
 */
package o

import android.content.Context
import android.view.View

internal class TooltipShowCoroutine(
    private val host: TooltipHost,
    private val context: Context,
    private val view: View
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(show: Boolean) {
        // When the host has no tooltip, the false branch does nothing.
        if (show) host.showTooltip(
            context,
            view
        ) else host.tooltip?.dismiss()
    }
}
