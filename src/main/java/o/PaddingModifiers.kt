package o


import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
public fun padding(
    modifier: ModifierChain,
    start: Float = Dimension.of(0.0f),
    top: Float = Dimension.of(0.0f),
    end: Float = Dimension.of(0.0f),
    bottom: Float = Dimension.of(0.0f),
): ModifierChain {
    val inspectorInfo = if (InspectorConfig.isEnabled()) {
        object : Lambda<Unit>(1), Function1<InspectionInfo, Unit> {
            override fun invoke(p0: InspectionInfo): Unit {
                describe(p0)
                return Unit
            }

            fun describe(info: InspectionInfo) {
                info.properties.elements.add(NamedValue("start", Dimension.box(start)))
                info.properties.elements.add(NamedValue("top", Dimension.box(top)))
                info.properties.elements.add(NamedValue("end", Dimension.box(end)))
                info.properties.elements.add(NamedValue("bottom", Dimension.box(bottom)))
            }
        }
    } else {
        InspectorConfig.noInfo()
    }
    return modifier.then(PaddingElement(start, top, end, bottom, true, inspectorInfo, null))
}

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
                info.properties.elements.add(NamedValue("horizontal", Dimension.box(horizontal)))
                info.properties.elements.add(NamedValue("vertical", Dimension.box(vertical)))
            }
        }
    } else {
        InspectorConfig.noInfo()
    }
    return modifier.then(PaddingElement(horizontal, vertical, horizontal, vertical, true, inspectorInfo, null))
}

public fun all(modifier: ModifierChain, all: Float): ModifierChain {
    val inspectorInfo = if (InspectorConfig.isEnabled()) {
        object : Lambda<Unit>(1), Function1<InspectionInfo, Unit> {
            override fun invoke(p0: InspectionInfo): Unit {
                describe(p0)
                return Unit
            }

            fun describe(info: InspectionInfo) {
                Dimension.box(all)
            }
        }
    } else {
        InspectorConfig.noInfo()
    }
    return modifier.then(PaddingElement(all, all, all, all, true, inspectorInfo, null))
}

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

public fun calculateStartPadding(
    values: PaddingSet,
    layoutDirection: Direction,
): Float {
    if (layoutDirection == Direction.Ltr) {
        return values.leftPadding(layoutDirection)
    }
    return values.rightPadding(layoutDirection)
}

public fun calculateEndPadding(
    values: PaddingSet,
    layoutDirection: Direction,
): Float {
    if (layoutDirection == Direction.Ltr) {
        return values.rightPadding(layoutDirection)
    }
    return values.leftPadding(layoutDirection)
}

public fun paddingValues(
    start: Float = Dimension.of(0.0f),
    top: Float = Dimension.of(0.0f),
    end: Float = Dimension.of(0.0f),
    bottom: Float = Dimension.of(0.0f),
): PaddingSet = FixedPaddingSet(start, top, end, bottom, null)
