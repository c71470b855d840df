package o;

/** The key a value is read by (o/FloatValueSource.java). */
public interface ValueKey<T> {
}
