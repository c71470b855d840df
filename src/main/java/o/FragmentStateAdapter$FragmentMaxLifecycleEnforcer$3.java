package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/** ui's {@code colorResource(id)} in compiled form (a packed colour), for the Java menu items. */
public final class FragmentStateAdapter$FragmentMaxLifecycleEnforcer$3 {
    private FragmentStateAdapter$FragmentMaxLifecycleEnforcer$3() {
    }

    public static long write(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
