package o;

/** A change of range that a RangeListener is told of (o/RangeFilter.java filters them). */
public interface RangeEvent {
}
