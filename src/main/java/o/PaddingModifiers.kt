/*
 * Builds padding modifiers by appending a PaddingElement or PaddingValuesElement to a
 * ModifierChain through then, and resolves start and end padding of a PaddingSet for a layout
 * direction. Each builder makes an inspector lambda only when InspectorConfig.isEnabled() and
 * otherwise uses InspectorConfig.noInfo(). The lambdas capture the arguments and record them as
 * named properties. Sizes travel as raw Float dp amounts and are wrapped in Dp only for
 * inspection.
 */
package o

import androidx.compose.ui.unit.Dp


import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
/**
 * The sides reach PaddingElement in the order start, top, end, bottom, and each default is zero
 * dp.
 */
public fun padding(
    modifier: ModifierChain,
    start: Float = Dp(0.0f).value,
    top: Float = Dp(0.0f).value,
    end: Float = Dp(0.0f).value,
    bottom: Float = Dp(0.0f).value,
): ModifierChain {
    val inspectorInfo = if (InspectorConfig.isEnabled()) {
        object : Lambda<Unit>(1), Function1<InspectionInfo, Unit> {
            override fun invoke(p0: InspectionInfo): Unit {
                describe(p0)
                return Unit
            }

            fun describe(info: InspectionInfo) {
                info.properties.elements.add(NamedValue("start", Dp(start)))
                info.properties.elements.add(NamedValue("top", Dp(top)))
                info.properties.elements.add(NamedValue("end", Dp(end)))
                info.properties.elements.add(NamedValue("bottom", Dp(bottom)))
            }
        }
    } else {
        InspectorConfig.noInfo()
    }
    return modifier.then(PaddingElement(start, top, end, bottom, true, inspectorInfo, null))
}

/**
 * Horizontal fills both start and end, and vertical fills top and bottom. For example, (8, 4)
 * becomes PaddingElement(8, 4, 8, 4, ...).
 */
public fun symmetricPadding(
    modifier: ModifierChain,
    horizontal: Float,
    vertical: Float,
): ModifierChain {
    val inspectorInfo = if (InspectorConfig.isEnabled()) {
        object : Lambda<Unit>(1), Function1<InspectionInfo, Unit> {
            override fun invoke(p0: InspectionInfo): Unit {
                describe(p0)
                return Unit
            }

            fun describe(info: InspectionInfo) {
                info.properties.elements.add(NamedValue("horizontal", Dp(horizontal)))
                info.properties.elements.add(NamedValue("vertical", Dp(vertical)))
            }
        }
    } else {
        InspectorConfig.noInfo()
    }
    return modifier.then(PaddingElement(horizontal, vertical, horizontal, vertical, true, inspectorInfo, null))
}

/**
 * The same value is passed for all four sides of the PaddingElement.
 */
public fun all(modifier: ModifierChain, all: Float): ModifierChain {
    val inspectorInfo = if (InspectorConfig.isEnabled()) {
        object : Lambda<Unit>(1), Function1<InspectionInfo, Unit> {
            override fun invoke(p0: InspectionInfo): Unit {
                describe(p0)
                return Unit
            }

            fun describe(info: InspectionInfo) {
                Dp(all)
            }
        }
    } else {
        InspectorConfig.noInfo()
    }
    return modifier.then(PaddingElement(all, all, all, all, true, inspectorInfo, null))
}

/**
 * The inspector records the PaddingSet object itself rather than separate sides.
 */
public fun paddingOf(
    modifier: ModifierChain,
    paddingValues: PaddingSet,
): ModifierChain {
    val inspectorInfo = if (InspectorConfig.isEnabled()) {
        object : Lambda<Unit>(1), Function1<InspectionInfo, Unit> {
            override fun invoke(p0: InspectionInfo): Unit {
                describe(p0)
                return Unit
            }

            fun describe(info: InspectionInfo) {
                info.properties.elements.add(NamedValue("paddingValues", paddingValues))
            }
        }
    } else {
        InspectorConfig.noInfo()
    }
    return modifier.then(PaddingValuesElement(paddingValues, inspectorInfo))
}

/**
 * In Ltr, start is the left padding; for any other direction, start is the right padding.
 */
public fun calculateStartPadding(
    values: PaddingSet,
    layoutDirection: Direction,
): Float {
    if (layoutDirection == Direction.Ltr) {
        return values.leftPadding(layoutDirection)
    }
    return values.rightPadding(layoutDirection)
}

/**
 * Mirrors calculateStartPadding: in Ltr, end is the right padding; otherwise it is the left
 * padding.
 */
public fun calculateEndPadding(
    values: PaddingSet,
    layoutDirection: Direction,
): Float {
    if (layoutDirection == Direction.Ltr) {
        return values.rightPadding(layoutDirection)
    }
    return values.leftPadding(layoutDirection)
}

/**
 * Creates a FixedPaddingSet with sides in start, top, end, bottom order, each defaulting to zero.
 */
public fun paddingValues(
    start: Float = Dp(0.0f).value,
    top: Float = Dp(0.0f).value,
    end: Float = Dp(0.0f).value,
    bottom: Float = Dp(0.0f).value,
): PaddingSet = FixedPaddingSet(start, top, end, bottom, null)
