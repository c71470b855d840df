/*
 * Forwards a failed Play services task's exception, along with the request given at construction,
 * to HeaderRequest.handleFailure so the request's own failure handling runs.
 */
package app;

import com.google.android.gms.tasks.OnFailureListener;

public final class HeaderRequestFailureListener implements OnFailureListener {
    private static int onTimeCheck = 1;
    private static int remometouch;
    private HeaderRequest header;

    public HeaderRequestFailureListener(HeaderRequest header) {
        this.header = header;
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = (remometouch + 121) % 128;
        onTimeCheck = i;
        int i1 = i % 2;
        try {
            // A static call that takes the stored request explicitly; any exception it throws goes
            // back to whoever invoked onFailure.
            HeaderRequest.handleFailure(this.header, exc);
        } catch (Exception e) {
            throw e;
        }
        int i2 = (remometouch + 123) % 128;
        onTimeCheck = i2;
        int i3 = i2 % 2;
    }
}
