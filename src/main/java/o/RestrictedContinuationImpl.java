package o;

public abstract class RestrictedContinuationImpl extends setTypeKey {
    @Override
    public PropertyPreFilter getContext() {
        return PropertyFilter.MediaBrowserCompat$CustomActionResultReceiver;
    }

    public RestrictedContinuationImpl(NameFilter<Object> nameFilter) {
        super(nameFilter);
        // A null completion is accepted. A non-null one must already use the same constant that
        // getContext returns.
        if (nameFilter != null && nameFilter.getContext() != PropertyFilter.MediaBrowserCompat$CustomActionResultReceiver) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }
}
