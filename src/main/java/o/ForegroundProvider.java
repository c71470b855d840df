package o;

/**
 * Exposes a Kotlin Sequence of T values together with an integer index.
 */
public interface ForegroundProvider<T> {
    kotlin.sequences.Sequence<T> getEvent();

    int getIndex();
}
