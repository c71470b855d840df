package o;

final class setOnAttributionChangedListener extends setOnSessionTrackingFailedListener {
    public setOnAttributionChangedListener(AdjustEvent adjustEvent) {
        super(adjustEvent);
    }
}
