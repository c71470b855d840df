/*
 * Builds a lookup table that maps each AppStatusState constant's ordinal to a fixed case number
 * from 1 to 8, so code holding a state can turn it into a stable small integer. Every assignment
 * sits in its own try block that catches NoSuchFieldError. A constant missing from the enum at run
 * time therefore leaves its slot at 0, and the other slots are still filled. Two of the blocks
 * also advance the private counters seed and stateCounter, modulo 128.
 */
package o;

final class AppStateMapper {
    /**
     * Indexed by AppStatusState ordinal. A value of 0 means no case number was assigned to that
     * ordinal.
     */
    static final int[] switchMap;

    private static int seed;

    private static int stateCounter;

    static {
        stateCounter = 1;
        // Sized from values() at run time, so every ordinal the loaded enum has gets a slot,
        // including constants this table does not name.
        switchMap = new int[AppStatusState.values().length];
        try {
            switchMap[AppStatusState.NEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            switchMap[AppStatusState.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            switchMap[AppStatusState.ACTIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            switchMap[AppStatusState.SUSPENDED.ordinal()] = 4;
            // stateCounter is 1 at this point, so counter is 2 and seed becomes 2. This runs only
            // if SUSPENDED resolved.
            int counter = stateCounter + 1;
            seed = counter % 128;
            int parity = counter % 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            switchMap[AppStatusState.FROZEN.ordinal()] = 5;
            // With seed at 2 from the block above, counter is 121 and stateCounter becomes 121.
            int counter = seed + 119;
            stateCounter = counter % 128;
            int parity = counter % 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            switchMap[AppStatusState.CLOSED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            switchMap[AppStatusState.CAPPED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            switchMap[AppStatusState.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
    }
}
