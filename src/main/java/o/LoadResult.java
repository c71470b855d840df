package o;

/** What a UrlLoader loads. */
public interface LoadResult {
}
