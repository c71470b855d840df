/*
 * Click listener that passes its LocationHolder to LocationHolder.update on each click, while
 * stepping static counters shared by all instances.
 */
package o;

import android.view.View;

public final class AuthSkipRequestModel implements View.OnClickListener {
    private LocationHolder location;
    private static int index = 1;
    private static int counter = 0;

    public AuthSkipRequestModel(LocationHolder locationHolder) {
        try {
            this.location = locationHolder;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean even;
        // index + 49 modulo 128 goes into counter, and the sum's parity sets even; with index 1
        // the sum is 50, so even is true and the method returns right after update.
        int i = index + 49;
        counter = i % 128;
        if (i % 2 != 0) {
            even = false;
        } else {
            even = true;
        }
        if (even) {
            LocationHolder.update(this.location);
            return;
        }
        LocationHolder.update(this.location);
        Object[] nullArray = null;
        int length = nullArray.length;
    }
}
