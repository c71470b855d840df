/*
 * Implements LaunchDelegate by passing work to singletons. launch records the params' read() and
 * readExtra() values in EventTracker, then hands everything to AppLauncher. isEnabled and write
 * delegate to StateRegistry, and report only checks its string argument. The launch params must
 * also be a PackageParsedPoint, because launch casts them before delegating.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import app.PackageParsedPoint;

public final class ExtensionBlackListImpl implements LaunchDelegate {
    private static int stateA = 1;
    private static int stateB;

    @Override
    public final void launch(Context context, LaunchParams launchParams, SnapshotInfo snapshotInfo, DoneCallback doneCallback) {
        int i = stateA + 121;
        stateB = i % 128;
        int i1 = i % 2;
        // A null context or a null params value is rejected, with an empty message, before
        // anything is tracked or launched.
        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNull(launchParams, "");
        EventTracker eventTracker = EventTracker.INSTANCE;
        // EventTracker sees write, record and then write again, so record() runs after the primary
        // value and before the extra one.
        EventTracker.write(launchParams.read());
        EventTracker.record();
        EventTracker.write(launchParams.readExtra());
        AppLauncher.INSTANCE.launch(context, (PackageParsedPoint) launchParams, snapshotInfo, doneCallback);
        int i2 = stateA + 65;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 69 / 0;
        }
    }

    @Override
    public final boolean isEnabled() {
        int i = stateB + 33;
        stateA = i % 128;
        int i1 = i % 2;
        StateRegistry stateRegistry = StateRegistry.INSTANCE;
        boolean z = StateRegistry.isEnabled();
        int i2 = stateA + 49;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return z;
    }

    @Override
    public final void write(String str) {
        int i = stateA + 77;
        stateB = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNull((Object) str, "");
        StateRegistry.INSTANCE.write(str);
        int i2 = stateA + 91;
        stateB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Only str is checked, for null; the two booleans are not read.
     */
    @Override
    public final void report(boolean z, boolean z2, String str) {
        int i = stateB + 61;
        stateA = i % 128;
        if (i % 2 == 0) {
            Intrinsics.checkNotNull((Object) str, "");
            int i2 = 58 / 0;
        } else {
            Intrinsics.checkNotNull((Object) str, "");
        }
        int i3 = stateB + 79;
        stateA = i3 % 128;
        int i4 = i3 % 2;
    }
}
