package o;

public final class LoadHolder {
    public final Source source;
    public final Result.Reader writer;
    public final Registry registry;
    /**
     * Both observers start unset and are mutable. The other three fields are fixed at
     * construction.
     */
    public Observer observer;
    public Observer pendingObserver;

    public LoadHolder(Source source, Result.Reader writer, Registry registry) {
        this.source = source;
        this.writer = writer;
        this.registry = registry;
    }
}
