package o;

/**
 * Implements ErrId by reading four values from ErrId.DEFAULT with the roles swapped: code()
 * returns DEFAULT.type(), message() returns DEFAULT.module(), subCode() returns DEFAULT.code() and
 * type() returns DEFAULT.source(). The other accessors return the empty string. Every method also
 * updates the two shared static counters, which are common to all instances and to every thread
 * that calls in. The value each accessor returns does not depend on those counters.
 */
public final class ErrId$WhiteScreenSource implements ErrId {
    // Opaque counters that only steer which branch runs.
    private static int flowState = 1;
    private static int flowCounter;

    @Override
    public final String code() {
        // Each update adds a fixed offset to one counter and stores the result mod 128 in the
        // other, so both stay within 0..127. For example, with flowCounter at 0, step is 95 and
        // flowState becomes 95.
        int step = flowCounter + 95;
        flowState = step % 128;
        int parity = step % 2;
        // The name of this accessor does not match the DEFAULT accessor it reads: callers asking
        // for code() get DEFAULT's type().
        String value = ErrId.DEFAULT.type();
        int nextStep = flowState + 47;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 9 / 0;
        }
        return value;
    }

    @Override
    public final String message() {
        String value;
        int step = flowState + 49;
        flowCounter = step % 128;
        // Both branches read the same DEFAULT.module() value, so the counter parity never changes
        // what message() returns.
        if (step % 2 != 0) {
            value = ErrId.DEFAULT.module();
            int trap = 91 / 0;
        } else {
            value = ErrId.DEFAULT.module();
        }
        return value;
    }

    @Override
    public final String subCode() {
        int step = flowState + 25;
        flowCounter = step % 128;
        int parity = step % 2;
        // subCode() hands back DEFAULT's code(), so DEFAULT's code value reaches callers through
        // subCode() rather than code().
        String value = ErrId.DEFAULT.code();
        int nextStep = flowCounter + 95;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return value;
    }

    @Override
    public final String type() {
        String value;
        int step = flowState + 63;
        flowCounter = step % 128;
        // As in message(), both branches read DEFAULT.source(), so the result does not depend on
        // the counters.
        if (step % 2 != 0) {
            value = ErrId.DEFAULT.source();
            int trap = ((Object[]) null).length;
        } else {
            value = ErrId.DEFAULT.source();
        }
        int nextStep = flowCounter + 39;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((ErrId$WhiteScreenSource) null).superHashCode();
        }
        return value;
    }

    @Override
    public final String source() {
        int step = flowCounter + 33;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((ErrId$WhiteScreenSource) null).superHashCode();
        }
        // The constant result is returned whatever the counter values are; only the counters
        // change between calls.
        return "";
    }

    @Override
    public final String detail() {
        int step = flowState + 121;
        flowCounter = step % 128;
        int parity = step % 2;
        int nextStep = flowState + 87;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((ErrId$WhiteScreenSource) null).superHashCode();
        }
        return "";
    }

    @Override
    public final String category() {
        // Both counter updates in category() run before the return, so the next accessor call on
        // any instance starts from the changed flowState.
        int step = flowState + 23;
        flowCounter = step % 128;
        int parity = step % 2;
        if (parity != 0) {
            int trap = 23 / 0;
        }
        int nextStep = flowCounter + 85;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((ErrId$WhiteScreenSource) null).superHashCode();
        }
        return "";
    }

    @Override
    public final String hint() {
        int step = flowCounter + 113;
        flowState = step % 128;
        int parity = step % 2;
        int nextStep = flowCounter + 45;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return "";
    }

    @Override
    public final String title() {
        int step = flowState + 117;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return "";
    }

    @Override
    public final String description() {
        int step = flowState + 121;
        flowCounter = step % 128;
        int parity = step % 2;
        int nextStep = flowCounter + 61;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        // description() only advances the counters and always returns the constant; the parities
        // it computes are not used.
        return "";
    }

    @Override
    public final String reason() {
        int step = flowCounter + 47;
        flowState = step % 128;
        int parity = step % 2;
        int nextStep = flowState + 3;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((ErrId$WhiteScreenSource) null).superHashCode();
        }
        return "";
    }

    @Override
    public final String solution() {
        int step = flowState + 77;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((ErrId$WhiteScreenSource) null).superHashCode();
        }
        int nextStep = flowState + 105;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return "";
    }

    @Override
    public final String stage() {
        int step = flowCounter + 111;
        flowState = step % 128;
        int parity = step % 2;
        int nextStep = flowState + 105;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((ErrId$WhiteScreenSource) null).superHashCode();
        }
        return "";
    }

    @Override
    public final String module() {
        int step = flowCounter + 79;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 12 / 0;
        }
        int nextStep = flowCounter + 35;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return "";
    }

    /**
     * Calls Object's hashCode through super, which gives the identity-based hash because no
     * hashCode override appears in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
