/*
 * Reports whether a Resource result is still in its loading state: it returns true only for
 * Resource.Loading and false for null or any other state. It also advances two static counters
 * modulo 128 on each call.
 */
package o;

import app.Resource;

public final class logPageAbnormal {
    private static int index = 1;
    private static int step;

    /**
     * Null is checked explicitly, since instanceof alone would also reject it, and that path still
     * updates the counters.
     */
    public static final boolean isCustomActionResult(Resource<? extends Object> full) {
        int i = step + 63;
        index = i % 128;
        if (i % 2 == 0) {
            ((logPageAbnormal) null).superHashCode();
        }
        if (full == null) {
            int j = step + 39;
            index = j % 128;
            return false;
        }
        if (full instanceof Resource.Loading) {
            int j = index + 55;
            step = j % 128;
            return true;
        }
        int j = step + 39;
        index = j % 128;
        return false;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
