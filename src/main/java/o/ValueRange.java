package o;

/** A range of values (o/RangeEntry.java). */
public interface ValueRange<T> {
}
