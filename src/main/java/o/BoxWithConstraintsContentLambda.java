package o;
import androidx.compose.runtime.ComposerKt;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
/**
 * Subcomposed body of the box. It holds the user content, the scope built from the constraints,
 * and the outer change bits.
 */
final class BoxWithConstraintsContentLambda extends Lambda implements Function2 {
    final int $$dirty;
    final Function3<dispatchPopulateAccessibilityEvent, Composer, Integer, Unit> $content;
    final onRequestSendAccessibilityEvent $scope;

    BoxWithConstraintsContentLambda(Function3<? super dispatchPopulateAccessibilityEvent, ? super Composer, ? super Integer, Unit> rememberCompositionContext, onRequestSendAccessibilityEvent scope, int i) {
        super(2);
        this.$content = (Function3<dispatchPopulateAccessibilityEvent, Composer, Integer, Unit>) rememberCompositionContext;
        this.$scope = scope;
        this.$$dirty = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // Masking with 11 keeps the force bit and the low change bits. A value of 2 means nothing
        // changed, so the call skips when the composer allows it.
        if ((((Number) obj).intValue() & 11) == 2 && ((Composer) composer).ResultReceiver()) {
            ((Composer) composer).addContentView();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                reset.read("androidx.compose.foundation.layout.BoxWithConstraints.<anonymous>.<anonymous>.<anonymous> (BoxWithConstraints.kt:68)");
            }
            // Shifting by 6 moves the content slot (bits 9-11) into bits 3-5, the slot for the
            // composer-side second argument of the content call.
            this.$content.invoke(this.$scope, (Composer) composer, Integer.valueOf((this.$$dirty >> 6) & 112));
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
