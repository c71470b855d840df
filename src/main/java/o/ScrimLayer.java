package o;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The scrim's body in compiled form (src/compose/o/ScrimCalls.kt `scrim`: the colour travels as its packed long), for
 * o.Overlay.render, which Kotlin without the Compose plugin can't call directly.
 */
public final class ScrimLayer {
    private ScrimLayer() {
    }

    public static void draw(long color, Function0<Unit> onDismiss, boolean visible, Composer composer, int changed) {
        ScrimCalls.scrim(color, onDismiss, visible, composer, changed);
    }
}
