package o

import android.view.ViewConfiguration

import kotlin.jvm.functions.Function1
object performAccessibilityAction : getAccessibilityNodeProvider {

    override fun considerReleasingGlowsOnScroll.transform(
        source: assertInLayoutOrScroll
    ): considerReleasingGlowsOnScroll {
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
