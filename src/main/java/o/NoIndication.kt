package o

import androidx.compose.runtime.Composer

internal object NoIndication : Indication {

    private object NoIndicationInstance : IndicationInstance {
        /**
         * Draws only the content, with no extra drawing for pressed, hovered or focused states.
         */
        public override fun drawIndication(drawScope: ContentDrawScope) = drawScope.drawContent()
    }

    public override fun rememberUpdatedInstance(interactionSource: InteractionSource, composer: Composer): IndicationInstance {
        composer.startReplaceableGroup(285654452)
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart("androidx.compose.foundation.NoIndication.rememberUpdatedInstance (Indication.kt:140)")
        }
        // One shared stateless instance, so nothing is remembered and every call returns the same
        // object.
        val instance: IndicationInstance = NoIndicationInstance
        ComposeTracing.isTraceInProgress()
        composer.endReplaceableGroup()
        return instance
    }
}
