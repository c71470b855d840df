/*
 * Pipeline stage whose switchIndex, fixed at construction, chooses which wrapper class and mode
 * number wrap the downstream in wrapDownstream.
 */
package o;

final class ExtHubAppContext extends ExtHubPageContext {
    final Object payload;
    private int switchIndex;

    public ExtHubAppContext(V8WorkerInitFinishedListener providerContextWrapper, int providerId, Object reference, int index) {
        super(providerContextWrapper, providerId);
        this.switchIndex = index;
        this.payload = reference;
    }

    @Override
    final Downstream wrapDownstream(int flags, Downstream launchMode) {
        // For example, switchIndex 3 gives DownstreamWrapper with mode 7; values outside 0..6 fall
        // to RVWebSocketManager.
        switch (this.switchIndex) {
            case 3:
                return new DownstreamWrapper(this, launchMode, 7);
            case 4:
                return new DownstreamWrapper(this, launchMode, 8);
            case 5:
                return new ExtHubRender(this, launchMode, 3);
            case 6:
                return new JSONStreamAware(this, launchMode, 3);
            case 0:
                return new DownstreamWrapper(this, launchMode, 3);
            case 1:
                return new WebSocketResultEnum(this, launchMode, 2);
            case 2:
                return new DownstreamWrapper(this, launchMode, 1);
            default:
                return new RVWebSocketManager(this, launchMode);
        }
    }
}
