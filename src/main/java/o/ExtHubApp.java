package o;

final class ExtHubApp extends WebSocketSession {
    final Object payload;
    private int switchIndex;

    /**
     * Pipeline stage, like ExtHubApiContext, that stores a payload and a switchIndex and uses the
     * index to choose the downstream wrapper.
     */
    public ExtHubApp(V8WorkerInitFinishedListener providerContextWrapper, int providerId, Object reference, int index) {
        super(providerContextWrapper, providerId);
        this.switchIndex = index;
        this.payload = reference;
    }

    @Override
    final Downstream wrapDownstream(int flags, Downstream launchMode) {
        // For example, switchIndex 5 gives ExtHubRender with mode 4; values outside 0..6 fall to
        // RVWebSocketManager.
        switch (this.switchIndex) {
            case 3:
                return new WebSocketResultEnum(this, launchMode, 5);
            case 4:
                return new WebSocketResultEnum(this, launchMode, 6);
            case 5:
                return new ExtHubRender(this, launchMode, 4);
            case 6:
                return new JSONStreamAware(this, launchMode, 5);
            case 0:
                return new DownstreamWrapper(this, launchMode, 6);
            case 1:
                return new WebSocketResultEnum(this, launchMode, 0);
            case 2:
                return new WebSocketResultEnum(this, launchMode, 4);
            default:
                return new RVWebSocketManager(this, launchMode);
        }
    }
}
