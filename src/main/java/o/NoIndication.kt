/*
 * Supplies an indication with no visual effect, because its instance just draws the wrapped
 * content. rememberUpdatedInstance ignores the interaction source and returns the same shared
 * object on every call, inside a replaceable group with optional trace events.
 */
package o

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Composer

internal object NoIndication : Indication {

    private object NoIndicationInstance : IndicationInstance {
        public override fun drawIndication(drawScope: ContentDrawScope) = drawScope.drawContent()
    }

    public override fun rememberUpdatedInstance(interactionSource: InteractionSource, composer: Composer): IndicationInstance {
        composer.startReplaceableGroup(285654452)
        if (isTraceInProgress()) {
            traceEventStart(285654452, 0, -1, "androidx.compose.foundation.NoIndication.rememberUpdatedInstance (Indication.kt:140)")
        }
        // The object is always the same one, so a caller that compares instances with
        // composer.changed sees no change.
        val instance: IndicationInstance = NoIndicationInstance
        if (isTraceInProgress()) traceEventEnd()
        composer.endReplaceableGroup()
        return instance
    }
}
