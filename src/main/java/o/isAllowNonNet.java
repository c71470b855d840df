package o;

import android.view.MenuItem;

/**
 * The owner of a compiled listener lambda (o/isEnableEncrypt.java): the listener calls the owner's static
 * accessor, which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface isAllowNonNet {
    void write(MenuItem item);

    static void write(isAllowNonNet owner, MenuItem item) {
        owner.write(item);
    }
}
