/*
 * Draws a press ripple as a filled circle whose alpha comes from an animated value held in the
 * RippleStateLayer built by the constructor; subclasses supply the add and remove hooks for
 * presses. apply picks a radius, draws nothing while the alpha is 0 or below, and for bounded
 * layers wraps the draw in a canvas save and restore with a clip to the current size.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public abstract class BaseTransition implements VisualIndication {
    final RippleStateLayer state;
    
    public abstract void removeRipple(PressInteraction.Press press);

    public abstract void addRipple(PressInteraction.Press press, CoroutineScope scope);

    public BaseTransition(boolean clipToPadding, 
                         ValueHolder<RippleAlphaValues> parentNestedScrollScope) {
        // Throws at once on a null holder, before it is handed to the state layer.
        Intrinsics.checkNotNullParameter(parentNestedScrollScope, "");
        this.state = new RippleStateLayer(clipToPadding, parentNestedScrollScope);
    }

    public final void apply(DrawingScope scope, float radius, long color) {
        Intrinsics.checkNotNullParameter(scope, "");

        RippleStateLayer stateLayer = this.state;
        Intrinsics.checkNotNullParameter(scope, "");

        // A NaN radius means derive the end radius from density, the layer's bounded flag and the
        // scope size; any other value is treated as a dimension and converted to pixels.
        float targetRadius = Float.isNaN(radius) 
        ? RippleRadii.endRadius((ScreenDensity) scope, stateLayer.bounded, scope.getSize()) 
        : scope.toPx(radius);
        

        // Reads the current animated alpha from the layer's animation state; it is also applied to
        // the colour below.
        float floatValue = ((Number) ((ValueHolder) 
            ((RippleStateLayer) stateLayer)
            .animatedAlpha
            .animationState
            .valueState
            ).getValue())
            .floatValue();


        if (floatValue > 0.0f) {
            long rippleColor = 
                ColorMath.withAlpha(color, floatValue);

            // Bounded layers clip the circle to the current drawing size.
            if (stateLayer.bounded) {
                float width = SizeMath.width(scope.getSize());
                float height = 
                    SizeMath.height(scope.getSize());
                ClipOperation.Companion clipCompanion = ClipOperation.companion;

                int clipOp = clipCompanion.intersect();
                DrawContextHandle drawContext = scope.getDrawContext();
                // The context size is captured before the clip and written back after restore,
                // leaving the context as it was found.
                long previousSize = 
                    drawContext.getSize();

                drawContext.getCanvas()
                    .save();

                drawContext.getTransform()
                    .clipRect(0.0f, 0.0f, width, height, clipOp);


                CircleDrawing.drawCircle(scope, rippleColor, targetRadius,
                    0, 0.0f, null, null, 0, 124, null);

                drawContext.getCanvas()
                    .restore();

                drawContext.setSize(previousSize);
                // Returning here stops the unclipped draw below from painting the circle a second
                // time.
                return;
            }

            CircleDrawing.drawCircle(scope, rippleColor, targetRadius, 0,
                0.0f, null, null, 0, 124, null);

        }
    }
}
