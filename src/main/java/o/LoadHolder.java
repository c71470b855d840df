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

    /*
     * The load's parts (DEVELOPERS.md step 3, from this holder and its callback o/LoadHolder$1.java, the two files
     * that name them). o.Registry is the observer registry interface and o.ResultCallback the SMS session's reply
     * callback, other things, so the load's own kinds stand here.
     */

    /** Where the load reads from: no file reads a member of it. */
    public static final class Source {
    }

    /** A loaded result. */
    public static final class Result {
        /** What reads a loaded result: no file calls a member of it. */
        public interface Reader {
        }
    }

    /** An observer of the load: no file calls a member of it. */
    public interface Observer {
    }

    /** Keeps the load's last result and the deliveries waiting for it. */
    public static final class Registry {
        private Result result;
        private final java.util.List<Deferred> attached = new java.util.ArrayList<>();

        public void setResult(Result result) {
            this.result = result;
        }

        public void attach(Deferred deferred) {
            attached.add(deferred);
        }
    }

    /** Told when the load succeeds or fails. */
    public interface Callback {
        void onSuccess(Object result);

        void onError(Throwable throwable);
    }
}
