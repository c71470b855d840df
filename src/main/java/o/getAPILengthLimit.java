/*
 * Completion listener for a Play services Task that passes the finished task to
 * AppLogConfigProxy.onTaskComplete.
 */
package o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class getAPILengthLimit implements OnCompleteListener {
    // counter and state only drive branches that never change the result
    private static int counter = 1;
    private static int state;

    @Override
    public final void onComplete(Task task) {
        boolean z;
        try {
            boolean z2 = true;
            int i = counter + 87;
            state = i % 128;
            if (i % 2 != 0) {
                z = true;
            } else {
                z = false;
            }
            // This is the only step that affects behaviour, and the task is passed on whatever its
            // outcome.
            AppLogConfigProxy.onTaskComplete(task);
            if (!z) {
                z2 = false;
            }
            if (z2) {
                int i2 = 51 / 0;
            }
            int i3 = counter + 57;
            state = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 36 / 0;
            }
        } catch (Throwable th) {
            // Rethrows anything unchanged, so errors from the forwarding call reach whoever
            // invoked onComplete.
            throw th;
        }
    }
}
