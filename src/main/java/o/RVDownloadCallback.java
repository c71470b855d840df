/*
 * Checks a list of sendSimpleRpc items and returns true only when
 * PoolingByteArrayOutputStream.isValid accepts each one. It also returns true for an empty list,
 * and it stops at the first rejected item and returns false. The turn and parity counters are
 * stepped along the way.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RVDownloadCallback extends DownloadCallbackBase {
    private static int turn = 1;
    private static int checkSeed = 1972952833;
    private static int parity;

    public final boolean write(List<? extends sendSimpleRpc> list) {
        int i = turn + 113;
        parity = i % 128;
        int i1 = i % 2;
        // Rejects a null list by throwing before any checks run.
        Intrinsics.checkNotNullParameter(list, "");
        onRetainCustomNonConfigurationInstance();
        ViewConfiguration.getKeyRepeatDelay();
        MotionEvent.axisFromString("");
        boolean allMatch = false;
        TypedValue.complexToFloat(0);
        Iterable iterable = (Iterable) list;
        if (iterable instanceof Collection) {
            int i3 = parity + 65;
            turn = i3 % 128;
            int i2 = i3 % 2;
            // An empty collection returns true at once without building an iterator.
            if (((Collection) iterable).isEmpty()) {
                return true;
            }
        }
        Iterator it = iterable.iterator();
        int i4 = parity + 19;
        turn = i4 % 128;
        int i6 = i4 % 2;
        while (it.hasNext()) {
            // turn is only ever set to even parity plus an odd constant, so it stays odd and i5 is
            // odd, which sends every element to the check below the if-block.
            int i5 = parity + 61;
            turn = i5 % 128;
            if (i5 % 2 == 0) {
                boolean written = PoolingByteArrayOutputStream.isValid((sendSimpleRpc) it.next());
                // Null receiver: throws NullPointerException
                ((RVDownloadCallback) null).baseHashCode();
                if (written) {
                    continue;
                }
                return allMatch;
            }
            // Returns false as soon as one element fails, so later elements are not checked.
            if (!PoolingByteArrayOutputStream.isValid((sendSimpleRpc) it.next())) {
                return allMatch;
            }
        }
        return true;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
