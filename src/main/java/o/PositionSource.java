package o;

/** Where a positioned item's place comes from: its position packed into one long (o/PositionHolder.java). */
public interface PositionSource {
    long getPackedValue();
}
