package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Compose's effects in compiled form. */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** runtime's {@code SideEffect}: runs the effect after each successful composition. */
    public static void sideEffect(Function0<Unit> effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }
}
