package o;

/** Supertype of o/handleJsApiCacheInitialParams.java. */
public interface getWorkerHandlerThread {
}
