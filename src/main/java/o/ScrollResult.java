package o;

/** What a LongRangeOps fling answers. */
public interface ScrollResult {
}
