/*
 * Builds an AppManager for a context by pairing the default start parameters with the context's
 * backend proxy, then runs the result through the companion's decorator and returns what the
 * decorator returns.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class AppManagerFactory {
    static {
        // Reading the companion field makes AppManager's class initialize when this class loads.
        AppManager.Companion companion = AppManager.Companion;
    }

    public static AppManager create(Context context) {
        AppManager.Companion companion = AppManager.Companion;
        Intrinsics.checkNotNull(context, "");
        StartParams startParams = (StartParams) DefaultStartParams.INSTANCE;
        EngineProxy engineProxy = AppManager.Companion.backend(context);
        OriginalStartParams originalStartParams = new OriginalStartParams(startParams, engineProxy);
        return AppManager.Companion.decorator.transform((AppManager) originalStartParams);
    }
}
