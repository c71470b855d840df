/*
 * Pipeline stage that stores a payload and a switchIndex when constructed. wrapDownstream uses
 * switchIndex to choose which sink class, and which mode number, wraps the incoming downstream.
 */
package o;

final class ExtHubApiContext extends ExtHubLogger$Proxy {
    final Object payload;
    private int switchIndex;

    public ExtHubApiContext(V8WorkerInitFinishedListener providerContextWrapper, int providerId, Object reference, int index) {
        super(providerContextWrapper, providerId);
        this.switchIndex = index;
        this.payload = reference;
    }

    @Override
    final Downstream wrapDownstream(int flags, Downstream launchMode) {
        // For example, switchIndex 4 gives ExtHubRender with mode 6; any value outside 0..6 falls
        // to JSONStreamAware with mode 4.
        switch (this.switchIndex) {
            case 3:
                return new ExtHubRender(this, launchMode, 5);
            case 4:
                return new ExtHubRender(this, launchMode, 6);
            case 5:
                return new ExtHubRender(this, launchMode, 7);
            case 6:
                return new RVWebSocketManager(this, launchMode);
            case 0:
                return new DownstreamWrapper(this, launchMode, 5);
            case 1:
                return new WebSocketResultEnum(this, launchMode, 3);
            case 2:
                return new ExtHubRender(this, launchMode, 1);
            default:
                return new JSONStreamAware(this, launchMode, 4);
        }
    }
}
