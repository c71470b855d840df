package o;

/**
 * The steps of the app's start, in the order they run (o/StartStepMapping.java is the switch
 * table over them). Written from that caller: {@code allSteps(count)} hands out the first
 * {@code count} steps, {@code ordinalOf(number)} the ordinal of the step with that 1-based number.
 */
public enum StartStep {
    INITIALIZE,
    CHECK_SESSION,
    LOAD_CONFIGURATION,
    OPEN_HOME;

    public static StartStep[] allSteps(int count) {
        StartStep[] all = values();
        StartStep[] steps = new StartStep[Math.min(count, all.length)];
        System.arraycopy(all, 0, steps, 0, steps.length);
        return steps;
    }

    public static int ordinalOf(int number) {
        return values()[number - 1].ordinal();
    }
}
