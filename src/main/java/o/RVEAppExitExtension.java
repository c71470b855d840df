/*
 * Holds an optional Integer: the no-argument constructor marks it as absent, and the other
 * constructor marks it as present, even when the value passed in is null. hasValue tells these
 * cases apart; the counters only choose branches.
 */
package o;

public class RVEAppExitExtension {
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Fixed at construction, so a present but null value is kept apart from an absent one.
     */
    private final boolean hasValue;
    private Integer value;

    public RVEAppExitExtension() {
        this.hasValue = false;
    }

    public RVEAppExitExtension(Integer n) {
        this.hasValue = true;
        this.value = n;
    }

    public final boolean hasValue() {
        int i = stateA + 49;
        stateB = i % 128;
        boolean result = this.hasValue;
        if (i % 2 == 0) {
            ((RVEAppExitExtension) null).superHashCode();
        }
        return result;
    }

    public final Integer getValue() {
        int i = stateA + 103;
        stateB = i % 128;
        Integer n = value;
        int next = stateB + 11;
        stateA = next % 128;
        if (next % 2 == 0) {
            return n;
        }
        ((RVEAppExitExtension) null).superHashCode();
        return n;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
