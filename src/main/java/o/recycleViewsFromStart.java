/*
 * Creates a MutableState through deliverCancellation.RemoteActionCompatParcelizer from the given
 * instance and the shared collectPrefetchPositionsForLayoutState.INSTANCE.
 */
package o;

import androidx.compose.runtime.MutableState;


import kotlin.jvm.internal.Intrinsics;
public final class recycleViewsFromStart {
    public static MutableState RemoteActionCompatParcelizer(Object instance, resolveShouldLayoutReverse consumer) {
        collectPrefetchPositionsForLayoutState state = collectPrefetchPositionsForLayoutState.INSTANCE;
        // The null check and the cast require INSTANCE to be non-null and a
        // resolveShouldLayoutReverse; otherwise a NullPointerException or ClassCastException is
        // thrown before any state is created.
        Intrinsics.checkNotNull(state);
        resolveShouldLayoutReverse layoutReverse = (resolveShouldLayoutReverse) state;
        Intrinsics.checkNotNullParameter(layoutReverse, "");
        return (MutableState) deliverCancellation.RemoteActionCompatParcelizer(instance, layoutReverse);
    }
}
