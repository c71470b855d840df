package o;

import androidx.compose.foundation.Indication;
import androidx.compose.runtime.Composer;

/**
 * material-ripple {@code rememberRipple(bounded, radius, color)} in compiled form (radius in dp, colour packed,
 * then the composer, the changed int and the default mask) for o/EncodedTextDecoder.kt; the composable stands in
 * o/ComposeCalls.kt.
 */
public final class Indications {
    private Indications() {
    }

    public static Indication remember(boolean bounded, float radius, long color, Composer composer, int changed,
            int defaults) {
        return ComposeCalls.rippleOf(bounded, radius, color, composer, changed, defaults);
    }
}
