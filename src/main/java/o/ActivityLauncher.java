/*
 * Starts the activity for an Intent only when the package manager reports a component that can
 * handle it, and returns whether it called startActivity; an intent with no match returns false
 * and launches nothing.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.ViewConfiguration;

public final class ActivityLauncher {
    private static long seedKey = -2435976525155270058L;
    private static int slot = 1;
    private static int index;

    /**
     * Both arguments go through Kotlin null checks first, so a null intent or context throws
     * before any package manager lookup.
     */
    public static final boolean startIfResolvable(Intent intent, Context context) {
        int next = index + 75;
        slot = next % 128;
        Intrinsics.checkNotNullParameter(intent, "");
        Intrinsics.checkNotNullParameter(context, "");
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ViewConfiguration.getWindowTouchSlop();
            ViewConfiguration.getEdgeSlop();
            return false;
        }

        int after = slot + 39;
        index = after % 128;
        context.startActivity(intent);
        return true;
    }
}
