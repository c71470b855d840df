/*
 * Immutable value holding an int code and an optional Throwable cause, exposed through the
 * StateInfo.StateBase accessors. equals accepts any StateBase with the same code and an equal or
 * both-null cause, and hashCode mixes the same two values.
 */
package internal;

public final class StateError extends StateInfo.StateBase {
    private final int code;
    private final Throwable cause;

    public StateError(int i, Throwable th) {
        this.code = i;
        this.cause = th;
    }

    @Override
    public final String toString() {
        return "StateError{code=" + this.code + ", cause=" + this.cause + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // The comparison goes through code() and cause(), so an instance of another StateBase
        // class with matching values counts as equal.
        if (!(obj instanceof StateInfo.StateBase)) {
            return false;
        }
        StateInfo.StateBase stateBase = (StateInfo.StateBase) obj;
        if (this.code != stateBase.code()) {
            return false;
        }
        if (this.cause == null) {
            if (stateBase.cause() != null) {
                z = false;
            }
        } else if (!this.cause.equals(stateBase.cause())) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Multiplication overflows on purpose and wraps. For example, code 0 with a null cause
        // gives 1000003 * 1000003 wrapped to int, which is -721379959, XORed with 0.
        int hashCode2 = (this.code ^ 1000003) * 1000003;
        if (this.cause == null) {
            hashCode = 0;
        } else {
            hashCode = this.cause.hashCode();
        }
        return hashCode2 ^ hashCode;
    }

    @Override
    public final int code() {
        return this.code;
    }

    @Override
    public final Throwable cause() {
        return this.cause;
    }
}
