/*
 * Declares four int-returning operations that each take a normalize coordinator, a list of
 * instantScrollToPosition items and an int, plus read, which maps an isInvalid target, an
 * isAdapterPositionUnknown list and a long to an isAttachedToTransitionOverlay.
 */
package o;

import java.util.List;

public interface isBound {
    int IconCompatParcelizer(normalize coordinator, List<? extends instantScrollToPosition> list, int i);

    int MediaBrowserCompat$CustomActionResultReceiver(normalize coordinator, List<? extends instantScrollToPosition> list, int i);

    int RemoteActionCompatParcelizer(normalize coordinator, List<? extends instantScrollToPosition> list, int i);

    isAttachedToTransitionOverlay read(isInvalid target, List<? extends isAdapterPositionUnknown> list, long j);

    int write(normalize coordinator, List<? extends instantScrollToPosition> list, int i);
}
