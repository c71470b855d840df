/*
 * Picks a VersionedHelper.Impl by SDK level: Api29Impl from API 29 up, Api28Impl on 28, otherwise
 * LegacyImpl, the only branch given the handler.
 */
package app;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

public final class VersionedImplFactory {
    public static VersionedHelper.Impl create(Context context, Handler handler) {
        if (Build.VERSION.SDK_INT >= 29) {
            return new Api29Impl(context);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.create(context);
        }
        return LegacyImpl.create(context, handler);
    }
}
