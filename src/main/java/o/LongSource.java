package o;

/** Gives a long for each index (o/LongSourceAdapter.java). */
public interface LongSource {
    long valueAt(int index);
}
