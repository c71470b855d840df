package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** ui's {@code stringResource(id, formatArgs)} in compiled form (the lost changed int as 0). */
public final class setApiName {
    private setApiName() {
    }

    public static String write(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
