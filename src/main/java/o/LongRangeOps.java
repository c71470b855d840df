/*
 * Long-valued advance and distance operations with an int argument, plus suspending pre- and
 * post-fling hooks completing with a ScrollResult.
 */
package o;

import kotlin.coroutines.Continuation;

public interface LongRangeOps {
    long advance(long j, int i);

    long distance(long j, long j2, int i);

    Object preFling(long j, Continuation<? super ScrollResult> callback);

    Object postFling(long j, long j2, Continuation<? super ScrollResult> callback);
}
