package internal;

/** A state's details (written from internal.StateError, a state error with its code and cause). */
public final class StateInfo {
    private StateInfo() {
    }

    /** The base of a state's details: its code and the cause, if any. */
    public abstract static class StateBase {
        public abstract int code();

        public abstract Throwable cause();
    }
}
