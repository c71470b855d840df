package o;

/** Holder of the UI state type that a StateChangeListener is told of. */
public final class StateContainer {
    private StateContainer() {
    }

    public interface State {
    }
}
