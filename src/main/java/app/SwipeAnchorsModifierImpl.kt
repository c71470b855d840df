/*
 * Wraps a layout step that measures its single child with the incoming constraints and places it
 * at the origin. During measurement it reports density and font scale to updateDensity, but only
 * when they differ from the last reported pair. After each remeasure it sends the packed size to
 * onSizeChanged. Intrinsic sizes and modifier chaining are delegated to shared defaults.
 */
package app

import androidx.compose.ui.layout.LayoutModifier

internal class SwipeAnchorsModifierImpl(
    private val updateDensity: (Density) -> Unit,
    private val onSizeChanged: (PackedSize) -> Unit,
    modifierInfo: (ModifierInfo) -> Unit
) : ModifierBase(modifierInfo), LayoutModifier, RemeasuredModifier {

    /**
     * lastX holds the last reported density and lastY the last reported font scale. Starting at -1
     * makes the first measure pass report them.
     */
    private var lastX = -1.0f

    private var lastY = -1.0f

    override fun toString(): String {
        return "SwipeAnchorsModifierImpl(updateDensity=" + this.updateDensity + ", onSizeChanged=" + this.onSizeChanged + ')'
    }

    // Reports the density again only when it changed since the last measure pass.
    override fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        // A change in either value triggers a report. Both fields are then updated together, so
        // the pair always matches the last report.
        if (scope.density() != this.lastX || scope.fontScale() != this.lastY) {
            this.updateDensity.invoke(SimpleDensity(scope.density(), scope.fontScale()))
            this.lastX = scope.density()
            this.lastY = scope.fontScale()
        }

        // The layout takes the child's own measured size, and the child is placed at (0, 0) with
        // no extra layer.
        val placeable = measurable.measure(constraints)

        return scope.layout(placeable.width, placeable.height, emptyMap()) {
            Placeable.PlacementScope.place(placeable, 0, 0, null)
        }
    }

    /**
     * The Long is turned back into a size through PackedSize.of before the callback runs.
     */
    override fun onRemeasured(p0: Long) {
        this.onSizeChanged.invoke(PackedSize.of(p0))
    }

    /**
     * The modifier is a single element, so all and foldIn visit only this instance.
     */
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean {
        return predicate.invoke(this)
    }

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R {
        return operation.invoke(initial, this)
    }

    /**
     * The four intrinsic measurements all go through LayoutModifierDefaults with this modifier as
     * the receiver.
     */
    override fun minIntrinsicWidth(other: IntrinsicMeasureScope, position: IntrinsicMeasurable, state: Int): Int {
        return LayoutModifierDefaults.minIntrinsicWidth(this, other, position, state)
    }

    override fun minIntrinsicHeight(other: IntrinsicMeasureScope, position: IntrinsicMeasurable, state: Int): Int {
        return LayoutModifierDefaults.minIntrinsicHeight(this, other, position, state)
    }

    override fun maxIntrinsicWidth(other: IntrinsicMeasureScope, position: IntrinsicMeasurable, state: Int): Int {
        return LayoutModifierDefaults.maxIntrinsicWidth(this, other, position, state)
    }

    override fun maxIntrinsicHeight(other: IntrinsicMeasureScope, position: IntrinsicMeasurable, state: Int): Int {
        return LayoutModifierDefaults.maxIntrinsicHeight(this, other, position, state)
    }

    override fun then(other: Modifier): Modifier {
        return ModifierDefaults.then(this, other)
    }
}
