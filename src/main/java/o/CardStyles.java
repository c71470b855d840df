package o;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.runtime.Composer;

/**
 * material3's {@code CardDefaults} as the compiled callers use it (o/ScreenSurfaceKt.java): the
 * instance and its stability read before each call, the container colour and the elevation in
 * compiled form (packed colour, Dp as float, then the composer and the changed int); the
 * composables stand in src/compose/o/SurfaceCalls.kt.
 */
public final class CardStyles {
    public static final CardStyles INSTANCE = new CardStyles();
    /** The defaults object's stability (stable). */
    public static final int stability = 0;

    private CardStyles() {
    }

    public static CardColors colors(long containerColor, Composer composer, int changed) {
        return SurfaceCalls.cardColors(containerColor, composer, changed);
    }

    public static CardElevation elevation(float defaultElevation, Composer composer, int changed) {
        return SurfaceCalls.cardElevation(defaultElevation, composer, changed);
    }
}
