/*
 * Public camera state as one of five lifecycle types, paired with an error object that carries a
 * code and a cause and may be null.
 */
package app;

public abstract class CameraState {

    public enum Type {
        PENDING_OPEN,
        OPENING,
        OPEN,
        CLOSING,
        CLOSED,
    }


    public abstract Type state();
    public abstract StateError error();

    public abstract static class StateError {

        public abstract int code();

        public abstract Throwable cause();
    }
}
