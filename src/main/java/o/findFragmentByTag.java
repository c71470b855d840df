package o;

import androidx.compose.foundation.Indication;
import androidx.compose.runtime.Composer;

/**
 * material-ripple {@code rememberRipple(bounded, radius, color)} in compiled form, under the name that
 * common/MenuItemComposables.java calls; the composable stands in o/ComposeCalls.kt.
 */
public final class findFragmentByTag {
    private findFragmentByTag() {
    }

    public static Indication IconCompatParcelizer(boolean bounded, float radius, long color, Composer composer,
            int changed, int defaults) {
        return ComposeCalls.rippleOf(bounded, radius, color, composer, changed, defaults);
    }
}
