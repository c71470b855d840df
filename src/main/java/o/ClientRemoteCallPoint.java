/*
 * Forwards each completed string task to URLVisitListener.onComplete, stepping two static counters
 * modulo 128 around that handoff.
 */
package o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ClientRemoteCallPoint implements OnCompleteListener<String> {
    // Rolling counters; an odd step ends in a call on a null reference.
    private static int counter = 1;
    private static int lastCounter;

    @Override
    public final void onComplete(Task<String> task) {
        // With counter at 1, next is 124, so lastCounter becomes 124 and odd is 0.
        int next = counter + 123;
        lastCounter = next % 128;
        int odd = next % 2 != 0 ? 1 : 0;
        URLVisitListener.onComplete(task);
        if (odd != 0) {
            ((ClientRemoteCallPoint) null).superHashCode();
        }
        // From lastCounter 124, after is 129, so counter wraps back to 1.
        int after = lastCounter + 5;
        counter = after % 128;
        int parity = after % 2;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
