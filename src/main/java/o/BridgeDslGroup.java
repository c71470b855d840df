/*
 * Holds an enabled flag, a list of BridgeDsl entries and a name, all fixed at construction, and
 * returns the flag and the list through getters that also step two static counters shared by every
 * instance.
 */
package o;

import java.util.List;

public class BridgeDslGroup {
    private static int counter = 0;
    private static int state = 1;
    private final List<BridgeDsl> dsls;
    private final boolean enabled;
    private final String name;

    public BridgeDslGroup(boolean z, List<BridgeDsl> list, String str) {
        this.enabled = z;
        // The list is kept by reference, so later changes made by the caller show through getDsls.
        this.dsls = list;
        this.name = str;
    }

    public final List<BridgeDsl> getDsls() {
        List<BridgeDsl> list;
        state = (counter + 71) % 128;
        try {
            list = this.dsls;
        } catch (Exception e) {
            throw e;
        }
        state = (counter + 109) % 128;
        return list;
    }

    public final boolean isEnabled() {
        boolean z;
        counter = (state + 55) % 128;
        try {
            try {
                z = this.enabled;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
        // Starting from state 1, counter becomes 56 and i is 165, which is odd, so the flag is
        // returned; an even sum takes the throwing branch.
        int i = counter + 109;
        state = i % 128;
        if (i % 2 == 0) {
            // deliberately throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        return z;
    }
}
