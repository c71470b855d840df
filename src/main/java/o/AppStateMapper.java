package o;

final class AppStateMapper {
    static final int[] switchMap;

    private static int seed;

    private static int stateCounter;

    static {
        stateCounter = 1;
        switchMap = new int[AppStatus.State.values().length];
        try {
            switchMap[AppStatus.State.NEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            switchMap[AppStatus.State.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            switchMap[AppStatus.State.ACTIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            switchMap[AppStatus.State.SUSPENDED.ordinal()] = 4;
            int counter = stateCounter + 1;
            seed = counter % 128;
            int parity = counter % 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            switchMap[AppStatus.State.FROZEN.ordinal()] = 5;
            int counter = seed + 119;
            stateCounter = counter % 128;
            int parity = counter % 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            switchMap[AppStatus.State.CLOSED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            switchMap[AppStatus.State.CAPPED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            switchMap[AppStatus.State.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
    }
}
