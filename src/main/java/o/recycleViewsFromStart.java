package o;


import kotlin.jvm.internal.Intrinsics;
public final class recycleViewsFromStart {
    public static SwitchPreferenceCompat RemoteActionCompatParcelizer(Object instance, resolveShouldLayoutReverse consumer) {
        collectPrefetchPositionsForLayoutState state = collectPrefetchPositionsForLayoutState.INSTANCE;
        Intrinsics.checkNotNull(state);
        resolveShouldLayoutReverse layoutReverse = (resolveShouldLayoutReverse) state;
        Intrinsics.checkNotNullParameter(layoutReverse, "");
        return (SwitchPreferenceCompat) deliverCancellation.RemoteActionCompatParcelizer(instance, layoutReverse);
    }
}
