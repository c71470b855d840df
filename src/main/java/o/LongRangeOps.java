package o;

/**
 * Advance and distance work on long values plus an int. The fling methods return through a suspend
 * callback.
 */
public interface LongRangeOps {
    long advance(long j, int i);

    long distance(long j, long j2, int i);

    Object preFling(long j, SuspendCallback<? super ScrollResult> callback);

    Object postFling(long j, long j2, SuspendCallback<? super ScrollResult> callback);
}
