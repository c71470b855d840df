package o

import android.view.ViewConfiguration

object performAccessibilityAction : getAccessibilityNodeProvider {

    override fun considerReleasingGlowsOnScroll.transform(
        source: assertInLayoutOrScroll
    ): considerReleasingGlowsOnScroll {
        val getFieldType: (getGroupName) -> Unit = if (getLocalMatrix.isEnabled()) {
            { ViewConfiguration.getScrollBarSize() }
        } else {
            getLocalMatrix.write()
        }
        return append(
            ParseException(source, getFieldType)
        )
    }
}
