package o;

/** A stream of values that a FloatValueSource observes. */
public interface ValueStream<T> {
}
