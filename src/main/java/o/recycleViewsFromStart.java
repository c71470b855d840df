package o;

public final class recycleViewsFromStart {
    public static SwitchPreferenceCompat RemoteActionCompatParcelizer(Object instance, resolveShouldLayoutReverse consumer) {
        collectPrefetchPositionsForLayoutState state = collectPrefetchPositionsForLayoutState.INSTANCE;
        getKoltinConstructorParameters.MediaBrowserCompat$CustomActionResultReceiver(state);
        resolveShouldLayoutReverse layoutReverse = (resolveShouldLayoutReverse) state;
        getKoltinConstructorParameters.write(layoutReverse, "");
        return (SwitchPreferenceCompat) deliverCancellation.RemoteActionCompatParcelizer(instance, layoutReverse);
    }
}
