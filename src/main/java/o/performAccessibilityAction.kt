/*
 * Adds one ParseException element, built from the source and a callback, to the end of the
 * receiver Modifier.
 */
package o

import androidx.compose.ui.Modifier
import android.view.ViewConfiguration

import kotlin.jvm.functions.Function1
object performAccessibilityAction : getAccessibilityNodeProvider {

    override fun Modifier.transform(
        source: assertInLayoutOrScroll
    ): Modifier {
        // The callback is chosen on every call: if enabled, a lambda that reads the scroll bar
        // size and discards it; otherwise the one from getLocalMatrix.write().
        val Function1: (getGroupName) -> Unit = if (getLocalMatrix.isEnabled()) {
            { ViewConfiguration.getScrollBarSize() }
        } else {
            getLocalMatrix.write()
        }
        return append(
            ParseException(source, Function1)
        )
    }
}
