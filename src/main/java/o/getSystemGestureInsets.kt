package o

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * foundation-layout's offset modifier (`Modifier.offset(x, y)`, its OffsetModifier): places the content [x], [y]
 * dp away, mirrored in right-to-left layouts when [rtlAware]; the last parameter is the compiled constructor's marker.
 */
class getSystemGestureInsets(
    private val x: Float,
    private val y: Float,
    private val rtlAware: Boolean,
    inspectorInfo: Function1<InspectorInfo, Unit>,
    @Suppress("UNUSED_PARAMETER") marker: Any?
) : LayoutModifier, InspectorValueInfo(inspectorInfo) {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            if (rtlAware) {
                placeable.placeRelative(Dp(x).roundToPx(), Dp(y).roundToPx())
            } else {
                placeable.place(Dp(x).roundToPx(), Dp(y).roundToPx())
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        other is getSystemGestureInsets && x == other.x && y == other.y && rtlAware == other.rtlAware

    override fun hashCode(): Int = (x.hashCode() * 31 + y.hashCode()) * 31 + rtlAware.hashCode()
}
