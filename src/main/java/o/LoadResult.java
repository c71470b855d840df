package o;

/** What a UrlLoader loads. */
public interface LoadResult {

    /** How a load ended (o/ResultCollector.kt builds a failed o.Shoulder with it). */
    enum Status { SUCCESS, FAILURE }
}
