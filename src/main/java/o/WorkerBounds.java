/*
 * Pairs a TrackingWorker with a Rect and rejects null for either one. Both references are stored
 * as given, so later changes to the Rect show through here.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;

public final class WorkerBounds {
    final TrackingWorker worker;
    final Rect bounds;

    public WorkerBounds(TrackingWorker worker, Rect bounds) {
        Intrinsics.checkNotNullParameter(worker, "");
        Intrinsics.checkNotNullParameter(bounds, "");
        this.worker = worker;
        this.bounds = bounds;
    }
}
