package o;

/**
 * Subcomposed body of the box. It holds the user content, the scope built from the constraints,
 * and the outer change bits.
 */
final class BoxWithConstraintsContentLambda extends isKotlin implements castToBigInteger {
    final int $$dirty;
    final castToEnum<dispatchPopulateAccessibilityEvent, registerListener, Integer, isPrimitive> $content;
    final onRequestSendAccessibilityEvent $scope;

    BoxWithConstraintsContentLambda(castToEnum<? super dispatchPopulateAccessibilityEvent, ? super registerListener, ? super Integer, isPrimitive> rememberCompositionContext, onRequestSendAccessibilityEvent scope, int i) {
        super(2);
        this.$content = (castToEnum<dispatchPopulateAccessibilityEvent, registerListener, Integer, isPrimitive>) rememberCompositionContext;
        this.$scope = scope;
        this.$$dirty = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // Masking with 11 keeps the force bit and the low change bits. A value of 2 means nothing
        // changed, so the call skips when the composer allows it.
        if ((((Number) obj).intValue() & 11) == 2 && ((registerListener) composer).ResultReceiver()) {
            ((registerListener) composer).addContentView();
        }
        else {
            if (reset.MediaSessionCompat$ResultReceiverWrapper()) {
                reset.read("androidx.compose.foundation.layout.BoxWithConstraints.<anonymous>.<anonymous>.<anonymous> (BoxWithConstraints.kt:68)");
            }
            // Shifting by 6 moves the content slot (bits 9-11) into bits 3-5, the slot for the
            // composer-side second argument of the content call.
            this.$content.invoke(this.$scope, (registerListener) composer, Integer.valueOf((this.$$dirty >> 6) & 112));
            reset.MediaSessionCompat$ResultReceiverWrapper();
        }
        return isPrimitive.INSTANCE;
    }
}
