/*
 * Builds a composed modifier that draws an indication for an interaction source. Inspector info
 * lists both arguments only when debug inspector info is enabled. During composition the modifier
 * obtains an instance and remembers an IndicationModifier for it.
 */
package o

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/**
 * A static local whose value is DefaultIndication when no other value has been provided.
 */
private val localIndication: ProvidableLocal<Indication> = StaticProvidableLocal<Indication> { DefaultIndication }

fun indicationFor(modifier: Modifier, interactionSource: InteractionSource, indication: Indication?): Modifier = ComposedModifiers.composed(
    modifier,
    if (InspectorInfoSettings.isDebugInspectorInfoEnabled()) {
        { info: InspectorInfo ->
            info.properties.elements.add(ValueElement("indication", indication))
            info.properties.elements.add(ValueElement("interactionSource", interactionSource))
        }
    } else InspectorInfoSettings.noInspectorInfo(),
    { _: Modifier, composer: Composer, _: Int ->
        composer.startReplaceableGroup(-353972293)
        if (isTraceInProgress()) {
            traceEventStart(-353972293, 0, -1, "androidx.compose.foundation.indication.<anonymous> (Indication.kt:107)")
        }
        // A null indication falls back to NoIndication, whose instance only draws the content.
        val instance = (indication ?: NoIndication).rememberUpdatedInstance(interactionSource, composer)
        composer.startReplaceableGroup(1157296644)
        val changed = composer.changed(instance)
        var value = composer.rememberedValue()
        // A new modifier is only built when the instance changed or nothing was remembered yet.
        if (changed || value === Composer.Empty) {
            value = IndicationModifier(instance)
            composer.updateRememberedValue(value)
        }
        composer.endReplaceableGroup()
        val indicationModifier = value as IndicationModifier
        if (isTraceInProgress()) traceEventEnd()
        composer.endReplaceableGroup()
        indicationModifier
    }
)

/**
 * Returns the single local defined above, so every caller gets the same local.
 */
fun defaultIndicationComposable(): ProvidableLocal<Indication> = localIndication
